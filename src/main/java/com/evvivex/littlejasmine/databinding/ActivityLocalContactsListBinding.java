/*
 * Binding for the phone-contacts list layout (LocalContactsListActivity): the toolbar, the included
 * search bar as a nested LayoutSearchBinding, the select-all bar with its sync and restore actions,
 * and the contact list with its A-Z side bar and tips. Holds a nullable LocalContactsListViewModel,
 * which the layout does not read.
 */
package com.evvivex.littlejasmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.evvivex.littlejasmine.R;
import com.evvivex.littlejasmine.viewmodels.LocalContactsListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityLocalContactsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatCheckBox cbChooseAll;

  /**
   * The included search layout gets its own binding object rather than plain views.
   */
  @NonNull
  public final LayoutSearchBinding includeSearch;

  @NonNull
  public final QuickSideBarTipsView quickSideBarTipsView;

  @NonNull
  public final QuickSideBarView quickSideBarView;

  @NonNull
  public final RelativeLayout rlSync;

  @NonNull
  public final RecyclerView rvContainerContact;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSync;

  @Bindable
  protected LocalContactsListViewModel mViewModel;

  /**
   * The concrete subclass passes a local field count of 1, the slot that watches the included
   * search binding.
   */
  protected ActivityLocalContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      AppCompatCheckBox cbChooseAll,
      LayoutSearchBinding includeSearch,
      QuickSideBarTipsView quickSideBarTipsView,
      QuickSideBarView quickSideBarView,
      RelativeLayout rlSync,
      RecyclerView rvContainerContact,
      Toolbar toolbar,
      TextView tvResume,
      TextView tvSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cbChooseAll = cbChooseAll;
    this.includeSearch = includeSearch;
    // Registering the included binding lets lifecycle and pending-binding checks reach into it.
    setContainedBinding(this.includeSearch);
    this.quickSideBarTipsView = quickSideBarTipsView;
    this.quickSideBarView = quickSideBarView;
    this.rlSync = rlSync;
    this.rvContainerContact = rvContainerContact;
    this.toolbar = toolbar;
    this.tvResume = tvResume;
    this.tvSync = tvSync;
  }

  public abstract void setViewModel(@Nullable LocalContactsListViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public LocalContactsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLocalContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, LayoutInflater uses the parent only for layout params
    // and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalContactsListBinding>inflateInternal(inflater, R.layout.activity_local_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached
    // here.
    return ViewDataBinding.<ActivityLocalContactsListBinding>inflateInternal(inflater, R.layout.activity_local_contacts_list, null, false, component);
  }

  @NonNull
  public static ActivityLocalContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_local_contacts_list layout, because the
    // lookup is keyed on that layout id.
    return (ActivityLocalContactsListBinding)bind(component, view, R.layout.activity_local_contacts_list);
  }
}
