/*
 * Drives the settings screen: it binds click handlers that open other screens, log out, delete the
 * device's raw contacts, back up the app database or import phone contacts. LiveData observers
 * added once in subscribeUi keep jsonBean and one JSON string per table up to date, and back()
 * later serializes jsonBean for viewModel.backup. The import reads the system contacts provider on
 * an IO thread and builds Contact and ContactRelation lists on the main thread. It passes them to
 * viewModel.insertAll, and each insertCallBack emission then sends localJsonBean through
 * backupsync. EventBus handlers, registered per view and unregistered in onDestroyView, set the
 * update marker and handle a forced logout.
 */
package com.evvivex.littlejasmine.fragment

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.BackupContactsActivity
import com.evvivex.littlejasmine.activity.CheckContactActivity
import com.evvivex.littlejasmine.activity.DownloadContactsActivity
import com.evvivex.littlejasmine.activity.FontSizeActivity
import com.evvivex.littlejasmine.activity.LocalContactsListActivity
import com.evvivex.littlejasmine.activity.LogOffActivity
import com.evvivex.littlejasmine.activity.LoginActivity
import com.evvivex.littlejasmine.activity.LoosePasswordActivity
import com.evvivex.littlejasmine.activity.ReportActivity
import com.evvivex.littlejasmine.activity.ResumeTagActivity
import com.evvivex.littlejasmine.activity.WebActivity
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.base.BaseFragment
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttr
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.data.database.TagContact
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.data.setting.JsonBean
import com.evvivex.littlejasmine.data.setting.LocalJsonBean
import com.evvivex.littlejasmine.databinding.FragmentSettingBinding
import com.evvivex.littlejasmine.event.ContactUpdateEvent
import com.evvivex.littlejasmine.event.LogOffEvent
import com.evvivex.littlejasmine.event.RefreshEvent
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.SettingViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.SimpleDialog

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fields are filled during onCreateView, subscribeUi or the click paths, so no method here may
 * read a lateinit field before the path that assigns it has run.
 */
class SettingFragment : BaseFragment() {



    /**
     * Replaced on every onCreateView; the EventBus handlers touch it only between the register
     * call in onCreateView and the unregister in onDestroyView, so they always see the current
     * view's binding.
     */
    private lateinit var binding: FragmentSettingBinding

    /**
     * All three view models are obtained with the fragment as owner, so they outlive view
     * recreation inside the pager and keep their LiveData.
     */
    private lateinit var viewModel: SettingViewModel
    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel

    /**
     * Assigned in back() from the dialog created by the backup click, then handed to
     * viewModel.backup.
     */
    private lateinit var responseDialog:CallBackDialog
    /**
     * Assigned only in loadFromLocalContacts once READ_CONTACTS is granted; loadLocalData's
     * observer and the insertCallBack observer both call it, so neither may run before that
     * assignment.
     */
    private lateinit var loadingDialog:CallBackDialog
    /**
     * Besides holding the backup lists, its initialization marks that subscribeUi has already run
     * for this fragment instance.
     */
    private lateinit var jsonBean: JsonBean
    /**
     * Filled in two steps: groups from localGroupListFromSQL, and the imported contacts and
     * relations in loadLocalData's onComplete.
     */
    private lateinit var localJsonBean: LocalJsonBean
    /**
     * Each string holds the latest Gson form of one observed table and stays empty until its
     * LiveData first emits; back() copies them into the emitted backup object.
     */
    private var contactRelationJson = ""
    private var contactsJson = ""
    private var contactsAttrJson: String = ""
    private var groupEnterpriseJson = ""
    private var tagContactRelationJson = ""
    private var tagContactJson = ""
    /**标签*/
    private var tagsJson = ""

    /**通话记录*/
    private var makeCallJson = ""

    /**
     * The confirmation dialog from backup(); back() dismisses it, so back() is only reached
     * through that dialog's right action.
     */
    private lateinit var dialog:SimpleDialog

    /**
     * Read once per view creation with a default of false; its value decides the final visibility
     * of the update marker.
     */
    private lateinit var preferenceUpdateContact: Preference<Boolean>

    companion object {
        fun newInstance() = SettingFragment()
    }

    /**
     * Order matters: the view models must exist before the binding receives viewModel and before
     * subscribeUi observes their LiveData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideSettingViewModelFactory(requireActivity().application, requireContext())
        )
            .get(SettingViewModel::class.java)
        callBackDialogViewModel = ViewModelProviders.of(this, InjectorUtils.provideCallBackDialogViewModelFactory(requireActivity().application))
            .get(CallBackDialogViewModel::class.java)
        simpleDialogViewModel = ViewModelProviders.of(this, InjectorUtils.provideSimpleDialogViewModelFactory())
            .get(SimpleDialogViewModel::class.java)
        // Wraps the default shared preferences so the "updateContact" flag can be read as a typed
        // Preference.
        val rxPreferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(requireContext()))
        preferenceUpdateContact = rxPreferences.getBoolean("updateContact",false)
        binding = DataBindingUtil.inflate<FragmentSettingBinding>(
            inflater, R.layout.fragment_setting, container, false
        ).apply {
            this.viewModel = this@SettingFragment.viewModel
            // Setting the fragment as lifecycle owner lets the layout's bindings to viewModel
            // refresh on their own.
            this.lifecycleOwner = this@SettingFragment
            // Any null in the chain yields null, which TextUtils.isEmpty treats as empty, so the
            // marker shows when no download date exists.
            val downloadDate = ContactsManager.instance?.localUser?.userInfo?.data?.downloadDate
            if (TextUtils.isEmpty(downloadDate)){
                // The preference check at the end of this block sets the same view again, so the
                // value chosen there is the one that remains.
                vContactUpdate.visibility = View.VISIBLE
            }else{
                vContactUpdate.visibility = View.INVISIBLE
            }

            clDownloadContacts.setOnClickListener {
                toActivity(Intent(requireContext(),DownloadContactsActivity::class.java))
            }

            clBackupContacts.setOnClickListener {
                // Each tap builds a fresh CallBackDialog, which backup() passes on and back()
                // turns into the loading dialog.
                backup(CallBackDialog(requireContext(), R.style.DialogCallBack,callBackDialogViewModel))

            }

            clBackupRestore.setOnClickListener {
                toActivity(Intent(requireContext(),BackupContactsActivity::class.java))
            }

            clReadContacts.setOnClickListener {
                loadFromLocalContacts()
            }

            clResumeContacts.setOnClickListener{
                // The "Resume" extra selects that list screen's mode.
                toActivity(Intent(requireContext(),LocalContactsListActivity::class.java).apply {
                    putExtra("activityType","Resume")
                })
            }

            clResumeTag.setOnClickListener{
                toActivity(Intent(requireContext(), ResumeTagActivity::class.java))
            }

            clFontSize.setOnClickListener{
                toActivity(Intent(requireContext(), FontSizeActivity::class.java))
            }
            clReport.setOnClickListener {
                toActivity(Intent(requireContext(), ReportActivity::class.java))
            }
            clRepeatCheck.setOnClickListener {
                toActivity(Intent(requireContext(), CheckContactActivity::class.java))

            }
            // Clears the session through ContactsManager, opens the login screen and finishes the
            // host activity so back navigation cannot return here.
            tvLogout.setOnClickListener{
                LogUtil.e("LittleJasmine","logout button")
                ContactsManager.instance?.logout()
                toActivity(Intent(requireContext(),LoginActivity::class.java))
                activity?.finish()

            }
            clChangePassword.setOnClickListener {
                toActivity(Intent(requireContext(),LoosePasswordActivity::class.java).apply {
                   // The current account is passed under the "phone" key.
                   putExtra("phone",ContactsManager.instance?.account)
                })
            }

            clLogOff.setOnClickListener {
                toActivity(Intent(requireContext(),LogOffActivity::class.java))
            }

            // Opens the in-app web screen with a title and page address; from API 21 it starts
            // with a scene transition built from the host activity.
            clSecret.setOnClickListener {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title","用户协议")
                intent.putExtra("url","https://www.contacts-app.example/privacy")
                if (Build.VERSION.SDK_INT >= 21 ) {
                    val compat =
                        ActivityOptions.makeSceneTransitionAnimation(activity!!)
                    startActivity(intent, compat.toBundle())
                } else {
                    startActivity(intent)
                }
            }
            clPrivacy.setOnClickListener {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title","隐私政策")
                intent.putExtra("url","https://www.contacts-app.example/privacy")
                if (Build.VERSION.SDK_INT >= 21 ) {
                    val compat =
                        ActivityOptions.makeSceneTransitionAnimation(activity!!)
                    startActivity(intent, compat.toBundle())
                } else {
                    startActivity(intent)
                }
            }
            // Only WRITE_CONTACTS is checked, but both contact permissions are requested; when it
            // is missing the click stops after the request and nothing is deleted.
            clCleanLocalContacts.setOnClickListener {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(requireContext(), "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.", Toast.LENGTH_SHORT).show()
                    requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), BaseActivity.REQUEST_PERMISSION)
                    return@setOnClickListener
                }
                // The selection "_id!=-1" matches every raw contact row with an id other than -1,
                // so the call removes those rows from the device's contacts provider.
                val uri = Uri.parse("content://com.android.contacts/raw_contacts")
                requireActivity().contentResolver.delete(uri,"_id!=-1",null)
            }
            if (preferenceUpdateContact.get()){
                vContactUpdate.visibility = View.VISIBLE
            }else{
                vContactUpdate.visibility = View.INVISIBLE
            }
        }
        // Registered each time a view is made, matched by the unregister in onDestroyView, so the
        // fragment never stays registered twice.
        EventBus.getDefault().register(this)

        // The pager makes the view again when the user comes back from two tabs away; the
        // observers belong to the fragment, so they are added with its first view only.
        if (!::jsonBean.isInitialized) subscribeUi()

        return binding.root
    }

    /**
     * loadBackData is started before the user confirms, giving the observers in subscribeUi time
     * to receive the lists that back() serializes.
     */
    private fun backup(callBackDialog: CallBackDialog) {
        viewModel.loadBackData()
        val context = requireContext()
        // The shared dialog view model receives the title and both button labels before the dialog
        // is built; the left action only closes the dialog.
        simpleDialogViewModel.title.set("确定备份?")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")
        dialog = SimpleDialog(context,R.style.DialogCallBack,simpleDialogViewModel).setOnDialogActionListener(object :SimpleDialog.DialogActionListener{
            override fun onLeftAction() {

            }

            override fun onRightAction() {
                back(callBackDialog)
            }
        })
        dialog.show()

    }

    /**
     * Shows the loading state first, stores the dialog for viewModel.backup to report into, then
     * dismisses the confirmation.
     */
    private fun back(callBackDialog: CallBackDialog) {
        callBackDialog.toLoading("正在备份数据...").show()
        responseDialog = callBackDialog
        dialog.dismiss()
        val backJson = Observable.create<JsonObject>(SettingFragmentBackObservableClosure)
        val observer: Observer<JsonObject> = object : Observer<JsonObject> {
            override fun onSubscribe(d: Disposable) {
                LogUtil.e("LittleJasmine", "onSubscribe: "+ Process.getElapsedCpuTime())
                LogUtil.e("LittleJasmine", "onSubscribe: "+ Process.myPid())
                LogUtil.e("LittleJasmine", "onSubscribe: "+ Process.myTid())
                LogUtil.e("LittleJasmine", "onSubscribe: "+ Process.myUid())
            }

            // The per-table strings are added to the emitted object, whose length is only logged;
            // the payload given to viewModel.backup is a fresh Gson serialization of jsonBean,
            // which holds the same lists as objects.
            override fun onNext(backJson: JsonObject) {
                LogUtil.e("LittleJasmine", "start: "+ Process.getElapsedCpuTime())
                LogUtil.e("LittleJasmine", "start: "+ Process.myPid())
                LogUtil.e("LittleJasmine", "start: "+ Process.myTid())
                LogUtil.e("LittleJasmine", "start: "+ Process.myUid())
                backJson.addProperty("contactRelation", contactRelationJson)
                backJson.addProperty("groups", groupEnterpriseJson)
                backJson.addProperty("contacts", contactsJson)
                backJson.addProperty("attrs", contactsAttrJson)
                backJson.addProperty("tags", tagsJson)
                backJson.addProperty("tagContacts", tagContactJson)
                backJson.addProperty("tagContactsRelation", tagContactRelationJson)
                backJson.addProperty("calls", makeCallJson)
                LogUtil.e("LittleJasmine", "backJson length: ${backJson.toString().length}")
                LogUtil.e("LittleJasmine", "backJson2 length: " + Gson().toJson(jsonBean).length)
                // Runs on an IO thread because of the schedulers chosen below, so viewModel.backup
                // is entered off the main thread.
                viewModel.backup(responseDialog,Gson().toJson(jsonBean))
                LogUtil.e("LittleJasmine", "onNext: "+ Process.getElapsedCpuTime())
                LogUtil.e("LittleJasmine", "onNext: "+ Process.myPid())
                LogUtil.e("LittleJasmine", "onNext: "+ Process.myTid())
                LogUtil.e("LittleJasmine", "onNext: "+ Process.myUid())
            }

            override fun onError(e: Throwable) {
                LogUtil.e("LittleJasmine", "onError: "+ Process.getElapsedCpuTime())
                LogUtil.e("LittleJasmine", "onError: "+ Process.myPid())
                LogUtil.e("LittleJasmine", "onError: "+ Process.myTid())
                LogUtil.e("LittleJasmine", "onError: "+ Process.myUid())
            }

            override fun onComplete() {
                LogUtil.e("LittleJasmine", "onComplete: "+ Process.getElapsedCpuTime())
                LogUtil.e("LittleJasmine", "onComplete: "+ Process.myPid())
                LogUtil.e("LittleJasmine", "onComplete: "+ Process.myTid())
                LogUtil.e("LittleJasmine", "onComplete: "+ Process.myUid())
            }
        }
        // subscribeOn and observeOn are both the IO scheduler, so creation and all observer
        // callbacks happen off the main thread.
        backJson.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(observer)
    }
    /**
     * Observers use the fragment, not its view, as lifecycle owner, which is why they are added
     * only on the first view; each emission replaces the matching jsonBean list and JSON string.
     */
    private fun subscribeUi(){
        jsonBean = JsonBean()
        localJsonBean = LocalJsonBean()
        viewModel.contactRelationListFromSQL.observe(this, androidx.lifecycle.Observer<List<ContactRelation>> {
            jsonBean.contactRelation = it
            contactRelationJson = Gson().toJson(it)
            Log.e("LittleJasmine", "ContactRelation: $contactRelationJson")
        })

        viewModel.contactsListFromSQL.observe(this, androidx.lifecycle.Observer<List<Contact>> {
            jsonBean.contacts = it
            contactsJson = Gson().toJson(it)
            Log.e("LittleJasmine", "Contact: $contactsJson")
        })
        viewModel.groupListFromSQL.observe(this, androidx.lifecycle.Observer<List<Group>> {
            jsonBean.groups = it
            groupEnterpriseJson = Gson().toJson(it)
            Log.e("LittleJasmine", "Group: $groupEnterpriseJson")
        })
        // This LiveData carries one Group, which is wrapped in a one-item list for localJsonBean.
        viewModel.localGroupListFromSQL.observe(this, androidx.lifecycle.Observer<Group> {
            localJsonBean.groups = arrayListOf(it)
            Log.e("LittleJasmine", "Group it: $it")
        })

        viewModel.tagContactsListFromSQL.observe(this, androidx.lifecycle.Observer<List<TagContact>> {
            jsonBean.tagContacts = it
            tagContactJson = Gson().toJson(it)
            Log.e("LittleJasmine", "TagContact: $tagContactJson")
        })
        viewModel.tagContactsRelationsListFromSQL.observe(this, androidx.lifecycle.Observer<List<TagContactsRelation>> {
            jsonBean.tagContactsRelation = it
            tagContactRelationJson = Gson().toJson(it)
            Log.e("LittleJasmine", "TagContactRelation: $tagContactRelationJson")
        })

        viewModel.tagListFromSQL.observe(this, androidx.lifecycle.Observer<List<Tags>> {
            jsonBean.tags = it
            tagsJson = Gson().toJson(it)
            Log.e("LittleJasmine", "Tags: $tagsJson")
        })

        viewModel.contactAttrListFromSQL.observe(this, androidx.lifecycle.Observer<List<ContactAttr>> {
            jsonBean.attrs = it
            contactsAttrJson = Gson().toJson(it)
            Log.e("LittleJasmine", "ContactAttr: $contactsAttrJson")
        })

        viewModel.makeCallListFromSQL.observe(this, androidx.lifecycle.Observer<List<MakeCall>> {
            jsonBean.calls = it
            makeCallJson = Gson().toJson(it)
            Log.e("LittleJasmine", "MakeCall: $makeCallJson")
        })

        // Each emission sends localJsonBean, completed by loadLocalData's onComplete, to
        // backupsync with the loading dialog that reports its progress.
        viewModel.insertCallBack.observe(this, androidx.lifecycle.Observer<Unit> {
            viewModel.backupsync(loadingDialog,Gson().toJson(localJsonBean))
        })
    }

    /**
     * loadLocalBackData is started before the confirmation so the local group can reach
     * localJsonBean through its observer.
     */
    private fun loadFromLocalContacts(){
        viewModel.loadLocalBackData()
        val context = requireContext()
        simpleDialogViewModel.title.set("确定同步?")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")
        SimpleDialog(context,R.style.DialogCallBack,simpleDialogViewModel).setOnDialogActionListener(object :SimpleDialog.DialogActionListener{
            override fun onLeftAction() {

            }

            override fun onRightAction() {
                // The import path, including the permission request, sits inside the API level M
                // branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(requireContext(), "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.", Toast.LENGTH_SHORT).show()
                        requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), BaseActivity.REQUEST_PERMISSION)
                    } else {
                        // loadingDialog must be assigned and shown before loadLocalData, whose
                        // callbacks update it.
                        loadingDialog = CallBackDialog(requireContext(), R.style.DialogCallBack,callBackDialogViewModel).toLoading("正在加载本地数据...")
                        loadingDialog.setCanceledOnTouchOutside(false)
                        loadingDialog.show()
                        loadLocalData()
                    }
                }
            }
        }).show()

    }

    /**
     * The contacts cursor is queried on the calling thread, while iteration and the per-contact
     * phone queries run on an IO thread; each built Contact is then handled on the main thread.
     */
    fun loadLocalData() {
        var contactsCursor: Cursor? = null


        var count: Int = 0
        val relationList = ArrayList<ContactRelation>()
        val phoneContactsList = ArrayList<Contact>()

        contactsCursor = requireContext().contentResolver!!.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        // A second reference keeps the cursor reachable from the observer, which closes it in
        // onComplete.
        var contactsCursorForMe = contactsCursor
        val observable = Observable.create(ObservableOnSubscribe<Contact> { emitter ->
            if (contactsCursor != null) {
                // An exception thrown inside this lambda, such as the non-null assertion on uId,
                // is delivered to the observer's onError, which only logs it.
                while (contactsCursor!!.moveToNext()) {
                    val id = contactsCursor!!.getString(contactsCursor!!.getColumnIndex(ContactsContract.Contacts._ID))
                    val name = contactsCursor!!.getString(contactsCursor!!.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    var contactNumber = ""//电话号码
                    val phonesCursor = requireContext().contentResolver!!.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null, null)//get phone number by contact Id
                    if (phonesCursor != null) {
                        // The last non-empty number wins once dashes and spaces are removed; a
                        // contact with no numbers keeps an empty string.
                        while (phonesCursor.moveToNext()) {
                            var number = phonesCursor.getString(phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            number = number.replace("-", "")
                            number = number.replace(" ", "")
                            if (TextUtils.isEmpty(number)) continue
                            contactNumber = number
                        }
                        phonesCursor.close()
                    }

                    // The key joins name and number, e.g. name "Ann" with "123 4567 8901" becomes
                    // "Ann-12345678901".
                    val contact = Contact("$name-$contactNumber", ContactsManager.instance?.uId!!)
                    contact.name = name
                    // Only the length decides the field: "12345678901" has 11 digits and goes to
                    // mobile, while "0101234567" has 10 and goes to phone.
                    if (contactNumber.length == 11) {
                        contact.mobile = contactNumber
                    } else {
                        contact.phone = contactNumber
                    }
                    // Incremented on the IO thread and read in onNext only for the progress log.
                    count++
                    emitter.onNext(contact)
                }
            }
            emitter.onComplete()

        })
        val observer: Observer<Contact> = object : Observer<Contact> {
            override fun onSubscribe(d: Disposable) {
                Log.e("LittleJasmine", "onStart")
            }

            override fun onNext(contact: Contact) {
                Log.e("LittleJasmine", "onNext$contact")
                Log.e("LittleJasmine", "onNext---已加载" + count + "/" + contactsCursorForMe?.getCount() + "...")
                loadingDialog.toLoading("正在加载数据...")
                // Every imported contact gets the same group, company and department id, built
                // from the prefix and the current uId.
                contact.group_id = "JASMINE_" + ContactsManager.instance?.uId
                contact.companyId = "JASMINE_" + ContactsManager.instance?.uId
                contact.companyName = "手机通讯录"
                contact.departId = "JASMINE_" + ContactsManager.instance?.uId
                contact.departName = "手机通讯录"
                // The relation id is a random UUID with its dashes removed, 32 hex characters,
                // tying the contact's kid to the shared department id.
                val tradeNo = UUID.randomUUID().toString()
                val tradId = tradeNo.trim().replace("-", "")
                val relation = ContactRelation(tradId, contact.departId, contact.kid, ContactsManager.instance?.uId!!)
                // Both lists are only changed here and in onComplete, both on the main thread, so
                // they need no locking.
                relationList.add(relation)
                phoneContactsList.add(contact)

            }

            override fun onError(e: Throwable) {
                Log.e("LittleJasmine", "onError")
            }

            // Runs after the last contact; the lists become localJsonBean's tagContacts and
            // tagContactsRelation before insertAll, so they are in place when insertCallBack
            // triggers backupsync.
            override fun onComplete() {
                Log.e("LittleJasmine", "onComplete")
                contactsCursorForMe?.let { it.close() }
                localJsonBean.tagContacts = phoneContactsList
                localJsonBean.tagContactsRelation = relationList
                loadingDialog.toLoading("正在写入数据库...")
                viewModel.insertAll(phoneContactsList, relationList)

            }
        }
        // The IO scheduler keeps the provider queries off the main thread, and main-thread
        // delivery lets onNext and onComplete update the dialog and lists.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Does the same as the logout button when a LogOffEvent is posted, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logOff(event: LogOffEvent) {
        LogUtil.e("LittleJasmine","logout logoff")
        ContactsManager.instance?.logout()
        toActivity(Intent(requireContext(),LoginActivity::class.java))
        activity?.finish()
    }

    /**
     * Receives RefreshEvent on the main thread without taking any action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshEvent) {

    }

    /**
     * Sets the marker from the event's flag on the main thread; the view's binding is current
     * because this handler is only registered while a view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateContact(event: ContactUpdateEvent){
        Log.e("LittleJasmine","ContactUpdateEvent Setting: ${event.hasUpdate}")
        if (event.hasUpdate){
            binding.vContactUpdate.visibility = View.VISIBLE
        }else{
            binding.vContactUpdate.visibility = View.INVISIBLE
        }
    }

    /**
     * Unregistering before super ends delivery of events to this view's binding before the view is
     * torn down.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun logOff() {}


}
