/*
 * Shows either a list of tags or the contacts filed under one tag, lets the user tick entries, and
 * writes the ticked contacts into the device's contacts store. The tag in the launching intent
 * decides how loading starts. With no tag, the view model's tag query runs with an empty id. With
 * a tag, an empty list is pushed through the contacts LiveData, whose observer runs the tag query
 * with that tag's id. An empty tag result moves the chain on through relation rows to contacts.
 * Selections arrive as events on a private EventBus and on the default bus, and are kept in
 * parallel lists of objects, ids and name-number keys. A sync either resolves ticked tags to their
 * contacts through the view model or takes the ticked contacts directly, then passes them to
 * ContactUtils and reloads.
 */
package com.evvivex.littlejasmine.activity

import android.app.ActivityOptions
import android.content.ContentProviderOperation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.quicksidebar.QuickSideBarTipsView
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.github.promeg.pinyinhelper.Pinyin
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.DirectoryHeadersAdapter
import com.evvivex.littlejasmine.adapters.ResumeTagAdapter
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.databinding.ActivityResumeTagBinding
import com.evvivex.littlejasmine.event.AddTagMemberEvent
import com.evvivex.littlejasmine.event.AddTagResumeEvent
import com.evvivex.littlejasmine.event.ClickTagEvent
import com.evvivex.littlejasmine.event.SearchEvent
import com.evvivex.littlejasmine.utilities.ContactUtils
import com.evvivex.littlejasmine.utilities.ContactsComparator
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.toContactList
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringComparatorUp
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.ResumeTagViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also serves as the quick side bar's touch listener, using letter positions recorded each time
 * contacts are shown.
 */
class ResumeTagActivity : BaseActivity(), OnQuickSideBarTouchListener {

    lateinit var binding: ActivityResumeTagBinding
    lateinit var viewModel: ResumeTagViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel
    private lateinit var callBackDialogViewModel: CallBackDialogViewModel

    private lateinit var loadingDialog: CallBackDialog

    private lateinit var tagAdapter: ResumeTagAdapter
    /** 本地标签数据 */
    private var tagList: List<Tags>? = null
    /**
     * Number of shown tags whose id is not in choosedTagIdList. It is recomputed on each tag
     * display and reset to zero after a sync, and the sync bar is visible only while it is above
     * zero.
     */
    private var syncTagCount: Int = 0

    /** 本地联系人数据 */
    private lateinit var contactAdapter: DirectoryHeadersAdapter
    /**
     * Full contact list for the current tag; search filters it without changing it.
     */
    private var contactList: List<Contact>? = null
    /**
     * Maps each section letter to the index of its first contact in the sorted list, and is
     * rebuilt on each contact display; e.g. a sorted list Alice, Bob, Ben gives A to 0 and B to 1.
     */
    private var letters = HashMap<String, Int>()
    /**
     * While true, a new tag list goes straight to the adapter instead of through scribeTagData, so
     * the counts and the sync bar stay as they were; every tag-contacts emission sets it back to
     * false.
     */
    private var isSearch: Boolean = false

    /**
     * Breadcrumb prefix for the header title: empty at the top level, otherwise the caller's title
     * plus " > ".
     */
    private var parentName = ""
    /** 当前标签 */
    private var tag: Tags? = null
    /** 当前标签下的联系人ID */
    private var tagContactIdList = ArrayList<String>()
    /** 选中的标签List */
    private var choosedTagList = ArrayList<Tags>()
    /** 选中的标签Id List */
    private var choosedTagIdList = ArrayList<String>()
    /** 选中的标签下的联系人List */
    private var choosedTagContactList = ArrayList<Contact>()
    /** 不在当前标签下的联系人List */
    private var contactNotList = ArrayList<Contact>()
    /** 选中的标签下的联系人Id List */
    private var choosedTagContactIdList = ArrayList<String>()

    /**
     * Private bus shared with the search box and both adapters, so their events reach this
     * screen's handlers; it is separate from the default bus registered at the end of onCreate.
     */
    private lateinit var eventBus: EventBus

    /**
     * Number of shown contacts whose name-number key is not in choosedTagContactIdList; it plays
     * the same role for contacts that syncTagCount plays for tags.
     */
    private var syncTagContactCount: Int = 0

    //所有需要更新的联系人集合（ContentProviderOperation）
    private lateinit var contentList: ArrayList<ContentProviderOperation>

    /**
     * Phone contacts fed into the load chain. Its observer adds a name-number key per contact to
     * choosedTagContactIdList and then queries tags under the current tag, so setting a value is
     * what starts loading when a tag is present.
     */
    val contacts = MutableLiveData<List<Contact>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume_tag)
        binding.lifecycleOwner = this
        // The factory receives this activity as well as the application, and the binding gets the
        // view model so the layout can read it.
        val factory = InjectorUtils.provideResumeTagViewModelFactory(this.application, this)
        viewModel = ViewModelProviders.of(this, factory).get(ResumeTagViewModel::class.java)
        binding.viewModel = viewModel
        simpleDialogViewModel = ViewModelProviders
            .of(this, InjectorUtils.provideSimpleDialogViewModelFactory())
            .get(SimpleDialogViewModel::class.java)
        callBackDialogViewModel = ViewModelProviders
            .of(this, InjectorUtils.provideCallBackDialogViewModelFactory(this.application))
            .get(CallBackDialogViewModel::class.java)
        //初始化状态栏
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        //状态栏亮色模式
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //获取父标签名
        if (!TextUtils.isEmpty(intent.getStringExtra("parentName"))) {
            parentName = intent.getStringExtra("parentName") + " > "
        }
        //获取当前标签
        tag = intent.getSerializableExtra("tag") as Tags?
        Log.e("LittleJasmine", "tag: $tag, id:${tag?.kid}")
        eventBus = EventBus()
        eventBus.register(this)

        // The search include, the contact adapter and the tag adapter all post on the private bus
        // this activity has just joined, so their selection and click events come back to the
        // handlers below.
        val includeSearch = binding.includeSearch
        includeSearch.eventBus = eventBus
        contactAdapter = DirectoryHeadersAdapter(true, eventBus)
        tagAdapter = ResumeTagAdapter()
        tagAdapter.eventBus = eventBus
        binding.rvContainerTag.adapter = tagAdapter
        val headersDecor = StickyRecyclerHeadersDecoration(contactAdapter)
        binding.rvContainerContact.adapter = contactAdapter
        binding.rvContainerContact.addItemDecoration(headersDecor)
        // Select-all acts on whichever list holds data. For tags, every adapter item takes the new
        // state, and the chosen tag and id lists gain or lose it, skipping tags already in or
        // already out.
        binding.cbChooseAll.setOnCheckedChangeListener { _, isChecked ->
            if (!tagList.isNullOrEmpty()) {
                val itemCount = tagAdapter.itemCount
                for (i in 0 until itemCount) {
                    val item: Tags = tagAdapter.getItemFromAdapter(i)
                    item.choosed = (isChecked)
                    if (isChecked && !choosedTagList.contains(item)) {
                        choosedTagList.add(item)
                        choosedTagIdList.add(item.kid)
                    } else if (!isChecked && choosedTagList.contains(item)) {
                        choosedTagList.remove(item)
                        choosedTagIdList.remove(item.kid)
                    }
                }
                tagAdapter.notifyDataSetChanged()
            }
            if (!contactList.isNullOrEmpty()) {
                // Checking moves the not-yet-added contacts into the chosen list. Unchecking
                // returns each chosen contact to contactNotList without doubles and then empties
                // the chosen list. In both cases every adapter item is then marked.
                if (isChecked) {
                    choosedTagContactList.addAll(contactNotList)
                } else {
                    for (contact in choosedTagContactList) {
                        if (!contactNotList.contains(contact)) {
                            contactNotList.add(contact)
                        }
                    }
                    choosedTagContactList.clear()
                }
                val allItem = contactAdapter.getAllItem().toList()
                (0 until allItem.size).forEach { i ->
                    val item = allItem[i]
                    item.choosed = (isChecked)
                }
                contactAdapter.notifyDataSetChanged()
            }
        }
        // The tag list is checked first, then the contact list. A list with data but no selection
        // shows a short error dialog and ends the click, so a later sync in the same click does
        // not run. When both lists hold data and both have selections, both syncs start.
        binding.tvSync.setOnClickListener {
            if (!tagList.isNullOrEmpty()) {
                //标签同步
                if (choosedTagList.isNullOrEmpty()) {
                    CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)
                        .toError("至少选择一个群组同步.")
                        .setAutoDismiss(1500)
                        .show()
                    return@setOnClickListener
                }
                resumeTags(choosedTagIdList)
            }
            if (!contactList.isNullOrEmpty()) {
                //联系人同步
                if (choosedTagContactList.isNullOrEmpty()) {
                    CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)
                        .toError("至少选择一条信息同步.")
                        .setAutoDismiss(1500)
                        .show()
                    return@setOnClickListener
                }
                resumeContacts(choosedTagContactList)
            }
        }
        // The activity also joins the default bus, so the same handlers take events from either
        // bus; both buses are left in onDestroy.
        EventBus.getDefault().register(this)
        subscribeUi()
    }

    private fun subscribeUi() {
        // Built but not shown here. Later steps show it, or build a new one when it is not on
        // screen.
        loadingDialog = CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)
            .toLoading("Loading...")
        loadingDialog.setCanceledOnTouchOutside(false)
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this)

        // Only a screen opened for a tag shows the breadcrumb header, with the parent path and the
        // tag name in two colours. The two fromHtml calls differ only in the flags argument
        // required from N on.
        if (tag != null) {
            binding.clContainerHeader.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvGuideTitle.text = Html.fromHtml(
                    "<font color='#008577'>" + parentName
                            + "</font><font color='#666666'>" + tag?.tag_name + "</font>", 0
                )
            } else {
                binding.tvGuideTitle.text = Html.fromHtml(
                    "<font color='#008577'>" + parentName
                            + "</font><font color='#666666'>" + tag?.tag_name + "</font>"
                )
            }
            // The toolbar carries only the tag name, while the header carries the full path.
            supportActionBar?.title = tag!!.tag_name
        }

        // Each edit filters the contacts by the whole text of the field; see search for how a name
        // matches.
        binding.includeSearch.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        //标签数据
        viewModel.tags.observe(this, Observer {
            Log.e("LittleJasmine", "tags:rrr" + it)
            if (!isSearch) {
                if (!it.isNullOrEmpty()) {
                    tagList = it
                    scribeTagData(tagList)
                } else {
                    //读取当前标签下的联系人ID
                    tag?.let { it1 -> viewModel.loadTagContactRelationFromSQL(it1.kid) }
                }
            } else {
                tagAdapter.submitList(it)
                tagAdapter.notifyDataSetChanged()
            }
        })
        //当前标签联系人关系
        viewModel.tagRelations.observe(this, Observer {
            if (null != it) {
                tagContactIdList.clear()
                for (contactRelation in it) {
                    tagContactIdList.add(contactRelation.contact_id)
                }
                if (tagContactIdList.isNotEmpty()) {
                    viewModel.loadTagContactFromSQL(tagContactIdList)
                }
            }
        })
        //当前标签下的联系人数据
        viewModel.tagContacts.observe(this, Observer {
            Log.e("LittleJasmine", "contact:" + it)
            if (it != null) {
                contactList = it.toContactList()
                scribeContactData(contactList)
            }
            isSearch = false
            invalidateOptionsMenu()
        })

        //当前标签下的联系人Id集合
        viewModel.tagRelationsResume.observe(this, Observer {
            if (null != it) {
                val tagIdList = ArrayList<String>()
                for (contactRelation in it) {
                    tagIdList.add(contactRelation.contact_id)
                }
                if (tagIdList.isNotEmpty()) {
                    viewModel.loadTagContactResume(tagIdList)
                }
            }
        })

        //当前标签下的联系人集合
        viewModel.tagContactsResume.observe(this, Observer {
            Log.e("LittleJasmine", "contact:" + it)
            if (it != null) {
                resumeContacts(it.toContactList())
            }
        })

        contacts.observe(this, Observer {
            Log.e("LittleJasmine", "syncContacts:" + it)
            if (null != it) {
                // The key uses phone when it is 11 characters long and mobile otherwise. This is
                // the same rule scribeContactData and the member event handler use, so a matching
                // key marks a contact as already added.
                it.forEach { contact ->
                    val contactId = if (contact.phone.length == 11) {
                        contact.phone
                    } else {
                        contact.mobile
                    }
                    choosedTagContactIdList.add("${contact.name}-$contactId")
                }
            }
            viewModel.loadFromSQL(tag!!.kid)
        })

        // With a tag, loading starts by pushing an empty list through contacts, whose observer
        // then queries tags with the tag id; without one, tags are queried with an empty id.
        if (tag != null) {
            loadLocalContactsNotCompare()
        } else {
            viewModel.loadFromSQL("")
        }
    }

    /**
     * Only starts the lookup. The result returns through tagRelationsResume and tagContactsResume,
     * which end in resumeContacts.
     */
    private fun resumeTags(tagIdList: List<String>) {
        viewModel.loadTagRelationsResume(tagIdList.toMutableList())
    }

    /**
     * The observer below is handed to ContactUtils.resumeAllContact together with the contacts to
     * write; its callbacks drive the loading dialog and the reset after writing.
     */
    private fun resumeContacts(contactList: List<Contact>) {
        contentList = ArrayList()
        var count = 1
        val observer1 = object : io.reactivex.Observer<ArrayList<ContentProviderOperation>> {
            // Clears every selection list and both counters, then reloads the same way the first
            // load did, so the added flags and the sync bar are computed again from empty
            // selections.
            override fun onComplete() {
                loadingDialog.toLoading("同步完成!").setAutoDismiss(1500)
                choosedTagList.clear()
                choosedTagIdList.clear()
                choosedTagContactList.clear()
                choosedTagContactIdList.clear()
                syncTagCount = 0
                syncTagContactCount = 0
                if (tag != null) {
                    loadLocalContactsNotCompare()
                } else {
                    viewModel.loadFromSQL("")
                }
            }

            // Shows a new loading dialog when none is on screen; otherwise it relabels the one
            // already showing.
            override fun onSubscribe(d: Disposable) {
                if (!loadingDialog.isShowing) {
                    loadingDialog =
                        CallBackDialog(this@ResumeTagActivity, R.style.DialogCallBack, callBackDialogViewModel)
                            .toLoading("正在写入本地数据...")
                    loadingDialog.setCanceledOnTouchOutside(false)
                    loadingDialog.show()
                } else {
                    loadingDialog.toLoading("正在写入本地数据...")
                }
            }

            // Only the latest operation list is kept in contentList.
            override fun onNext(list: ArrayList<ContentProviderOperation>) {
                contentList = list
                count++
            }

            // On error the loading dialog shows a failure notice and the selections are kept.
            override fun onError(e: Throwable) {
                LogUtil.e("LittleJasmine", e.message)
                loadingDialog.toError("同步失败.").setAutoDismiss(1500)
            }
        }
        ContactUtils.resumeAllContact(contactList, applicationContext, observer1)
    }

    /**
     * 搜索匹配出的联系人
     */
    private fun search(content: String) {
        // A contact matches if its name contains the text as typed or ignoring case, or if the
        // upper-cased text appears in the full pinyin of the name or in its string of pinyin
        // initials. For 张三 the initials are "ZS" and the full pinyin is "ZHANGSAN", so "zs" and
        // "zhang" both match. An empty query matches every contact, because indexOf of an empty
        // string is 0. With no contactList the result stays null and the shown list is not
        // changed.
        var lastList: List<Contact>? = null
        if (contactList != null) {
            lastList = ArrayList<Contact>()
            for (contact in contactList!!) {
                val array = contact.name.toCharArray()
                var pyStr = ""
                for (i in array.indices) {
                    // Each character adds only the first letter of its pinyin; a character without
                    // pinyin adds itself.
                    pyStr = pyStr + Pinyin.toPinyin(array[i]).substring(0, 1)
                }
                if (contact.name.indexOf(content) != -1 ||
                    contact.name.toUpperCase().indexOf(content.toUpperCase()) != -1 ||
                    Pinyin.toPinyin(contact.name, "")
                        .indexOf(content.toUpperCase()) != -1
                    || pyStr.indexOf(content.toUpperCase()) != -1
                ) {
                    lastList.add(contact)
                }
            }
        }
        scribeContactData(lastList)
    }

    /**
     * 展示标签列表
     */
    private fun scribeTagData(lastList: List<Tags>?) {
        // Switches the screen to the tag list and hides the contact area and the header; a null
        // list changes nothing. Each tag is marked added when its id is already chosen. With three
        // tags of which one is chosen, syncTagCount becomes 2 and the sync bar shows; with all
        // three chosen it hides.
        if (null != lastList) {
            binding.rvContainerTag.visibility = View.VISIBLE
            binding.rlTagContact.visibility = View.GONE
            binding.clContainerHeader.visibility = View.GONE
            syncTagCount = 0
            for (tag in lastList) {
                tag.addedInTag = (choosedTagIdList.contains(tag.kid))
                if (!tag.addedInTag) {
                    syncTagCount++
                }
            }
            tagAdapter.submitList(lastList)
            if (syncTagCount > 0) {
                binding.rlSync.visibility = View.VISIBLE
            } else {
                binding.rlSync.visibility = View.GONE
            }
        }
    }

    /**
     * 展示当前标签的联系人
     */
    private fun scribeContactData(lastList: List<Contact>?) {
        if (lastList != null) {
            binding.rvContainerTag.visibility = View.GONE
            binding.rlTagContact.visibility = View.VISIBLE
            binding.clContainerHeader.visibility = View.VISIBLE
            // Sorting comes before indexing, so the positions stored in letters refer to the order
            // the adapter receives.
            val sortedList = lastList.sortedWith(ContactsComparator())
            val letterList = ArrayList<String>()
            letters.clear()
            contactNotList.clear()
            syncTagContactCount = 0
            var letterIndex = 0
            for (contact in sortedList) {
                // The section letter is the upper-cased first pinyin letter of the first
                // character. An empty name gets "#", and so does any letter outside A to Z by
                // string comparison; e.g. a name starting with "3" gives "3", which sorts below
                // "A".
                val letter = if ("" != contact.name) {
                    Pinyin.toPinyin(contact.name.toCharArray()[0]).substring(0, 1)
                        .toUpperCase()
                } else {
                    "#"
                }
                var selection = letter
                if (selection > "Z" || selection < "A") {
                    LogUtil.e("LittleJasmine", "letter not $selection")
                    selection = "#"
                }
                // Only the first contact seen with each letter records its index and adds the
                // letter to the side bar list.
                if (!letters.containsKey(selection)) {
                    letters[selection] = letterIndex
                    letterList.add(selection)
                }
                // A contact counts as added when its name-number key is in
                // choosedTagContactIdList. The others are counted for the sync bar and collected
                // in contactNotList, which select-all moves into the chosen list.
                val contactId = if (contact.phone.length == 11) {
                    contact.phone
                } else {
                    contact.mobile
                }
                contact.addedInTag = (choosedTagContactIdList.contains("${contact.name}-$contactId"))
                if (!contact.addedInTag) {
                    syncTagContactCount++
                    contactNotList.add(contact)
                }
                Log.e(
                    "LittleJasmine", "addedInTag:" + contact.addedInTag
                            + ", contactIdInThisTag:" + choosedTagContactIdList
                            + ", contact.contactId:" + contact.kid
                )
                letterIndex++
            }
            letterList.sortWith(StringComparatorUp())
            binding.quickSideBarView.letters = letterList
            // The side bar keeps its space but is hidden when no letter was found, which happens
            // only for an empty list.
            binding.quickSideBarView.visibility =
                if (letterList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            // The adapter's content is replaced in full rather than merged.
            contactAdapter.clear()
            contactAdapter.addAll(sortedList)
            contactAdapter.notifyDataSetChanged()
            // The sync bar stays visible only while at least one shown contact is not yet added.
            if (syncTagContactCount > 0) {
                binding.rlSync.visibility = View.VISIBLE
            } else {
                binding.rlSync.visibility = View.GONE
            }
        }
    }

    /**
     * Starts the contact chain with an empty list, so the contacts observer adds no keys and goes
     * straight to querying tags under the current tag.
     */
    private fun loadLocalContactsNotCompare() {
        val phoneContactsList = ArrayList<Contact>()
        contacts.value = phoneContactsList
    }

    /** 读取手机通讯录联系人 */
    private fun loadFromLocalContacts() {
        if (!loadingDialog.isShowing) {
            loadingDialog = CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)
                .toLoading("正在加载本地数据...")
            loadingDialog.setCanceledOnTouchOutside(false)
            loadingDialog.show()
        } else {
            loadingDialog.toLoading("正在加载本地数据...")
        }

        var count = 0

        val relationList = ArrayList<ContactRelation>()
        val phoneContactsList = ArrayList<Contact>()
        val contactCursor = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        val observable: Observable<Contact> = Observable.create {
            if (null != contactCursor) {
                while (contactCursor.moveToNext()) {
                    val contactId = contactCursor.getString(
                        contactCursor.getColumnIndex(ContactsContract.Contacts._ID)
                    )
                    val contactName: String = contactCursor.getString(
                        contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    )
                    //取出电话号码（可能存在多个号码）
                    val phoneCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                        null,
                        null
                    )
                    var phoneNumber = ""
                    if (phoneCursor != null) {
                        // Only the last non-empty number is kept, once dashes and spaces are removed.
                        while (phoneCursor.moveToNext()) {
                            val number = phoneCursor.getString(
                                phoneCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            ).replace("-", "").replace(" ", "")
                            if (TextUtils.isEmpty(number)) {
                                continue
                            }
                            phoneNumber = number
                        }
                        phoneCursor.close()
                    }
                    val contactName2 = "$contactName-$phoneNumber"
                    val contact = Contact(contactName2, ContactsManager.getInstance()?.uId!!)
                    contact.name = contactName
                    if (phoneNumber.length == 11) {
                        contact.mobile = phoneNumber
                    } else {
                        contact.phone = phoneNumber
                    }
                    count++
                    it.onNext(contact)
                }
            }
            it.onComplete()
        }

        val observer1: io.reactivex.Observer<Contact> = object : io.reactivex.Observer<Contact> {

            override fun onComplete() {
                Log.i("LittleJasmine", "onComplete")
                contactCursor?.close()
                contacts.value = phoneContactsList
                loadingDialog.toLoading("加载完成!")
                loadingDialog.setAutoDismiss(1500)
            }

            override fun onSubscribe(d: Disposable) {
                Log.i("LittleJasmine", "onStart")
            }

            override fun onNext(contact: Contact) {
                Log.i("LittleJasmine", "onNext$contact")
                loadingDialog.toLoading("已加载${count}/${contactCursor?.count}...")
                contact.group_id = "JASMINE_${ContactsManager.getInstance()?.uId}"
                contact.companyId = "JASMINE_${ContactsManager.getInstance()?.uId}"
                contact.companyName = "手机通讯录"
                contact.departId = "JASMINE_${ContactsManager.getInstance()?.uId}"
                contact.departName = "手机通讯录"
                val relation = ContactRelation(
                    UUID.randomUUID().toString().trim().replace("-", ""),
                    contact.departId,
                    contact.kid,
                    ContactsManager.getInstance()?.uId!!
                )
                relationList.add(relation)
                phoneContactsList.add(contact)
            }

            override fun onError(e: Throwable) {
                Log.i("LittleJasmine", "onError")
            }
        }

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer1)
    }

    /**
     * Moves the tip bubble to the touched letter and scrolls to that letter's first contact from
     * the last contact display. A letter missing from the map only moves the bubble.
     */
    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).setText(letter, position, y)
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            findViewById<RecyclerView>(R.id.rv_container).scrollToPosition(letters[letter]!!)
        }
    }

    override fun onLetterTouching(touching: Boolean) {
        //可以自己加入动画效果渐显渐隐
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).visibility =
            if (touching) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 选择选择的标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: AddTagResumeEvent) {
        // Keeps choosedTagList and choosedTagIdList in step. An add is ignored when the tag is
        // already chosen, and a removal when it is not, so this path adds no doubles.
        if (event.add) {
            if (!choosedTagList.contains(event.tag)) {
                choosedTagList.add(event.tag)
                choosedTagIdList.add(event.tag.kid)
            }
        } else {
            if (choosedTagList.contains(event.tag)) {
                choosedTagList.remove(event.tag)
                choosedTagIdList.remove(event.tag.kid)
            }
        }
    }

    /**
     * 选择选择的联系人
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: AddTagMemberEvent) {
        // Same bookkeeping for contacts across three lists: a ticked contact joins the chosen
        // list, leaves contactNotList and adds its name-number key, and an unticked one reverses
        // each step. The key uses phone when it is 11 characters long and mobile otherwise,
        // matching the test in scribeContactData.
        if (event.add) {
            if (!choosedTagContactList.contains(event.contact)) {
                choosedTagContactList.add(event.contact)
                if (contactNotList.contains(event.contact)) {
                    contactNotList.remove(event.contact)
                }
                val contactId = if (event.contact.phone.length == 11) {
                    event.contact.phone
                } else {
                    event.contact.mobile
                }
                choosedTagContactIdList.add("${event.contact.name}-$contactId")
            }
        } else {
            if (choosedTagContactList.contains(event.contact)) {
                choosedTagContactList.remove(event.contact)
                if (!contactNotList.contains(event.contact)) {
                    contactNotList.add(event.contact)
                }
                val contactId = if (event.contact.phone.length == 11) {
                    event.contact.phone
                } else {
                    event.contact.mobile
                }
                choosedTagContactIdList.remove("${event.contact.name}-$contactId")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun click(event: ClickTagEvent) {
        // Opens another instance of this screen for the clicked tag and passes the current header
        // text as parentName. The new screen appends " > ", so with the title "Sales > East",
        // clicking "North" gives "Sales > East > North". From API 21 on, the start uses a scene
        // transition.
        val intent = Intent(this, ResumeTagActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("tag", event.tag)
        intent.putExtra("parentName", binding.tvGuideTitle.text.toString())
        intent.putExtras(bundle)
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        } else {
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Both buses are left before super.onDestroy, so neither holds this activity as a
        // subscriber after it is destroyed.
        eventBus.unregister(this)
        EventBus.getDefault().unregister(this)//解注册EventBus
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: SearchEvent) {
    }


}
