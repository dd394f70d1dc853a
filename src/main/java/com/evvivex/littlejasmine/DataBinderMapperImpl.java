/*
 * Connects layout resource ids to the binding classes that the androidx data binding library
 * builds around inflated views, and maps binding ids and tag strings back to names and resource
 * ids. A lookup of a single view takes one path: the static SparseIntArray turns the resource id
 * into a local number from 1 to 65, getDataBinder switches on that number, checks that the root
 * view's tag is the exact string expected for that layout, and constructs the matching binding
 * class. getLayoutId runs the other way, from a tag string to a resource id, through a HashMap in
 * a nested holder class; convertBrIdToString reads a second holder that maps binding variable ids
 * to their names. All shared state is static, filled once when the owning class initializes and
 * only read after that, and collectDependencies returns one further mapper from the base adapters
 * library.
 */
package com.evvivex.littlejasmine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivex.littlejasmine.databinding.ActivityAddInformationBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityBackupContactsBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityCallLogBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityChangePasswordBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityCheckContactBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityContactDetailBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityContactEditBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityCreateTagBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityDeveloperDivisionBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityDownloadContactsBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityFontSizeBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityGroupBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLaunchBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLifeBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLifeDetailBakBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLifeDetailBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLifeListNewBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLiftListBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLocalContactsListBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLocationBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLoginBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLogoffBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityLoosePasswordBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityMainBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityRegisterBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityReportBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityResumeTagBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivitySearchBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityTagDetailBindingImpl;
import com.evvivex.littlejasmine.databinding.ActivityWebBindingImpl;
import com.evvivex.littlejasmine.databinding.DialogCallBackBindingImpl;
import com.evvivex.littlejasmine.databinding.DialogChangePhotoBindingImpl;
import com.evvivex.littlejasmine.databinding.DialogSimpleBindingImpl;
import com.evvivex.littlejasmine.databinding.DialogSimpleLinkBindingImpl;
import com.evvivex.littlejasmine.databinding.FragmentChangePasswordBindingImpl;
import com.evvivex.littlejasmine.databinding.FragmentDirectoryBindingImpl;
import com.evvivex.littlejasmine.databinding.FragmentGroupBindingImpl;
import com.evvivex.littlejasmine.databinding.FragmentLaunchBindingImpl;
import com.evvivex.littlejasmine.databinding.FragmentLifeBindingImpl;
import com.evvivex.littlejasmine.databinding.FragmentLoginBindingImpl;
import com.evvivex.littlejasmine.databinding.FragmentLogoffBindingImpl;
import com.evvivex.littlejasmine.databinding.FragmentRegisterBindingImpl;
import com.evvivex.littlejasmine.databinding.FragmentSettingBindingImpl;
import com.evvivex.littlejasmine.databinding.FragmentTagBindingImpl;
import com.evvivex.littlejasmine.databinding.GridItemLifeBindingImpl;
import com.evvivex.littlejasmine.databinding.GridItemLiftTypeBindingImpl;
import com.evvivex.littlejasmine.databinding.LayoutDirectoryHeaderBindingImpl;
import com.evvivex.littlejasmine.databinding.LayoutSearchBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemBackupContactsBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemCallLogBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemCheckContactBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemCheckContactItemBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemContactDetailBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemContactEditBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemDirectoryGroupBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemDirectoryItemBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemDownloadContactsBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemFontSizeBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemGroupBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemGroupDepartmentBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemLifeListBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemLocationItemBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemResumeTagBindingImpl;
import com.evvivex.littlejasmine.databinding.ListItemTagBindingImpl;
import com.evvivex.littlejasmine.databinding.TagItemSearchHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the library's DataBinderMapper contract for this module's layouts. A layout is only
 * supported once four places agree: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in getDataBinder whose tag literal matches, and a key in InnerLayoutIdLookup holding that
 * same literal.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder relies on that, reading a 0 as "not a layout of this mapper". Each
   * constant must stay unique and positive, and must equal the value used in the switch.
   */
  private static final int LAYOUT_ACTIVITYADDINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYBACKUPCONTACTS = 2;

  private static final int LAYOUT_ACTIVITYCALLLOG = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHECKCONTACT = 5;

  private static final int LAYOUT_ACTIVITYCONTACTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCONTACTEDIT = 7;

  private static final int LAYOUT_ACTIVITYCREATETAG = 8;

  private static final int LAYOUT_ACTIVITYDEVELOPERDIVISION = 9;

  private static final int LAYOUT_ACTIVITYDOWNLOADCONTACTS = 10;

  private static final int LAYOUT_ACTIVITYFONTSIZE = 11;

  private static final int LAYOUT_ACTIVITYGROUP = 12;

  private static final int LAYOUT_ACTIVITYLAUNCH = 13;

  private static final int LAYOUT_ACTIVITYLIFE = 14;

  private static final int LAYOUT_ACTIVITYLIFEDETAIL = 15;

  /**
   * The detail layout and its _bak variant get separate numbers and separate cases, so each
   * inflates into its own binding class.
   */
  private static final int LAYOUT_ACTIVITYLIFEDETAILBAK = 16;

  private static final int LAYOUT_ACTIVITYLIFELISTNEW = 17;

  private static final int LAYOUT_ACTIVITYLIFTLIST = 18;

  private static final int LAYOUT_ACTIVITYLOCALCONTACTSLIST = 19;

  private static final int LAYOUT_ACTIVITYLOCATION = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLOGOFF = 22;

  private static final int LAYOUT_ACTIVITYLOOSEPASSWORD = 23;

  /**
   * The tag expected for this layout begins with "layout-v21/" rather than "layout/". That affects
   * the equality check in getDataBinder and the key in InnerLayoutIdLookup, but not this number.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYREGISTER = 25;

  private static final int LAYOUT_ACTIVITYREPORT = 26;

  private static final int LAYOUT_ACTIVITYRESUMETAG = 27;

  private static final int LAYOUT_ACTIVITYSEARCH = 28;

  private static final int LAYOUT_ACTIVITYTAGDETAIL = 29;

  private static final int LAYOUT_ACTIVITYWEB = 30;

  /**
   * Dialog layouts continue the same numbering; nothing in the lookup treats them differently from
   * activity layouts.
   */
  private static final int LAYOUT_DIALOGCALLBACK = 31;

  private static final int LAYOUT_DIALOGCHANGEPHOTO = 32;

  private static final int LAYOUT_DIALOGSIMPLE = 33;

  private static final int LAYOUT_DIALOGSIMPLELINK = 34;

  /**
   * Fragment layouts follow at 35 to 44. They are resolved exactly like the others.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 35;

  private static final int LAYOUT_FRAGMENTDIRECTORY = 36;

  private static final int LAYOUT_FRAGMENTGROUP = 37;

  private static final int LAYOUT_FRAGMENTLAUNCH = 38;

  private static final int LAYOUT_FRAGMENTLIFE = 39;

  private static final int LAYOUT_FRAGMENTLOGIN = 40;

  private static final int LAYOUT_FRAGMENTLOGOFF = 41;

  private static final int LAYOUT_FRAGMENTREGISTER = 42;

  private static final int LAYOUT_FRAGMENTSETTING = 43;

  private static final int LAYOUT_FRAGMENTTAG = 44;

  /**
   * Grid and list item layouts, used for single rows or cells, are also bound through the
   * single-view getDataBinder path.
   */
  private static final int LAYOUT_GRIDITEMLIFE = 45;

  private static final int LAYOUT_GRIDITEMLIFTTYPE = 46;

  private static final int LAYOUT_LAYOUTDIRECTORYHEADER = 47;

  private static final int LAYOUT_LAYOUTSEARCH = 48;

  private static final int LAYOUT_LISTITEMBACKUPCONTACTS = 49;

  private static final int LAYOUT_LISTITEMCALLLOG = 50;

  private static final int LAYOUT_LISTITEMCHECKCONTACT = 51;

  private static final int LAYOUT_LISTITEMCHECKCONTACTITEM = 52;

  private static final int LAYOUT_LISTITEMCONTACTDETAIL = 53;

  private static final int LAYOUT_LISTITEMCONTACTEDIT = 54;

  private static final int LAYOUT_LISTITEMDIRECTORYGROUP = 55;

  private static final int LAYOUT_LISTITEMDIRECTORYITEM = 56;

  private static final int LAYOUT_LISTITEMDOWNLOADCONTACTS = 57;

  private static final int LAYOUT_LISTITEMFONTSIZE = 58;

  private static final int LAYOUT_LISTITEMGROUP = 59;

  private static final int LAYOUT_LISTITEMGROUPDEPARTMENT = 60;

  private static final int LAYOUT_LISTITEMLIFELIST = 61;

  private static final int LAYOUT_LISTITEMLOCATIONITEM = 62;

  private static final int LAYOUT_LISTITEMRESUMETAG = 63;

  private static final int LAYOUT_LISTITEMTAG = 64;

  /**
   * The highest local number, 65, equals the count of layouts in the table. A new layout would
   * take 66 and needs a matching put, case and tag key.
   */
  private static final int LAYOUT_TAGITEMSEARCHHISTORY = 65;

  /**
   * Maps a layout resource id (key) to its local number (value). The initial capacity of 65
   * matches the 65 puts below, so the array is sized for all entries at once. A resource id
   * missing from here resolves to 0 and is never bound by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs when DataBinderMapperImpl initializes, so the table is full before any getDataBinder
    // call can read it. Example: R.layout.activity_add_information maps to 1, and that 1 selects
    // the first case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_add_information, LAYOUT_ACTIVITYADDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_backup_contacts, LAYOUT_ACTIVITYBACKUPCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_call_log, LAYOUT_ACTIVITYCALLLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_check_contact, LAYOUT_ACTIVITYCHECKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_contact_detail, LAYOUT_ACTIVITYCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_contact_edit, LAYOUT_ACTIVITYCONTACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_create_tag, LAYOUT_ACTIVITYCREATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_developer_division, LAYOUT_ACTIVITYDEVELOPERDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_download_contacts, LAYOUT_ACTIVITYDOWNLOADCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_font_size, LAYOUT_ACTIVITYFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_group, LAYOUT_ACTIVITYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_life, LAYOUT_ACTIVITYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_life_detail, LAYOUT_ACTIVITYLIFEDETAIL);
    // The backup detail layout is registered like every other layout. Without this line its
    // resource id would resolve to 0, and getDataBinder would return null instead of building
    // ActivityLifeDetailBakBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_life_detail_bak, LAYOUT_ACTIVITYLIFEDETAILBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_life_list_new, LAYOUT_ACTIVITYLIFELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_lift_list, LAYOUT_ACTIVITYLIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_local_contacts_list, LAYOUT_ACTIVITYLOCALCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_loose_password, LAYOUT_ACTIVITYLOOSEPASSWORD);
    // activity_main maps to 24 like any other layout. Only its tag check, further down, uses a
    // different folder prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_resume_tag, LAYOUT_ACTIVITYRESUMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_tag_detail, LAYOUT_ACTIVITYTAGDETAIL);
    // activity_web maps to 30. getDataBinder for R.layout.activity_web therefore goes into the
    // LAYOUT_ACTIVITYWEB case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.dialog_call_back, LAYOUT_DIALOGCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.dialog_change_photo, LAYOUT_DIALOGCHANGEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.dialog_simple_link, LAYOUT_DIALOGSIMPLELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.fragment_directory, LAYOUT_FRAGMENTDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.fragment_launch, LAYOUT_FRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.fragment_life, LAYOUT_FRAGMENTLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.fragment_logoff, LAYOUT_FRAGMENTLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.fragment_tag, LAYOUT_FRAGMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.grid_item_life, LAYOUT_GRIDITEMLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.grid_item_lift_type, LAYOUT_GRIDITEMLIFTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.layout_directory_header, LAYOUT_LAYOUTDIRECTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_backup_contacts, LAYOUT_LISTITEMBACKUPCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_call_log, LAYOUT_LISTITEMCALLLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_check_contact, LAYOUT_LISTITEMCHECKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_check_contact_item, LAYOUT_LISTITEMCHECKCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_contact_detail, LAYOUT_LISTITEMCONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_contact_edit, LAYOUT_LISTITEMCONTACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_directory_group, LAYOUT_LISTITEMDIRECTORYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_directory_item, LAYOUT_LISTITEMDIRECTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_download_contacts, LAYOUT_LISTITEMDOWNLOADCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_font_size, LAYOUT_LISTITEMFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_group, LAYOUT_LISTITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_group_department, LAYOUT_LISTITEMGROUPDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_life_list, LAYOUT_LISTITEMLIFELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_location_item, LAYOUT_LISTITEMLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_resume_tag, LAYOUT_LISTITEMRESUMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.list_item_tag, LAYOUT_LISTITEMTAG);
    // The last entry brings the table to 65 keys, one per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvivex.littlejasmine.R.layout.tag_item_search_history, LAYOUT_TAGITEMSEARCHHISTORY);
  }

  /**
   * Builds the binding for one inflated root view. An unknown layoutId returns null with no other
   * effect. A known id either returns a new binding object or throws, and no known id can yield
   * null. Example: R.layout.activity_web with a view tagged "layout/activity_web_0" yields a new
   * ActivityWebBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to the local number. Any id not put into the table comes back as 0
    // and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are this mapper's layouts. Because the constants start at 1, the test
    // "> 0" is exactly "found in the table".
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. The bindings compare it against strings of
      // the form "<folder>/<layout name>_0".
      final Object tag = view.getTag();
      // A missing tag fails before the switch with a plain RuntimeException. A wrong but present
      // tag reaches a case and fails there with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 65 has a case. Each case either returns or throws, so no case falls
      // through into the next. There is no default, so an unmatched positive value would reach the
      // final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDINFORMATION: {
          // equals is called on the literal, not on the tag. A tag of any type, including a
          // non-String object, is compared without a cast and simply fails the test. Example: a
          // tag "layout/activity_add_information_0" passes; "layout/activity_add_information_1"
          // does not.
          if ("layout/activity_add_information_0".equals(tag)) {
            return new ActivityAddInformationBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag differs. The message carries the
          // received tag so the mismatch is visible in the exception.
          throw new IllegalArgumentException("The tag for activity_add_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPCONTACTS: {
          if ("layout/activity_backup_contacts_0".equals(tag)) {
            return new ActivityBackupContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLLOG: {
          if ("layout/activity_call_log_0".equals(tag)) {
            return new ActivityCallLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_log is invalid. Received: " + tag);
        }
        // Same pattern: the layout id picks the case, the tag must equal this one literal, and any
        // other tag throws.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKCONTACT: {
          if ("layout/activity_check_contact_0".equals(tag)) {
            return new ActivityCheckContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTDETAIL: {
          if ("layout/activity_contact_detail_0".equals(tag)) {
            return new ActivityContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTEDIT: {
          if ("layout/activity_contact_edit_0".equals(tag)) {
            return new ActivityContactEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETAG: {
          if ("layout/activity_create_tag_0".equals(tag)) {
            return new ActivityCreateTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPERDIVISION: {
          if ("layout/activity_developer_division_0".equals(tag)) {
            return new ActivityDeveloperDivisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_developer_division is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADCONTACTS: {
          if ("layout/activity_download_contacts_0".equals(tag)) {
            return new ActivityDownloadContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFONTSIZE: {
          if ("layout/activity_font_size_0".equals(tag)) {
            return new ActivityFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUP: {
          if ("layout/activity_group_0".equals(tag)) {
            return new ActivityGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFE: {
          if ("layout/activity_life_0".equals(tag)) {
            return new ActivityLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life is invalid. Received: " + tag);
        }
        // activity_life_detail and activity_life_detail_bak have different tags. A view from one
        // cannot be bound with the other's resource id, because the tag test here rejects it.
        case  LAYOUT_ACTIVITYLIFEDETAIL: {
          if ("layout/activity_life_detail_0".equals(tag)) {
            return new ActivityLifeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFEDETAILBAK: {
          if ("layout/activity_life_detail_bak_0".equals(tag)) {
            return new ActivityLifeDetailBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_detail_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFELISTNEW: {
          if ("layout/activity_life_list_new_0".equals(tag)) {
            return new ActivityLifeListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFTLIST: {
          if ("layout/activity_lift_list_0".equals(tag)) {
            return new ActivityLiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALCONTACTSLIST: {
          if ("layout/activity_local_contacts_list_0".equals(tag)) {
            return new ActivityLocalContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new ActivityLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOSEPASSWORD: {
          if ("layout/activity_loose_password_0".equals(tag)) {
            return new ActivityLoosePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loose_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // For activity_main the expected tag uses the "layout-v21/" folder. A view tagged
          // "layout/activity_main_0" would throw below even though the resource id is right. This
          // literal must stay equal to the key used for activity_main in InnerLayoutIdLookup.
          if ("layout-v21/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESUMETAG: {
          if ("layout/activity_resume_tag_0".equals(tag)) {
            return new ActivityResumeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGDETAIL: {
          if ("layout/activity_tag_detail_0".equals(tag)) {
            return new ActivityTagDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Dialog layouts are checked the same way. A dialog_call_back view needs the tag
        // "layout/dialog_call_back_0".
        case  LAYOUT_DIALOGCALLBACK: {
          if ("layout/dialog_call_back_0".equals(tag)) {
            return new DialogCallBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPHOTO: {
          if ("layout/dialog_change_photo_0".equals(tag)) {
            return new DialogChangePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLE: {
          if ("layout/dialog_simple_0".equals(tag)) {
            return new DialogSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLELINK: {
          if ("layout/dialog_simple_link_0".equals(tag)) {
            return new DialogSimpleLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple_link is invalid. Received: " + tag);
        }
        // From here the fragment layouts follow. Their tags use the "fragment_" layout names with
        // the "layout/" prefix.
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORY: {
          if ("layout/fragment_directory_0".equals(tag)) {
            return new FragmentDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUP: {
          if ("layout/fragment_group_0".equals(tag)) {
            return new FragmentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCH: {
          if ("layout/fragment_launch_0".equals(tag)) {
            return new FragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIFE: {
          if ("layout/fragment_life_0".equals(tag)) {
            return new FragmentLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOFF: {
          if ("layout/fragment_logoff_0".equals(tag)) {
            return new FragmentLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAG: {
          if ("layout/fragment_tag_0".equals(tag)) {
            return new FragmentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
        }
        // Grid item cases. grid_item_life and grid_item_lift_type are distinct layouts with
        // distinct tags and binding classes.
        case  LAYOUT_GRIDITEMLIFE: {
          if ("layout/grid_item_life_0".equals(tag)) {
            return new GridItemLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_item_life is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDITEMLIFTTYPE: {
          if ("layout/grid_item_lift_type_0".equals(tag)) {
            return new GridItemLiftTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_item_lift_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTORYHEADER: {
          if ("layout/layout_directory_header_0".equals(tag)) {
            return new LayoutDirectoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_directory_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCH: {
          if ("layout/layout_search_0".equals(tag)) {
            return new LayoutSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
        // List item cases run from 49 to 64. Each builds a row binding from the row's root view.
        case  LAYOUT_LISTITEMBACKUPCONTACTS: {
          if ("layout/list_item_backup_contacts_0".equals(tag)) {
            return new ListItemBackupContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_backup_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCALLLOG: {
          if ("layout/list_item_call_log_0".equals(tag)) {
            return new ListItemCallLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_call_log is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHECKCONTACT: {
          if ("layout/list_item_check_contact_0".equals(tag)) {
            return new ListItemCheckContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_check_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHECKCONTACTITEM: {
          if ("layout/list_item_check_contact_item_0".equals(tag)) {
            return new ListItemCheckContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_check_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTACTDETAIL: {
          if ("layout/list_item_contact_detail_0".equals(tag)) {
            return new ListItemContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTACTEDIT: {
          if ("layout/list_item_contact_edit_0".equals(tag)) {
            return new ListItemContactEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_contact_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIRECTORYGROUP: {
          if ("layout/list_item_directory_group_0".equals(tag)) {
            return new ListItemDirectoryGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_directory_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIRECTORYITEM: {
          if ("layout/list_item_directory_item_0".equals(tag)) {
            return new ListItemDirectoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_directory_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDOWNLOADCONTACTS: {
          if ("layout/list_item_download_contacts_0".equals(tag)) {
            return new ListItemDownloadContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_download_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFONTSIZE: {
          if ("layout/list_item_font_size_0".equals(tag)) {
            return new ListItemFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUP: {
          if ("layout/list_item_group_0".equals(tag)) {
            return new ListItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPDEPARTMENT: {
          if ("layout/list_item_group_department_0".equals(tag)) {
            return new ListItemGroupDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_group_department is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLIFELIST: {
          if ("layout/list_item_life_list_0".equals(tag)) {
            return new ListItemLifeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_life_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOCATIONITEM: {
          if ("layout/list_item_location_item_0".equals(tag)) {
            return new ListItemLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRESUMETAG: {
          if ("layout/list_item_resume_tag_0".equals(tag)) {
            return new ListItemResumeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_resume_tag is invalid. Received: " + tag);
        }
        // list_item_tag is a separate layout from tag_item_search_history below. Each has its own
        // local number, tag and binding class.
        case  LAYOUT_LISTITEMTAG: {
          if ("layout/list_item_tag_0".equals(tag)) {
            return new ListItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tag is invalid. Received: " + tag);
        }
        // The last case, 65. Adding a layout means adding a case after this one with the matching
        // tag literal.
        case  LAYOUT_TAGITEMSEARCHHISTORY: {
          if ("layout/tag_item_search_history_0".equals(tag)) {
            return new TagItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_item_search_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, since every case returns or
    // throws.
    return null;
  }

  /**
   * The multi-view path for bindings whose layout has several roots. It only checks that the first
   * view carries a tag, and it returns null for every input, so no layout in this mapper is bound
   * through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same conversion as the single-view overload; an unknown id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A null array, an empty array or an unknown layout id skips the tag check entirely. This
    // keeps views[0] from being read on an empty array.
    if(views != null && views.length != 0 && localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a known layout whose first view has no tag throws here.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the tag check ran.
    return null;
  }

  /**
   * The reverse of the tag check: it turns a tag string into its layout resource id, returning 0
   * when the tag is not known. Example: "layout/activity_web_0" returns R.layout.activity_web,
   * while "layout/activity_web_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching InnerLayoutIdLookup and so without triggering
    // its initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class and runs its static
    // block. The map is therefore filled lazily, only once a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map means the tag is unknown. Mapping it to 0 avoids unboxing null into an
    // int, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Known ids run from 0 to 33, for example 32 gives
   * "viewModel" and 0 gives "_all". Any other id, such as 34 or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed back to the caller
    // unchanged. The first call here initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. A new list holding one new base adapters mapper is
   * built on every call, so callers never share the same list instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from androidx.databinding.library covers layouts and binding ids
    // outside this module's own tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids. It is a separate nested class, so its table is filled
   * only when convertBrIdToString first reads it, not when DataBinderMapperImpl initializes.
   */
  private static class InnerBrLookup {
    /**
     * 34 entries, ids 0 to 33, go into an array with initial capacity 35. The capacity only sizes
     * storage and does not change which ids are found.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is the "_all" entry. Its lookup returns exactly "_all", like any other key.
      sKeys.put(0, "_all");
      sKeys.put(1, "updateDate");
      sKeys.put(2, "callDate");
      sKeys.put(3, "companyName");
      sKeys.put(4, "typeName");
      sKeys.put(5, "listener");
      sKeys.put(6, "title");
      sKeys.put(7, "content");
      sKeys.put(8, "longClickListener");
      sKeys.put(9, "backupType");
      sKeys.put(10, "photoUrl");
      sKeys.put(11, "number");
      // Id 12 names the variable "eventBus". Lookups return the stored string exactly as written.
      sKeys.put(12, "eventBus");
      sKeys.put(13, "callLogType");
      sKeys.put(14, "logo");
      sKeys.put(15, "company");
      sKeys.put(16, "clickListener");
      sKeys.put(17, "firstLetter");
      sKeys.put(18, "searchContent");
      sKeys.put(19, "departName");
      sKeys.put(20, "area");
      sKeys.put(21, "contactEdit");
      // Id 22 is "item". Row layouts that declare a variable of this name refer to it through this
      // id.
      sKeys.put(22, "item");
      sKeys.put(23, "locationName");
      sKeys.put(24, "companyLogo");
      sKeys.put(25, "contactName");
      sKeys.put(26, "count");
      sKeys.put(27, "clear");
      sKeys.put(28, "tagName");
      // The name is stored with a capital letter and returned exactly as written. Only id 29
      // returns "View".
      sKeys.put(29, "View");
      sKeys.put(30, "phone");
      sKeys.put(31, "name");
      // Id 32 gives "viewModel", the value used in the worked example for convertBrIdToString.
      sKeys.put(32, "viewModel");
      // The last and highest id. Every id above 33 falls outside the table and returns null.
      sKeys.put(33, "backupTime");
    }
  }

  /**
   * Maps each tag string to its layout resource id for getLayoutId. Every key must equal the
   * literal that getDataBinder checks for the same layout; otherwise a tag accepted by one method
   * would be unknown to the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(65) rounds its table up to 128 buckets. With the default load factor of 0.75 the
     * resize threshold is 96, so all 65 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Example key: "layout/activity_add_information_0" maps to
      // R.layout.activity_add_information, the same pair checked in the first case of
      // getDataBinder.
      sKeys.put("layout/activity_add_information_0", com.evvivex.littlejasmine.R.layout.activity_add_information);
      sKeys.put("layout/activity_backup_contacts_0", com.evvivex.littlejasmine.R.layout.activity_backup_contacts);
      sKeys.put("layout/activity_call_log_0", com.evvivex.littlejasmine.R.layout.activity_call_log);
      sKeys.put("layout/activity_change_password_0", com.evvivex.littlejasmine.R.layout.activity_change_password);
      sKeys.put("layout/activity_check_contact_0", com.evvivex.littlejasmine.R.layout.activity_check_contact);
      sKeys.put("layout/activity_contact_detail_0", com.evvivex.littlejasmine.R.layout.activity_contact_detail);
      sKeys.put("layout/activity_contact_edit_0", com.evvivex.littlejasmine.R.layout.activity_contact_edit);
      sKeys.put("layout/activity_create_tag_0", com.evvivex.littlejasmine.R.layout.activity_create_tag);
      sKeys.put("layout/activity_developer_division_0", com.evvivex.littlejasmine.R.layout.activity_developer_division);
      sKeys.put("layout/activity_download_contacts_0", com.evvivex.littlejasmine.R.layout.activity_download_contacts);
      sKeys.put("layout/activity_font_size_0", com.evvivex.littlejasmine.R.layout.activity_font_size);
      sKeys.put("layout/activity_group_0", com.evvivex.littlejasmine.R.layout.activity_group);
      sKeys.put("layout/activity_launch_0", com.evvivex.littlejasmine.R.layout.activity_launch);
      sKeys.put("layout/activity_life_0", com.evvivex.littlejasmine.R.layout.activity_life);
      sKeys.put("layout/activity_life_detail_0", com.evvivex.littlejasmine.R.layout.activity_life_detail);
      // The _bak layout has its own key, so getLayoutId tells it apart from activity_life_detail.
      sKeys.put("layout/activity_life_detail_bak_0", com.evvivex.littlejasmine.R.layout.activity_life_detail_bak);
      sKeys.put("layout/activity_life_list_new_0", com.evvivex.littlejasmine.R.layout.activity_life_list_new);
      sKeys.put("layout/activity_lift_list_0", com.evvivex.littlejasmine.R.layout.activity_lift_list);
      sKeys.put("layout/activity_local_contacts_list_0", com.evvivex.littlejasmine.R.layout.activity_local_contacts_list);
      sKeys.put("layout/activity_location_0", com.evvivex.littlejasmine.R.layout.activity_location);
      sKeys.put("layout/activity_login_0", com.evvivex.littlejasmine.R.layout.activity_login);
      sKeys.put("layout/activity_logoff_0", com.evvivex.littlejasmine.R.layout.activity_logoff);
      sKeys.put("layout/activity_loose_password_0", com.evvivex.littlejasmine.R.layout.activity_loose_password);
      // The one key with the "layout-v21/" prefix. It must match the activity_main literal in
      // getDataBinder; a lookup of "layout/activity_main_0" would return 0.
      sKeys.put("layout-v21/activity_main_0", com.evvivex.littlejasmine.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.evvivex.littlejasmine.R.layout.activity_register);
      sKeys.put("layout/activity_report_0", com.evvivex.littlejasmine.R.layout.activity_report);
      sKeys.put("layout/activity_resume_tag_0", com.evvivex.littlejasmine.R.layout.activity_resume_tag);
      sKeys.put("layout/activity_search_0", com.evvivex.littlejasmine.R.layout.activity_search);
      sKeys.put("layout/activity_tag_detail_0", com.evvivex.littlejasmine.R.layout.activity_tag_detail);
      sKeys.put("layout/activity_web_0", com.evvivex.littlejasmine.R.layout.activity_web);
      sKeys.put("layout/dialog_call_back_0", com.evvivex.littlejasmine.R.layout.dialog_call_back);
      sKeys.put("layout/dialog_change_photo_0", com.evvivex.littlejasmine.R.layout.dialog_change_photo);
      sKeys.put("layout/dialog_simple_0", com.evvivex.littlejasmine.R.layout.dialog_simple);
      sKeys.put("layout/dialog_simple_link_0", com.evvivex.littlejasmine.R.layout.dialog_simple_link);
      sKeys.put("layout/fragment_change_password_0", com.evvivex.littlejasmine.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_directory_0", com.evvivex.littlejasmine.R.layout.fragment_directory);
      sKeys.put("layout/fragment_group_0", com.evvivex.littlejasmine.R.layout.fragment_group);
      sKeys.put("layout/fragment_launch_0", com.evvivex.littlejasmine.R.layout.fragment_launch);
      sKeys.put("layout/fragment_life_0", com.evvivex.littlejasmine.R.layout.fragment_life);
      sKeys.put("layout/fragment_login_0", com.evvivex.littlejasmine.R.layout.fragment_login);
      sKeys.put("layout/fragment_logoff_0", com.evvivex.littlejasmine.R.layout.fragment_logoff);
      sKeys.put("layout/fragment_register_0", com.evvivex.littlejasmine.R.layout.fragment_register);
      sKeys.put("layout/fragment_setting_0", com.evvivex.littlejasmine.R.layout.fragment_setting);
      // fragment_tag and list_item_tag are separate keys. Each returns its own resource id.
      sKeys.put("layout/fragment_tag_0", com.evvivex.littlejasmine.R.layout.fragment_tag);
      sKeys.put("layout/grid_item_life_0", com.evvivex.littlejasmine.R.layout.grid_item_life);
      sKeys.put("layout/grid_item_lift_type_0", com.evvivex.littlejasmine.R.layout.grid_item_lift_type);
      sKeys.put("layout/layout_directory_header_0", com.evvivex.littlejasmine.R.layout.layout_directory_header);
      sKeys.put("layout/layout_search_0", com.evvivex.littlejasmine.R.layout.layout_search);
      sKeys.put("layout/list_item_backup_contacts_0", com.evvivex.littlejasmine.R.layout.list_item_backup_contacts);
      sKeys.put("layout/list_item_call_log_0", com.evvivex.littlejasmine.R.layout.list_item_call_log);
      sKeys.put("layout/list_item_check_contact_0", com.evvivex.littlejasmine.R.layout.list_item_check_contact);
      sKeys.put("layout/list_item_check_contact_item_0", com.evvivex.littlejasmine.R.layout.list_item_check_contact_item);
      sKeys.put("layout/list_item_contact_detail_0", com.evvivex.littlejasmine.R.layout.list_item_contact_detail);
      sKeys.put("layout/list_item_contact_edit_0", com.evvivex.littlejasmine.R.layout.list_item_contact_edit);
      sKeys.put("layout/list_item_directory_group_0", com.evvivex.littlejasmine.R.layout.list_item_directory_group);
      sKeys.put("layout/list_item_directory_item_0", com.evvivex.littlejasmine.R.layout.list_item_directory_item);
      sKeys.put("layout/list_item_download_contacts_0", com.evvivex.littlejasmine.R.layout.list_item_download_contacts);
      sKeys.put("layout/list_item_font_size_0", com.evvivex.littlejasmine.R.layout.list_item_font_size);
      sKeys.put("layout/list_item_group_0", com.evvivex.littlejasmine.R.layout.list_item_group);
      sKeys.put("layout/list_item_group_department_0", com.evvivex.littlejasmine.R.layout.list_item_group_department);
      sKeys.put("layout/list_item_life_list_0", com.evvivex.littlejasmine.R.layout.list_item_life_list);
      sKeys.put("layout/list_item_location_item_0", com.evvivex.littlejasmine.R.layout.list_item_location_item);
      sKeys.put("layout/list_item_resume_tag_0", com.evvivex.littlejasmine.R.layout.list_item_resume_tag);
      sKeys.put("layout/list_item_tag_0", com.evvivex.littlejasmine.R.layout.list_item_tag);
      // The 65th and last key, matching the 65 entries in INTERNAL_LAYOUT_ID_LOOKUP, so every
      // registered layout can be found by its tag.
      sKeys.put("layout/tag_item_search_history_0", com.evvivex.littlejasmine.R.layout.tag_item_search_history);
    }
  }
}
