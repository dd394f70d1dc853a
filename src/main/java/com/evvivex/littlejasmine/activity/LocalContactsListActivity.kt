/*
 * Lists contacts in one of two modes chosen by the "activityType" intent extra. In "Sync" it reads
 * the phone's address book, marks entries whose name-mobile-phone key already exists among the
 * view model's imported contacts, and lets the user insert the ones they choose. In "Resume" it
 * lists the imported contacts and writes the chosen ones back to the phone through ContactUtils.
 * Loading runs as a chain of LiveData observers: in Sync, importContacts fills the key list and
 * starts the phone scan, whose result reaches dataToAdapter through contacts; in Resume, an empty
 * contacts value triggers loadImportContacts, whose result reaches dataToAdapter. Selection state
 * lives in chooseContactList, contactNotList and contactIdInThisTag, is changed by the choose-all
 * box and by AddTagMemberEvent, and is cleared after each insert, delete or write-back.
 */
package com.evvivex.littlejasmine.activity

import android.content.ContentProviderOperation
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bigkoo.quicksidebar.QuickSideBarTipsView
import com.bigkoo.quicksidebar.QuickSideBarView
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.github.promeg.pinyinhelper.Pinyin
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.DirectoryHeadersAdapter
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.TagContact
import com.evvivex.littlejasmine.data.database.TagContactAttr
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.data.setting.JsonBean
import com.evvivex.littlejasmine.databinding.ActivityLocalContactsListBinding
import com.evvivex.littlejasmine.event.AddTagMemberEvent
import com.evvivex.littlejasmine.event.ContactChangedEvent
import com.evvivex.littlejasmine.event.DeleteContactEvent
import com.evvivex.littlejasmine.event.TagChangedEvent
import com.evvivex.littlejasmine.utilities.ContactUtils
import com.evvivex.littlejasmine.utilities.ContactsComparator
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringComparatorUp
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.LocalContactsListViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.SimpleDialog
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the quick side bar's touch listener, so a touched letter scrolls the list through the
 * letters map.
 */
class LocalContactsListActivity: BaseActivity(),
    OnQuickSideBarTouchListener {
    /**
     * Every non-null value is routed by activityType: in Sync it is the phone list to display, and
     * in Resume it only triggers loading the imported contacts.
     */
    val contacts: MutableLiveData<List<Contact>> = MutableLiveData<List<Contact>>()
    lateinit var viewModel: LocalContactsListViewModel
    private lateinit var jsonBean: JsonBean
    lateinit var binding: ActivityLocalContactsListBinding
    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var contactAdapter: DirectoryHeadersAdapter
    /**
     * Maps an index letter to the position of its first contact in the sorted list. Built afresh
     * at each load.
     */
    private val letters = HashMap<String, Int>()
    private lateinit var loadingDialog: CallBackDialog
    /**
     * Contacts the user has ticked, which is what Sync inserts and Resume writes back. It is
     * emptied after every insert, delete or completed write-back.
     */
    private var chooseContactList = ArrayList<Contact>()
    /**
     * Shown contacts that are not yet imported and not ticked. dataToAdapter rebuilds it, and
     * selections move contacts between it and chooseContactList.
     */
    private var contactNotList = ArrayList<Contact>()
    private lateinit var eventBus: EventBus
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel
    /**
     * Keys have the form name-mobile-phone and are built the same way in dataToAdapter, in
     * AddTagMemberEvent and in the importContacts observer, so a contact matches only when all
     * three fields match.
     */
    private var contactIdInThisTag = ArrayList<String>() //手机这个标签内的联系人ID
    /**
     * Either "Sync" or "Resume". Any other value makes every when block below do nothing, so no
     * list is loaded.
     */
    private var activityType = ""
    /**
     * Counts listed contacts that are not yet imported, and rlSync is shown only while it is above
     * zero. It is reset only after an insert or a completed write-back, not in dataToAdapter.
     */
    private var syncCount = 0
    /**
     * JSON copies of the four tag lists; each is refreshed by its own observer in subscribeUi.
     */
    private var tagsJson = ""
    private var tagContactRelationJson = ""
    private var tagContactJson = ""
    private var tagContactAttrJson = ""
    /**
     * Holds the last operation list delivered to the write-back observer.
     */
    private lateinit var contentList: ArrayList<ContentProviderOperation>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_contacts_list)
        binding.lifecycleOwner = this

        val factory =
            InjectorUtils.provideLocalContactsListViewModelFactory(this.application, this)
        viewModel = ViewModelProviders.of(this, factory).get(LocalContactsListViewModel::class.java)

        binding.viewModel = viewModel
        callBackDialogViewModel =
            ViewModelProviders.of(this, InjectorUtils.provideCallBackDialogViewModelFactory(this.application))
                .get(CallBackDialogViewModel::class.java)

        simpleDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideSimpleDialogViewModelFactory()
        ).get(SimpleDialogViewModel::class.java)

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if(actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true)

        // Sets the toolbar title and which of the two action buttons is visible. The other button
        // is made INVISIBLE, so it still takes up its layout space.
        activityType = intent.getStringExtra("activityType")
        when (activityType) {
            "Sync" -> {
                actionBar?.title = getString(R.string.fragment_setting_read_contacts)
                binding.tvSync.visibility = View.VISIBLE
                binding.tvResume.visibility = View.INVISIBLE
            }
            "Resume" -> {
                actionBar?.title = getString(R.string.resume_contacts_to_phone)
                binding.tvResume.visibility = View.VISIBLE
                binding.tvSync.visibility = View.INVISIBLE
            }
        }

        // A separate bus instance, not the default one, is handed to the search include and the
        // adapter, so their posts go to this instance's subscribers, which here means this
        // activity.
        eventBus = EventBus()
        eventBus.register(this)
        binding.includeSearch.setEventBus(eventBus)



        contactAdapter =
            DirectoryHeadersAdapter(
                true,
                eventBus
            )

        binding.rvContainerContact.adapter = contactAdapter
        val decoration =
            StickyRecyclerHeadersDecoration(contactAdapter as StickyRecyclerHeadersAdapter<*>?)
        binding.rvContainerContact.addItemDecoration(decoration)

        // Checking appends every unticked, not-imported contact to the selection. Unchecking moves
        // each selected contact back into contactNotList, unless it is already there, and then
        // empties the selection. In both cases every adapter item's choosed flag is set to match,
        // including items already imported, and the whole list is redrawn.
        binding.cbChooseAll.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                if (p1) {
                    chooseContactList.addAll(contactNotList)
                } else {
                    for (contact in chooseContactList) {
                        if (!contactNotList.contains(contact))
                            contactNotList.add(contact)
                    }
                    chooseContactList.clear()
                }
                for (item in contactAdapter.getAllItem()) {
                    item.choosed = p1
                }
                contactAdapter.notifyDataSetChanged()
            }

        })
        // Stamps each chosen contact with the phone-book group, company and department values
        // derived from the current user's id. Each contact is paired with a ContactRelation whose
        // id is a random UUID with its dashes removed, so 36 characters become 32. Both lists are
        // then inserted, and insertCallBack resets the state afterwards.
        binding.tvSync.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                LogUtil.e("LittleJasmine", "contacts:$chooseContactList")
                // With an empty selection, an error that closes itself after 1500 ms is shown and
                // nothing is inserted.
                if (chooseContactList.isEmpty()) {
                    CallBackDialog(
                        this@LocalContactsListActivity,
                        R.style.DialogCallBack,
                        callBackDialogViewModel
                    )
                        .toError("至少选择一条信息同步.")
                        .setAutoDismiss(1500)
                        .show()
                    return
                }
                val contactRelationList = ArrayList<ContactRelation>()
                for (item in chooseContactList) {
                    item.group_id = "JASMINE_" + ContactsManager.instance?.uId
                    item.companyId = "JASMINE_" + ContactsManager.instance?.uId
                    item.companyName = "手机通讯录"
                    item.departId = "JASMINE_" + ContactsManager.instance?.uId
                    item.departName = "手机通讯录"
                    val uuid = UUID.randomUUID().toString()
                    contactRelationList.add(
                        ContactRelation(
                            uuid.trim().toString().replace("-", ""),
                            item.departId,
                            item.kid,
                            ContactsManager.instance?.uId!!
                        )
                    )
                }
                viewModel.insertAll(chooseContactList, contactRelationList)
            }
        })
        binding.tvResume.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                LogUtil.e("LittleJasmine", "contacts:$chooseContactList")
                // With an empty selection, only a self-closing error is shown and nothing is
                // written to the phone.
                if (chooseContactList.isEmpty()) {
                    CallBackDialog(
                        this@LocalContactsListActivity,
                        R.style.DialogCallBack,
                        callBackDialogViewModel
                    )
                        .toError("至少选择一条信息恢复.")
                        .setAutoDismiss(1500)
                        .show()
                    return
                }
                resumeContacts()
            }

        })

        // Also listens on the default bus. This means delete and selection events are accepted
        // from either bus, and the ContactChangedEvent this class posts there is delivered back to
        // it.
        EventBus.getDefault().register(this)
        // Must run after the bindings, adapter and view models above exist, since it uses all of
        // them and starts the first load.
        subscribeUi()

    }

    /**
     * Wires every LiveData observer before the first load is started at the end, so the first
     * result of each load already has a receiver. loadingDialog is built here but not shown;
     * loadFromLocalContacts and resumeContacts show it or replace it.
     */
    private fun subscribeUi() {
        findViewById<QuickSideBarView>(R.id.quickSideBarView).setOnQuickSideBarTouchListener(this)
        loadingDialog = CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)
            .toLoading("正在写入本地数据...")
        loadingDialog.setCanceledOnTouchOutside(false)
        jsonBean = JsonBean()
        // In Sync the value is the scanned phone list and goes straight to display. In Resume the
        // value is ignored and only starts the load of imported contacts.
        contacts.observe(this, object : Observer<List<Contact>>{
            override fun onChanged(list: List<Contact>?) {
                LogUtil.e("LittleJasmine", "contacts:$list")
                if (list != null) {
                    when (activityType) {
                        "Sync" -> {
                            dataToAdapter(list)
                        }
                        "Resume" -> {
                            viewModel.loadImportContacts()
                        }
                    }
                }
            }
        })
        // In Sync the imported list becomes keys before the phone is scanned, so dataToAdapter can
        // mark which phone contacts are already imported. Keys are appended, so they add up until
        // a callback clears the list. In Resume the imported list itself is what gets displayed.
        viewModel.importContacts.observe(this, object : Observer<List<Contact>>{
            override fun onChanged(list: List<Contact>?) {
                LogUtil.e("LittleJasmine", "import contacts:$list")
                if (list != null) {
                    when (activityType) {
                        "Sync" -> {
                            for (contact in list) {
                                contactIdInThisTag.add("${contact.name}-${contact.mobile}-${contact.phone}")
                            }
                            loadFromLocalContacts()
                        }
                        "Resume" -> {
                            dataToAdapter(list)
                        }
                    }
                }
            }
        })
        // After a delete, the selection and keys are dropped and the current mode's load chain
        // restarts from its first step. The two events on the default bus tell its subscribers
        // that tags and contacts changed.
        viewModel.deleteCallback.observe(this, object : Observer<Int>{
            override fun onChanged(result: Int?) {
                chooseContactList.clear()
                contactIdInThisTag.clear()
                when (activityType) {
                    "Sync" -> viewModel.loadImportContacts()
                    "Resume" -> {
                        loadLocalContactsNotCompare()
                    }
                }
                EventBus.getDefault().post(
                    TagChangedEvent())
                EventBus.getDefault().post(ContactChangedEvent())
            }
        })

        // These four observers only keep the latest lists, both in jsonBean and as JSON strings,
        // for use by backUp.
        viewModel.tagListFromSQL.observe(this, object : Observer<List<Tags>>{
            override fun onChanged(list: List<Tags>?) {
                jsonBean.tags = list
                tagsJson = Gson().toJson(list)
                LogUtil.e("LittleJasmine", "tags: $tagsJson")
            }
        })
        viewModel.tagContactsRelationListFromSQL.observe(this, object : Observer<List<TagContactsRelation>>{
            override fun onChanged(list: List<TagContactsRelation>?) {
                jsonBean.tagContactsRelation = list
                tagContactRelationJson = Gson().toJson(list)
                LogUtil.e("LittleJasmine", "TagContactRelation: $tagContactRelationJson")
            }
        })
        viewModel.tagContactsListFromSQL.observe(this, object : Observer<List<TagContact>>{
            override fun onChanged(list: List<TagContact>?) {
                jsonBean.tagContacts = list
                tagContactJson = Gson().toJson(list)
                LogUtil.e("LittleJasmine", "TagContact: $tagContactJson")
            }
        })
        viewModel.tagContactAttrListFromSQL.observe(this, object : Observer<List<TagContactAttr>>{
            override fun onChanged(list: List<TagContactAttr>?) {
                jsonBean.tagContactAttr = list
                tagContactAttrJson = Gson().toJson(list)
                LogUtil.e("LittleJasmine", "TagContactAttr: $tagContactAttrJson")
            }
        })
        // After insertAll finishes, the selection, keys and syncCount are reset before
        // loadBackData is called.
        viewModel.insertCallBack.observe(this, object : Observer<Unit>{
            override fun onChanged(result: Unit?) {
                chooseContactList.clear()
                contactIdInThisTag.clear()
                syncCount = 0
                viewModel.loadBackData()
            }
        })
        // Starts the chain: Sync begins with the imported contacts, while Resume begins with an
        // empty contacts value that triggers loading them.
        when (activityType) {
            "Sync" -> {
                viewModel.loadImportContacts()
            }
            "Resume" -> {
                loadLocalContactsNotCompare()
            }
        }
    }

    /**
     * Sends jsonBean, which the four tag observers fill, to viewModel.backup as one JSON string
     * together with a new dialog. backJson holds the same data as separate string properties, and
     * its length is only written to the log.
     */
    private fun backUp() {
        val backJson = JsonObject()
        backJson.addProperty("tags", tagsJson)
        backJson.addProperty("tagContactRelation", tagContactRelationJson)
        backJson.addProperty("tagContact", tagContactJson)
        backJson.addProperty("tagContactAttrs", tagContactAttrJson)

        LogUtil.e("LittleJasmine", "backJson length: ${backJson.toString().length}")
        LogUtil.e("LittleJasmine", "backJson2 length: ${Gson().toJson(jsonBean).length}")
        val callBackDialog =
            CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)
        viewModel.backup(callBackDialog, Gson().toJson(jsonBean))
    }

    /**
     * Hands the chosen contacts to ContactUtils.resumeAllContact with an observer that drives the
     * loading dialog. On completion it resets the selection state and reruns the Resume load
     * chain, so the list is rebuilt from the imported contacts.
     */
    private fun resumeContacts() {
        contentList = ArrayList()
        var i = 1
        val observer = object : io.reactivex.Observer<ArrayList<ContentProviderOperation>> {
            // Completion reports success, closes the dialog after 1500 ms, clears the selection,
            // keys and count, and reloads. It then posts both change events on the default bus.
            override fun onComplete() {
                loadingDialog.toLoading("写入完成!")
                loadingDialog.setAutoDismiss(1500)
                chooseContactList.clear()
                contactIdInThisTag.clear()
                syncCount = 0
                loadLocalContactsNotCompare()
                EventBus.getDefault().post(TagChangedEvent())
                EventBus.getDefault().post(ContactChangedEvent())
            }

            override fun onSubscribe(d: Disposable) {
                // The dialog is reused if it is already showing. Otherwise a new one is built,
                // shown and stored in the field, so that later calls update the visible dialog.
                if (!loadingDialog.isShowing()) {
                    loadingDialog =
                        CallBackDialog(
                            this@LocalContactsListActivity,
                            R.style.DialogCallBack,
                            callBackDialogViewModel
                        )
                            .toLoading("正在写入本地数据...")
                    loadingDialog.setCanceledOnTouchOutside(false)
                    loadingDialog.show()
                } else {
                    loadingDialog.toLoading("正在写入本地数据...")
                }
            }

            override fun onNext(resultList: ArrayList<ContentProviderOperation>) {
                // Only the most recently delivered operation list is kept.
                contentList = resultList
                i++
            }

            // An error is logged and shown in the loading dialog, which then closes. The selection is kept.
            override fun onError(e: Throwable) {
                LogUtil.e("LittleJasmine", e.message)
                loadingDialog.toError("写入失败!")
                loadingDialog.setAutoDismiss(1500)
            }

        }
        ContactUtils.resumeAllContact(chooseContactList, applicationContext, observer)
    }

    /**
     * Sorts the list, builds the letter index and the side bar letters, marks already-imported
     * contacts, rebuilds contactNotList, and then replaces the adapter content. A null list
     * changes nothing.
     */
    private fun dataToAdapter(lastList: List<Contact>?) {
        if (lastList != null) {
            val listSorted = lastList.sortedWith(ContactsComparator())
            val hotCities = ArrayList<String>()
            contactNotList.clear()
            letters.clear()
            var index = 0
            for (contact in listSorted) {
                // An empty name falls under "#". Otherwise the first character is turned into
                // pinyin and its first letter is upper-cased, so a Chinese first character gives
                // its pinyin initial and a Latin one gives itself in upper case.
                var name = "#"
                if ("" != contact.name) {
                    name = Pinyin.toPinyin(contact.name.toCharArray()[0]).substring(0, 1).toUpperCase()
                }


                // Anything outside A to Z at this point, such as a digit, goes under "#". Example:
                // the sorted list [Amy, Anna, Bo, 3M] gives letters {A=0, B=2, #=3}, because only
                // the first contact of each letter is recorded.
                if (name.compareTo("Z") > 0 || name.compareTo("A") < 0) {
                    LogUtil.e("LittleJasmine", "letter not $name")
                    name = "#"
                }

                LogUtil.e("LittleJasmine", "letter $name")
                // Positions are indices into listSorted, which is exactly what the adapter
                // receives below, so they match adapter positions.
                if (!letters.containsKey(name)) {
                    letters[name] = index
                    hotCities.add(name)
                }
                // The flag marks contacts whose key is already imported. Only the others are
                // counted in syncCount and added to contactNotList.
                contact.addedInTag = contactIdInThisTag.contains("${contact.name}-${contact.mobile}-${contact.phone}")
                // Imported contacts are left out of contactNotList, so choose-all never selects
                // them.
                if (!contact.addedInTag) {
                    syncCount++
                    contactNotList.add(contact)
                }
                LogUtil.e("LittleJasmine", "${contact.name} addedInTag:${contact.addedInTag}, contactIdInThisTag:$contactIdInThisTag, contact.contactId:${contact.kid}")
                index++
            }
            // The side bar shows only the letters that occur, ordered by StringComparatorUp, and
            // it is hidden when there are no contacts.
            hotCities.sortWith(StringComparatorUp())
            binding.quickSideBarView.setLetters(hotCities)

            if (hotCities.isEmpty()) {
                binding.quickSideBarView.visibility = View.INVISIBLE
            } else {
                binding.quickSideBarView.visibility = View.VISIBLE
            }
            LogUtil.e("LittleJasmine", "addedInTag2 $hotCities")
            contactAdapter.clear()
            contactAdapter.addAll(listSorted)

            binding.rvContainerContact.adapter = contactAdapter

            // rlSync is shown as long as syncCount is above zero.
            if (syncCount > 0) {
                binding.rlSync.visibility = View.VISIBLE
            } else {
                binding.rlSync.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Shows the touched letter in the tips view and jumps to the first contact under it. A letter
     * with no contact leaves the list where it is.
     */
    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).setText(letter, position, y)
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            binding.rvContainerContact.scrollToPosition(letters[letter]!!)
        }
    }

    /**
     * The tips view is visible only while a finger is on the side bar.
     */
    override fun onLetterTouching(touching: Boolean) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).visibility = if (touching) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Asks for confirmation, with a title that depends on the mode. Confirming removes the contact
     * through the view model, whose deleteCallback then clears the selection and reloads;
     * cancelling does nothing. The shared simpleDialogViewModel is filled before each dialog is
     * built, so the texts always come from the latest event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(event: DeleteContactEvent) {
        when (activityType) {
            "Sync" -> {
                simpleDialogViewModel.title.set("确定不同步该联系人?")
                simpleDialogViewModel.leftAction.set("取消")
                simpleDialogViewModel.rightAction.set("确定")
                val dialog = SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel)
                dialog.setOnDialogActionListener(object : SimpleDialog.DialogActionListener{
                    override fun onRightAction() {
                        viewModel.deleteContactFromLocalContacts(event.contact)
                    }

                    override fun onLeftAction() {

                    }

                })
                dialog.show()
            }
            "Resume" -> {
                simpleDialogViewModel.title.set("确定删除该联系人?")
                simpleDialogViewModel.leftAction.set("取消")
                simpleDialogViewModel.rightAction.set("确定")
                val dialog = SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel)
                dialog.setOnDialogActionListener(object : SimpleDialog.DialogActionListener{
                    override fun onRightAction() {
                        viewModel.deleteContactFromLocalContacts(event.contact)
                    }

                    override fun onLeftAction() {

                    }

                })
                dialog.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: ContactChangedEvent) {


    }

    /**
     * A tick adds the contact to the selection once, removes it from contactNotList and records
     * its key; an untick does the reverse. An event for a contact already in the requested state
     * is ignored, as judged by the lists' contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: AddTagMemberEvent) {
        if (event.add) {
            if (!chooseContactList.contains(event.contact)) {
                LogUtil.e("LittleJasmine", "add ${event.contact.name}")
                chooseContactList.add(event.contact)
                if (contactNotList.contains(event.contact))
                    contactNotList.remove(event.contact)
                contactIdInThisTag.add("${event.contact.name}-${event.contact.mobile}-${event.contact.phone}")
            }
        } else {
            if (chooseContactList.contains(event.contact)) {
                LogUtil.e("LittleJasmine", "remove ${event.contact.name}")
                chooseContactList.remove(event.contact)
                if (!contactNotList.contains(event.contact))
                    contactNotList.add(event.contact)
                contactIdInThisTag.remove("${event.contact.name}-${event.contact.mobile}-${event.contact.phone}")
            }

        }
    }

    /**
     * Both buses are unregistered before super.onDestroy, matching the two registrations made in
     * onCreate.
     */
    override fun onDestroy() {
        eventBus.unregister(this)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Sets an empty list on contacts. In Resume this only fires the contacts observer, which then
     * loads the imported contacts.
     */
    private fun loadLocalContactsNotCompare() {
        val phoneContactsList = ArrayList<Contact>()

        contacts.value = phoneContactsList
    }

    /**
     * Reads every phone contact and its number on the io scheduler and builds a Contact for each.
     * On the main thread each one is stamped with the phone-book group values and collected. On
     * completion the whole list is set on contacts, which in Sync leads to dataToAdapter.
     */
    private fun loadFromLocalContacts() {
        if (!loadingDialog.isShowing()) {
            loadingDialog =
                CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)
                    .toLoading("正在比对本地数据...")
            loadingDialog.setCanceledOnTouchOutside(false)
            loadingDialog.show()
        } else {
            loadingDialog.toLoading("正在比对本地数据...")
        }
        var i = 0
        val phoneContactsList = ArrayList<Contact>()
        val contactRelationList = ArrayList<ContactRelation>()
        // The contacts cursor is opened on the calling thread, read inside the io task and closed
        // in onComplete on the main thread.
        val cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        Observable.create(
            ObservableOnSubscribe<Contact> { emitter ->
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        //1、获取联系人ID
                        val idx_ID = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                        val contactId = cursor.getString(idx_ID)
                        //2、获取联系人姓名
                        val idx_DisplayName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                        val contactDisplayName = cursor.getString(idx_DisplayName)
                        //3、获取联系人手机号
                        val phoneCursor =
                            contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null)
                        var contactPhoneNumber = ""
                        if (phoneCursor != null) {
                            // Dashes and spaces are stripped from each number, and the last non-empty
                            // number read is the one kept.
                            while (phoneCursor.moveToNext()) {
                                val idx_PhoneNumber = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                val number =
                                    phoneCursor.getString(idx_PhoneNumber).replace("-", "").replace(" ", "")
                                if (TextUtils.isEmpty(number)) {
                                    continue
                                }
                                contactPhoneNumber = number
                            }
                            phoneCursor.close()
                        }
                        // Example: the name Li with the number 13800138000 gives the id
                        // "Li-13800138000". If no non-empty number is found, the id ends with a
                        // dash.
                        val uId = "${contactDisplayName}-${contactPhoneNumber}"
                        val contact = Contact(uId, ContactsManager.instance?.uId!!)
                        contact.name = contactDisplayName
                        // An 11-character number is stored as mobile, and any other length,
                        // including empty, is stored as phone. Example: 010-12345678 becomes
                        // 01012345678, which has 11 characters, so it is stored as mobile too.
                        if (contactPhoneNumber.length == 11) {
                            contact.mobile = contactPhoneNumber
                        } else {
                            contact.phone = contactPhoneNumber
                        }
                        i++
                        emitter.onNext(contact)
                    }
                }
                emitter.onComplete()
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Contact> {
                override fun onSubscribe(d: Disposable) {
                    Log.i("LittleJasmine", "onStart")
                }

                override fun onNext(contact: Contact) {
                    Log.i("LittleJasmine", "onNext$contact")
                    // i is advanced by the io loop, so the count shown is how many contacts have
                    // been read so far, which can be ahead of the ones handled here. The total is
                    // the cursor's row count.
                    loadingDialog.toLoading("已比对$i/${cursor?.count}...")
                    contact.group_id = "JASMINE_" + ContactsManager.instance?.uId
                    contact.companyId = "JASMINE_" + ContactsManager.instance?.uId
                    contact.companyName = "手机通讯录"
                    contact.departId = "JASMINE_" + ContactsManager.instance?.uId
                    contact.departName = "手机通讯录"
                    val uuid = UUID.randomUUID().toString()
                    val contactRelation = ContactRelation(
                        uuid.trim().toString().replace("-", ""),
                        contact.departId,
                        contact.kid,
                        ContactsManager.instance?.uId!!
                    )
                    contactRelationList.add(contactRelation)
                    phoneContactsList.add(contact)
                }

                // Closes the cursor only after the loop has finished, then publishes the collected
                // list and closes the dialog after 1500 ms.
                override fun onComplete() {
                    Log.i("LittleJasmine", "onComplete")
                    cursor?.close()
                    contacts.value = phoneContactsList
                    loadingDialog.toLoading("比对完成!")
                    loadingDialog.setAutoDismiss(1500)
                }

                override fun onError(e: Throwable) {
                    Log.i("LittleJasmine", "onError")
                }
            })
    }

}
