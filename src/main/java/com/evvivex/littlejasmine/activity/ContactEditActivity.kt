/*
 * Edits one contact passed in the intent. Its fixed fields and its custom attributes become
 * ContactEdit rows shown by ContactEditAdapter, and the complete menu item copies the row contents
 * back into the Contact, then updates or inserts it through ContactEditViewModel. Custom
 * attributes are tracked in two lists: rows loaded from storage and rows added in this session. A
 * delete event from the adapter's private EventBus removes a row and, for stored rows, deletes the
 * stored attribute. The avatar goes from camera or gallery to a crop into avatarFile and then to
 * an upload, and headerIcon writes the returned photo into the contact.
 */
package com.evvivex.littlejasmine.activity

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.ContactEditAdapter
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.ContactEdit
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttr
import com.evvivex.littlejasmine.databinding.ActivityContactEditBinding
import com.evvivex.littlejasmine.event.ContactChangedEvent
import com.evvivex.littlejasmine.event.DeleteContactEditItemEvent
import com.evvivex.littlejasmine.utilities.FileUtils
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.ContactEditViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.ChangePhotoDialog
import com.evvivex.littlejasmine.widget.SimpleDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 联系人编辑
 */
class ContactEditActivity : BaseActivity() {

  lateinit var binding: ActivityContactEditBinding
  /**
   * Target file for both the camera output and the crop output; it is restored from saved state so
   * a result that arrives after recreation is read from the same path.
   */
  private lateinit var avatarFile: File
  private val adapter = ContactEditAdapter()
  /**
   * Every row the adapter shows: the eight fixed rows first, in the order subscribeUi adds them,
   * then custom rows. The same ContactEdit instances are also held by listCustomUpdate or
   * listCustomInsert, so removal in delete matches across lists.
   */
  private val list = ArrayList<ContactEdit>()
  /**
   * Custom rows loaded from storage for an existing contact; membership here is what makes delete
   * remove the stored attribute as well.
   */
  private val listCustomUpdate = ArrayList<ContactEdit>()
  /**
   * Custom rows added in this session through AddInformationActivity; they have no stored
   * counterpart yet.
   */
  private val listCustomInsert = ArrayList<ContactEdit>()
  /**
   * Attributes built from listCustomUpdate on save; cleared once in subscribeUi.
   */
  private var contactAttrList = ArrayList<ContactAttr>()
  /**
   * Attributes built from listCustomInsert; cleared and rebuilt on every save so repeated saves do
   * not duplicate entries.
   */
  private var contactAttrListInsert = ArrayList<ContactAttr>()

  private lateinit var contact: Contact
  lateinit var viewModel: ContactEditViewModel
  private lateinit var callBackDialogViewModel: CallBackDialogViewModel
  /**
   * Read from the intent; true skips loading stored attributes, stamps createDate, and makes save
   * insert instead of update.
   */
  private var newCreate = false
  /**
   * Private bus, separate from EventBus.getDefault(); the adapter posts DeleteContactEditItemEvent
   * on it, while ContactChangedEvent goes to the default bus.
   */
  private lateinit var eventBus: EventBus
  internal lateinit var simpleDialogViewModel: SimpleDialogViewModel

  private var isComplete: Boolean = true
  /**
   * True only after recreation, because onSaveInstanceState always stores true under "destroy".
   */
  private var destroy: Boolean = false

  /**
   * Consent flag set by the storage dialog; the matching times preference holds the epoch millis
   * of the last refusal, which suppresses the dialog for 48 hours.
   */
  private lateinit var preferenceStoragePermission: Preference<Boolean>
  private lateinit var preferenceStoragePermissionTimes: Preference<Long>
  internal lateinit var preferenceSDCardPermission: Preference<Boolean>
  internal lateinit var preferenceSDCardPermissionTimes: Preference<Long>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Fresh timestamped file for a first launch; replaced below when the activity is being
    // recreated.
    avatarFile = File(FileUtils.PIC, "avatar_${System.currentTimeMillis()}.png")
    if (savedInstanceState != null) {
      destroy = savedInstanceState.getBoolean("destroy")
      if (destroy) {
        // The saved value is the File written by onSaveInstanceState, so the cast holds for any
        // state this activity saved.
        avatarFile = savedInstanceState.getSerializable("tempAvatar") as File
      }
    }
    binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_edit)
    //设置 Lifecycle Owner, 这样 LiveData 才可以为 UI 更新.
    binding.lifecycleOwner = this
    // The factory receives this activity as well as the application.
    viewModel = ViewModelProviders.of(this, InjectorUtils.provideContactEditViewModelFactory(
        application,
        this)).get(ContactEditViewModel::class.java)
    binding.viewModel = viewModel
    callBackDialogViewModel = ViewModelProviders.of(this,
        InjectorUtils.provideCallBackDialogViewModelFactory(
            application)).get(CallBackDialogViewModel::class.java)
    simpleDialogViewModel = ViewModelProviders.of(this,
        InjectorUtils.provideSimpleDialogViewModelFactory()).get(
        SimpleDialogViewModel::class.java)

    // Preference.get returns the default given here (false or 0L) until a value is stored, so a
    // first run counts as no consent and a refusal long ago.
    val preferences = RxSharedPreferences.create(
        PreferenceManager.getDefaultSharedPreferences(applicationContext))
    preferenceStoragePermission = preferences.getBoolean("storage_permission", false)
    preferenceStoragePermissionTimes = preferences.getLong("storage_permission_times", 0L);
    preferenceSDCardPermission = preferences.getBoolean("sdcard_permission", false)
    preferenceSDCardPermissionTimes = preferences.getLong("sdcard_permission_times", 0L);

    StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
    StatusBarUtil.statusBarLightMode(this)

    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = ""

    // Opens AddInformationActivity for a result under requestInformationCode; the chosen field
    // type comes back as a result code handled in onActivityResult. A scene transition is used
    // from Lollipop on.
    binding.clAdd.setOnClickListener(
        object : View.OnClickListener {
          override fun onClick(v: View) {
            val intent = Intent(this@ContactEditActivity,
                AddInformationActivity::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
              val oc2 = ActivityOptions.makeSceneTransitionAnimation(
                  this@ContactEditActivity)
              this@ContactEditActivity.startActivityForResult(intent, requestInformationCode,
                  oc2.toBundle())
            }
            else {
              this@ContactEditActivity.startActivityForResult(intent, requestInformationCode)
            }
          }
        })

    binding.iconHeader.setOnClickListener { changeAvatar() }
    // Registering needs a @Subscribe method on this class, which delete provides; the adapter must
    // have the bus before it can post delete events.
    eventBus = EventBus()
    eventBus.register(this)
    adapter.eventBus = eventBus
    binding.rvContactDetail.adapter = adapter

    newCreate = intent.getBooleanExtra("newCreate", false)
    // Must run before subscribeUi, which reads contact; the cast throws if the extra is missing or
    // not a Contact.
    contact = intent.getSerializableExtra("contact") as Contact

    subscribeUi()
  }

  /**
   * 更换头像 Action.
   */
  fun changeAvatar() {
    // Both choices end in startActivityForResult, so the photo comes back through
    // onActivityResult.
    ChangePhotoDialog(this, R.style.DialogCallBack)
        .setOnDialogActionListener(object : ChangePhotoDialog.DialogActionListener {
          override fun onTakePhoto() {
            takePhoto()
          }

          override fun onPickPhoto() {
            pickPhoto()
          }

          override fun onDelete() {
          }
        }).show()
  }

  /**
   * Builds the row list from the contact and wires the LiveData observers; it runs once, from
   * onCreate, after contact and newCreate are set.
   */
  private fun subscribeUi() {
    adapter.type = contact.type
    // With no stored photo the header shows the first character of the name as a letter avatar,
    // for example "Li" gives "L"; an empty name gives an empty header.
    if (!TextUtils.isEmpty(contact.photo)) {
      viewModel.photoUrl.set(StringUtils.getPhotoUrl(contact.photo))
      binding.tvHeader.visibility = View.GONE
    }
    else {
      binding.tvHeader.text = if (!TextUtils.isEmpty(contact.name)) {
        contact.name[0].toString()
      }
      else {
        ""
      }
      binding.tvHeader.visibility = View.VISIBLE
    }
    ContactEdit("姓名", contact.name, ContactEdit.ActionType.Name).run {
      list.add(this)
    }
    ContactEdit("手机", contact.mobile, ContactEdit.ActionType.Telephony).run {
      list.add(this)
    }
    ContactEdit("座机", contact.phone, ContactEdit.ActionType.HomePhone).run {
      list.add(this)
    }
    ContactEdit("公司", contact.companyName, ContactEdit.ActionType.Company).run {
      list.add(this)
    }
    ContactEdit("微信", contact.wx, ContactEdit.ActionType.WeChat).run {
      list.add(this)
    }
    ContactEdit("QQ", contact.qq, ContactEdit.ActionType.QQ).run {
      list.add(this)
    }
    ContactEdit("邮箱", contact.email, ContactEdit.ActionType.Email).run {
      list.add(this)
    }
    ContactEdit("备注", contact.remarks, ContactEdit.ActionType.Describe).run {
      list.add(this)
    }

    // The adapter receives the list instance itself, so later additions to list show up after
    // notifyDataSetChanged without a new submit.
    contactAttrList.clear()
    adapter.submitList(list)
    // Only an existing contact can have stored attributes; a new contact instead gets createDate
    // in "yyyy-MM-dd HH:mm:ss" form from the current time in the default locale.
    if (!newCreate) {
      // 读取联系人的自定义元素
      viewModel.loadAttrByContactId(contact.kid)
    }
    else {
      val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
          Locale.getDefault()).format(System.currentTimeMillis())
      contact.createDate = now
    }
    // Each emitted attribute is appended as an Attr row carrying its stored kid, to both the
    // visible list and listCustomUpdate; a null emission changes nothing.
    viewModel.contactAttr.observe(this, object : Observer<List<ContactAttr>> {
      override fun onChanged(t: List<ContactAttr>?) {
        if (t != null) {
          t.forEach {
            val contactEdit = ContactEdit(it.filed_name, it.filed_text,
                ContactEdit.ActionType.Attr, it.kid)
            list.add(contactEdit)
            listCustomUpdate.add(contactEdit)
          }
          adapter.notifyDataSetChanged()
        }
      }
    })

    // Emits the photo returned by userPhotoUpload; storing it in contact.photo is what lets the
    // next save persist the new avatar.
    viewModel.headerIcon.observe(this, Observer<String> { photoUrl ->
      photoUrl?.let {
        contact.photo = it
        viewModel.photoUrl.set(StringUtils.getPhotoUrl(it))
        binding.tvHeader.visibility = View.GONE
      }
    })
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_complete, menu)
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * Save walks the rows in order and copies each fixed row's content into the matching Contact
   * field. An empty name shows an error dialog that closes after 1500 ms and returns true before
   * anything is saved, so the activity stays open.
   */
  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    when (item?.itemId) {
      R.id.menu_complete -> {
        // 保存联系人
        list.forEach {
          Log.e("LittleJasmine", "list: $it")
          when (it.actionType) {
            ContactEdit.ActionType.Name -> {
              if ("" == it.content) {
                // 提示 名字 不能为空
                isComplete = false
                CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)
                    .toError("姓名不能为空.").setAutoDismiss(1500L).show()
                return true
              }
              else if (it.content != contact.name) {
                contact.name = it.content
              }
            }
            ContactEdit.ActionType.Telephony -> {
              if (it.content != contact.mobile) {
                contact.mobile = it.content
              }
            }
            ContactEdit.ActionType.HomePhone -> {
              if (it.content != contact.phone) {
                contact.phone = it.content
              }
            }
            ContactEdit.ActionType.Company -> {
              if (it.content != contact.companyName) {
                contact.companyName = it.content
              }
            }
            ContactEdit.ActionType.Address -> {
              if (it.content != contact.address) {
                contact.address = it.content
              }
            }
            ContactEdit.ActionType.WeChat -> {
              if (it.content != contact.wx) {
                contact.wx = it.content
              }
            }
            ContactEdit.ActionType.QQ -> {
              if (it.content != contact.qq) {
                contact.qq = it.content
              }
            }
            ContactEdit.ActionType.Email -> {
              if (it.content != contact.email) {
                contact.email = it.content
              }
            }
            ContactEdit.ActionType.Describe -> {
              if (it.content != contact.remarks) {
                contact.remarks = it.content
              }
            }
            else -> {
            }
          }
        }

        // Insert rows become ContactAttr objects with the row's kid, the contact's kid, title,
        // content and the current user id; a missing ContactsManager instance or uId throws
        // NullPointerException and aborts the save.
        contactAttrListInsert.clear()
        listCustomInsert.forEach {
          when (it.actionType) {
            ContactEdit.ActionType.Attr -> {
              ContactAttr(it.kid, contact.kid, it.title, it.content,
                  ContactsManager.instance?.uId
                      ?: throw NullPointerException()).run {
                contactAttrListInsert.add(this)
              }
            }
            else -> {
            }
          }
        }

        listCustomUpdate.forEach {
          when (it.actionType) {
            ContactEdit.ActionType.Attr -> {
              ContactAttr(it.kid, contact.kid, it.title, it.content,
                  ContactsManager.instance?.uId
                      ?: throw NullPointerException()).run {
                contactAttrList.add(this)
              }
            }
            else -> {
            }
          }
        }

        // An existing contact is updated with both attribute lists. A new one first gets a
        // relation to its group when group_id is non-empty, then is inserted with both lists.
        if (!newCreate) {
          viewModel.updateContact(contact, contactAttrList, contactAttrListInsert)
        }
        else {
          if (!TextUtils.isEmpty(contact.group_id)) {
            viewModel.insertContactRelation(contact, contact.group_id
                ?: throw NullPointerException())
          }
          viewModel.insertContact(contact, contactAttrList + contactAttrListInsert)
        }
        // Listeners on the default bus are told the contact changed before the activity closes
        // with its exit transition.
        EventBus.getDefault().post(ContactChangedEvent())
        finishAfterTransition()
      }
      else -> {
        // Any other item, such as the up arrow, is left to the base class.
        return super.onOptionsItemSelected(item)
      }
    }
    return true
  }

  /**
   * Always marks the state as saved by this activity and stores the avatar file, which onCreate
   * reads back under the same keys.
   */
  override fun onSaveInstanceState(savedInstanceState: Bundle) {
    savedInstanceState.putBoolean("destroy", true)
    savedInstanceState.putSerializable("tempAvatar", avatarFile)
    super.onSaveInstanceState(savedInstanceState)
  }

  /**
   * 拍照
   */
  private fun takePhoto() {
    // From API 23, a missing read permission shows the consent dialog only when no consent is
    // recorded and more than 60*60*48*1000 = 172,800,000 ms (48 hours) have passed since the last
    // refusal; otherwise a toast is shown and nothing is launched. Example: refused one hour ago
    // gives 3,600,000 ms, which is below the limit, so only the toast appears.
    if (Build.VERSION.SDK_INT >= 23) {
      //先判断有没有权限
      if (ContextCompat.checkSelfPermission(this,
              Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        if (System.currentTimeMillis() - preferenceStoragePermissionTimes.get() > 60 * 60 * 48 * 1000
            && !preferenceStoragePermission.get()) {
          simpleDialogViewModel.title.set("用户授权")
          simpleDialogViewModel.content.set(
              "欢迎使用 小茉莉通讯录！为更加精确的提供通讯录服务，我们会读写您的相册，如您同意，请点击“同意”开始接受我们的服务。")
          simpleDialogViewModel.leftAction.set("不同意")
          simpleDialogViewModel.rightAction.set("同意")
          SimpleDialog(this,
              R.style.DialogCallBack, simpleDialogViewModel)
              .setOnDialogActionListener(
                  object : SimpleDialog.DialogActionListener {
                    override fun onLeftAction() {
                      // Refusing records the current time, which restarts the 48 hour window.
                      preferenceStoragePermission.set(false)
                      preferenceStoragePermissionTimes.set(System.currentTimeMillis())
                    }

                    // Requests write and read permission under code 1010, whose grant launches the
                    // camera in onRequestPermissionsResult. The consent flag is stored even if the
                    // system request is later denied.
                    override fun onRightAction() {
                      if (Build.VERSION.SDK_INT >= 23) {
                        if (this@ContactEditActivity.checkSelfPermission(Manifest.permission
                                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                          this@ContactEditActivity.requestPermissions(arrayOf(
                              Manifest.permission.WRITE_EXTERNAL_STORAGE,
                              Manifest.permission.READ_EXTERNAL_STORAGE),
                              REQUEST_READ_EXTERNAL_STORAGE_TAKE)
                        }
                      }
                      preferenceStoragePermission.set(true)
                    }
                  }).show()
          return
        }
        Toast.makeText(this, "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
            Toast.LENGTH_SHORT).show()
        return
      }
    }
    // The camera writes the full image to avatarFile through a file URI; request code 2 then crops
    // that same file.
    val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(avatarFile))
    this@ContactEditActivity.startActivityForResult(camera, 2)
  }

  /**
   * 从相册选择
   */
  private fun pickPhoto() {
    // Same consent gating as takePhoto, but the permission request uses code 1009, whose grant
    // opens the gallery.
    if (Build.VERSION.SDK_INT >= 23) {
      //先判断有没有权限
      if (ContextCompat.checkSelfPermission(this,
              Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        if (System.currentTimeMillis() - preferenceStoragePermissionTimes.get() > 60 * 60 * 48 * 1000
            && !preferenceStoragePermission.get()) {
          simpleDialogViewModel.title.set("用户授权")
          simpleDialogViewModel.content.set(
              "欢迎使用 小茉莉通讯录！为更加精确的提供通讯录服务，我们会读写您的相册，如您同意，请点击“同意”开始接受我们的服务。")
          simpleDialogViewModel.leftAction.set("不同意")
          simpleDialogViewModel.rightAction.set("同意")
          SimpleDialog(this,
              R.style.DialogCallBack, simpleDialogViewModel)
              .setOnDialogActionListener(
                  object : SimpleDialog.DialogActionListener {
                    override fun onLeftAction() {
                      preferenceStoragePermission.set(false)
                      preferenceStoragePermissionTimes.set(System.currentTimeMillis())
                    }

                    override fun onRightAction() {
                      if (Build.VERSION.SDK_INT >= 23) {
                        if (this@ContactEditActivity.checkSelfPermission(Manifest.permission
                                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                          this@ContactEditActivity.requestPermissions(arrayOf(
                              Manifest.permission.WRITE_EXTERNAL_STORAGE,
                              Manifest.permission.READ_EXTERNAL_STORAGE),
                              REQUEST_READ_EXTERNAL_STORAGE_PICK)
                        }
                      }
                      preferenceStoragePermission.set(true)
                    }
                  }).show()
          return
        }
        Toast.makeText(this, "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
            Toast.LENGTH_SHORT).show()
        return
      }
    }
    // Request code 1 returns the picked image's URI in the result intent, which onActivityResult
    // passes to the crop.
    val pickPhoto = Intent(Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    startActivityForResult(pickPhoto, 1)
  }

  /**
   * 裁剪图片的方法
   */
  private fun startPhotoZoom() {
    // Crops the camera output, so the crop reads avatarFile and writes its result back to the same
    // file.
    startPhotoZoom(Uri.fromFile(avatarFile))
  }

  /**
   * 裁剪图片的方法
   */
  private fun startPhotoZoom(uri: Uri?) {
    Log.e("ChangeAvatarActivity", "startPhotoZoom: 开始裁剪图片,储存在: " + avatarFile.path)
    val intent = Intent("com.android.camera.action.CROP")
    intent.setDataAndType(uri, "image/*")
    // 设置裁剪
    intent.putExtra("crop", "true")
    intent.putExtra("output", Uri.fromFile(avatarFile))
    startActivityForResult(intent, PHOTO_REQUEST_CUT)
  }

  /**
   * Routes by request code: 1 crops the picked URI when data is present, 2 crops the camera file
   * and PHOTO_REQUEST_CUT uploads avatarFile when the result is OK, and requestInformationCode
   * adds a custom row chosen by the result code.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      1 -> if (data != null) {
        startPhotoZoom(data.data)
      }
      2 -> if (resultCode == Activity.RESULT_OK) startPhotoZoom()
      // The dialog is handed to the view model for the upload; a returned photo reaches the header
      // through the headerIcon observer.
      PHOTO_REQUEST_CUT -> if (resultCode == Activity.RESULT_OK) viewModel.userPhotoUpload(
          CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel),
          avatarFile)
      // Result codes FAMILY to DIVISION each add an empty Attr row with a preset title. CUSTOM takes
      // the title from the "custom" extra, or an empty title without data. New rows go into list
      // and listCustomInsert, so save treats them as inserts.
      requestInformationCode -> when (resultCode) {
        AddInformationActivity.FAMILY -> {
          ContactEdit("家庭", "", ContactEdit.ActionType.Attr).run {
            list.add(this)
            listCustomInsert.add(this)
          }
          adapter.notifyDataSetChanged()
        }
        AddInformationActivity.WORK -> {
          ContactEdit("工作", "", ContactEdit.ActionType.Attr).run {
            list.add(this)
            listCustomInsert.add(this)
          }
          adapter.notifyDataSetChanged()
        }
        AddInformationActivity.POSITION -> {
          ContactEdit("职位", "", ContactEdit.ActionType.Attr).run {
            list.add(this)
            listCustomInsert.add(this)
          }
          adapter.notifyDataSetChanged()
        }
        AddInformationActivity.DIVISION -> {
          ContactEdit("部门", "", ContactEdit.ActionType.Attr).run {
            list.add(this)
            listCustomInsert.add(this)
          }
          adapter.notifyDataSetChanged()
        }
        AddInformationActivity.CUSTOM -> {
          val stringExtra = data?.getStringExtra("custom") ?: ""
          ContactEdit(stringExtra, "", ContactEdit.ActionType.Attr).run {
            list.add(this)
            listCustomInsert.add(this)
          }
          adapter.notifyDataSetChanged()
        }
      }
    }
  }

  /**
   * Runs on the main thread for events posted to the private bus. A row loaded from storage also
   * has its stored attribute deleted by kid, while a row added in this session is only dropped
   * from the insert list. The change event is posted at once because storage may already have
   * changed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun delete(event: DeleteContactEditItemEvent) {
    val edit = event.edit
    list.remove(edit)
    if (listCustomUpdate.contains(edit)) {
      viewModel.deleteByUid(edit.kid)
      listCustomUpdate.remove(edit)
    }
    else {
      listCustomInsert.remove(edit)
    }
    // Resubmits the same list instance and then forces a full refresh so the removed row
    // disappears.
    adapter.submitList(list)
    adapter.notifyDataSetChanged()
    EventBus.getDefault().post(ContactChangedEvent())
  }

  /**
   * Only the first grant result is checked, which is the write permission because it comes first
   * in both requests. 1009 opens the gallery and 1010 launches the camera into avatarFile,
   * matching the flows that requested them.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
      grantResults: IntArray) {
    when (requestCode) {
      // 如果请求被取消，则结果数组为空.
      REQUEST_READ_EXTERNAL_STORAGE_PICK -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        //申请成功，可以从相册选择
        val pickPhoto = Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(pickPhoto, 1)
      }
      else {
        Log.e("LittleJasmine", "权限不足,请同意权限申请.")
        Toast.makeText(applicationContext,
            "权限不足,请到设置界面开启相应权限，您仍可以使用APP其他功能.",
            Toast.LENGTH_SHORT).show()
      }
      REQUEST_READ_EXTERNAL_STORAGE_TAKE ->
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          //申请成功，可以拍照
          val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
          camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(avatarFile))
          this@ContactEditActivity.startActivityForResult(camera, 2)
        }
        else {
          Log.e("LittleJasmine", "权限不足,请同意权限申请.")
          Toast.makeText(applicationContext,
              "权限不足,请到设置界面开启相应权限，您仍可以使用APP其他功能.",
              Toast.LENGTH_SHORT).show()
        }
    }
  }

  companion object {

    /**
     * Request code for the crop step, and the request code under which AddInformationActivity
     * reports the chosen field type.
     */
    const val PHOTO_REQUEST_CUT = 53
    const val requestInformationCode = 1000
  }
}
