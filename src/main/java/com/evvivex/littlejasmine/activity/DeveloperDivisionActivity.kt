/*
 * Browses a hierarchy of departments and their contacts. It can also act as a picker that adds
 * contacts to a tag. Loading runs as a chain of LiveData observers: the department query either
 * shows child departments, or starts tag-relation → tag-contact → contact-relation → contact
 * lookups that end in dataToAdapter. The flags isSearch, showLocalContact and isShowContact, along
 * with contactIdInThisTag and chooseContactList, are shared state that each observer reads to
 * choose its next query and which panes to show. A private EventBus carries events from the search
 * box and the adapters, while the default bus carries changes between screens; both are registered
 * in onCreate and released in onDestroy.
 */
package com.evvivex.littlejasmine.activity

import android.app.ActivityOptions
import android.content.ContentProviderOperation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bigkoo.quicksidebar.QuickSideBarTipsView
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.github.promeg.pinyinhelper.Pinyin
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.DirectoryHeadersAdapter
import com.evvivex.littlejasmine.adapters.GroupDepartmentAdapter
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.databinding.ActivityDeveloperDivisionBinding
import com.evvivex.littlejasmine.event.AddTagMemberEvent
import com.evvivex.littlejasmine.event.ContactChangedEvent
import com.evvivex.littlejasmine.event.DeleteContactEvent
import com.evvivex.littlejasmine.event.SearchEvent
import com.evvivex.littlejasmine.event.TagChangedEvent
import com.evvivex.littlejasmine.event.ToContactDetailEvent
import com.evvivex.littlejasmine.utilities.ActivityJump
import com.evvivex.littlejasmine.utilities.ContactUtils
import com.evvivex.littlejasmine.utilities.ContactsComparator
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringComparatorUp
import com.evvivex.littlejasmine.utilities.toTagContact
import com.evvivex.littlejasmine.utilities.toTagContactList
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.DeveloperDivisionViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.SimpleDialog
import io.reactivex.disposables.Disposable
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the quick side bar listener so that dragging over a letter scrolls the contact list
 * to that letter's first entry.
 */
class DeveloperDivisionActivity : BaseActivity(), OnQuickSideBarTouchListener {

    lateinit var binding: ActivityDeveloperDivisionBinding

    lateinit var viewModel: DeveloperDivisionViewModel

    private lateinit var eventBus: EventBus

    private lateinit var loadingDialog: CallBackDialog

    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel

    /**
     * Department being shown, read from the "depart" extra; null means the root level, where
     * queries use an empty parent id.
     */
    private var group: Group? = null

    /**
     * Maps each side bar letter to the position of its first contact in the sorted list. A letter
     * is recorded only the first time it is seen, so the earliest index wins: sorted [Anna, Bo,
     * Bea] gives A→0 and B→1.
     */
    private val letters: HashMap<String, Int> = HashMap()
    private val departAdapter = GroupDepartmentAdapter()

    /**
     * Breadcrumb prefix built from the "parentName" extra with " > " appended; it stays empty when
     * no parent name is passed.
     */
    private var parentName = ""
    /**
     * Read by onCreateOptionsMenu to show or hide the action item; observers set it and then call
     * invalidateOptionsMenu so the change is applied.
     */
    private var showMenu = false

    //是否为添加标签成员
    private var isAddTagMember: Boolean = false
    /**
     * A non-empty value puts the screen in tag mode: the complete menu replaces the add menu, both
     * adapters get their first flag set, and deletes remove the contact from the tag rather than
     * deleting it.
     */
    private var tagId = ""

    //所有通讯录数据
    private var allContactList: List<Contact>? = null

    //本标签下成员ID
    private val contactIdInThisTag = ArrayList<String>()

    //本标签下新增成员
    private val chooseContactList = ArrayList<Contact>()

    //所有部门
    private var groupList: List<Group>? = null

    //当前展示部门下的通讯录列表
    private var groupContactsList: List<Contact>? = null

    //是否开启搜索
    private var isSearch: Boolean = false
    /**
     * Copied from the "shouldShowLocalContact" extra. When true, the observers load local
     * contacts (by department or all of them) instead of the department's members.
     */
    private var showLocalContact: Boolean = false
    /**
     * Chooses what search() filters: departments while false, all contacts once the contact pane
     * is shown.
     */
    private var isShowContact: Boolean = false
    private var searchContent = ""
    /**
     * Contact ids gathered from the latest tag relations and passed to queryTagContactFromSQL.
     */
    private val tagContactIdList = ArrayList<String>()
    /**
     * Rebuilt from chooseContactList each time the complete action is pressed.
     */
    private val tagContactRelationList = ArrayList<TagContactsRelation>()

    /**
     * Replaced by each list the sync stream emits in resumeContacts.
     */
    private lateinit var contentList: ArrayList<ContentProviderOperation>

    /**
     * contactAdapter fills the department member list and searchContactAdapter fills the search
     * results; each one gets its own sticky header decoration below.
     */
    private lateinit var contactAdapter: DirectoryHeadersAdapter
    private lateinit var searchContactAdapter: DirectoryHeadersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_developer_division)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        val factory = InjectorUtils.provideDeveloperDivisionViewModelFactory(application, this)
        viewModel = ViewModelProviders.of(this, factory).get(DeveloperDivisionViewModel::class.java)
        binding.viewModel = viewModel
        callBackDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideCallBackDialogViewModelFactory(application)
        ).get(CallBackDialogViewModel::class.java)

        simpleDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideSimpleDialogViewModelFactory()
        ).get(SimpleDialogViewModel::class.java)

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // Tag-mode inputs. tagId is read as a String extra and decides the menu and the adapter
        // mode for the whole screen.
        isAddTagMember = intent.getBooleanExtra("isAddTagMember", false)
        tagId = intent.getStringExtra("tagId") ?: ""
        Log.e(
            "LittleJasmine",
            "init tagId ${tagId}"
        )

        // The stored prefix gets " > " only when the extra is non-empty, so a root screen shows no
        // separator.
        if (!TextUtils.isEmpty(intent.getStringExtra("parentName"))) {
            parentName = intent.getStringExtra("parentName") + " > "
        }

        // Cast to a nullable Group, so a missing extra leaves group null and the screen loads root
        // departments.
        group = intent.getSerializableExtra("depart") as Group?
        showLocalContact = intent.getBooleanExtra("shouldShowLocalContact", false)

        eventBus = EventBus()
        eventBus.register(this)

        binding.includeSearch.setEventBus(eventBus)
        // The third flag is true only when the group's name equals the literal shown; the search
        // adapter never gets it.
        contactAdapter = DirectoryHeadersAdapter(tagId != "", eventBus, "手机通讯录" == group?.name)
        searchContactAdapter = DirectoryHeadersAdapter(tagId != "", eventBus)
        binding.rvContainerDepart.adapter = departAdapter
        binding.rvContainerContact.adapter = contactAdapter
        binding.rvContainerSearch.adapter = searchContactAdapter


        val headersDecor = StickyRecyclerHeadersDecoration(contactAdapter)
        binding.rvContainerContact.addItemDecoration(headersDecor)

        val headersDecorSearch = StickyRecyclerHeadersDecoration(searchContactAdapter)
        binding.rvContainerSearch.addItemDecoration(headersDecorSearch)

        // Registers on the default bus for broadcasts such as ContactChangedEvent; this must be
        // balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)

        // Runs after the adapters exist, because the observers set up there write into them.
        subscribeUi()
    }

    /**
     * 为每个控件的内容绑定数据。
     */
    private fun subscribeUi() {
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this)

        if (group != null) {
            // The two-argument Html.fromHtml with a mode flag exists only from API 24; older
            // devices use the single-argument form. The breadcrumb prefix and the group name get
            // different font colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvGuideTitle.text =
                    Html.fromHtml(
                        "<font color='#008577'>" + parentName + "</font><font color='#666666'>" + group?.name + "</font>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
            } else {
                binding.tvGuideTitle.text =
                    Html.fromHtml(
                        "<font color='#008577'>" + parentName + "</font><font color='#666666'>" + group?.name + "</font>"
                    )
            }
            supportActionBar?.title = group?.name
        } else {
            supportActionBar?.title = if (isAddTagMember) "添加成员" else intent.getStringExtra("parentName")
        }

        group?.apply {
            supportActionBar?.title = group?.name
        }

        //如果parentName为空，则取消显示通讯录路径
        if (TextUtils.isEmpty(intent.getStringExtra("parentName"))) {
            binding.tvGuideTitle.visibility = View.GONE
        }
        // Every edit re-runs search with the full current text. An empty box also goes through
        // search and restores the panes.
        binding.includeSearch.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // First link of the loading chain. Non-empty child departments are shown as a list. An
        // empty result means the department has no children, so the contact pane is shown and the
        // tag-relation query starts, even when tagId is empty.
        viewModel.depart.observe(this, Observer { lastList ->
            Log.e("LittleJasmine", "load depart ${lastList}")
            if (!isSearch) {
                if (lastList != null && lastList.isNotEmpty()) {
                    groupList = lastList
                    subscribeGroupData(groupList)
                } else {
                    isShowContact = true
                    showMenu = true
                    binding.rlContact.visibility = View.VISIBLE
                    binding.rvContainerDepart.visibility = View.GONE
                    binding.rvContainerSearch.visibility = View.GONE
                    viewModel.queryTagContactRelationFromSQL(tagId)
                }
            } else {
                // In search mode the result goes straight to the adapter without being stored in
                // groupList, so later text searches still filter the earlier list.
                departAdapter.parentName = binding.tvGuideTitle.text.toString()
                departAdapter.tagId = tagId
                departAdapter.isAddTagMember = isAddTagMember
                departAdapter.submitList(lastList)
                isShowContact = false
                binding.rlContact.visibility = View.GONE
                binding.rvContainerSearch.visibility = View.GONE
                binding.rvContainerDepart.visibility = View.VISIBLE
            }

            // Rebuilds the menu so the showMenu value just set takes effect.
            invalidateOptionsMenu()
        })

        // An empty relation list means the tag has no members (none left after a delete), so
        // this observer clears the member ids and chooses the contact source itself. Otherwise it
        // collects the member ids and hands off to the tag-contact observer, which makes the same
        // choice.
        viewModel.tagContactRelations.observe(this, Observer { list ->
            Log.e(
                "LittleJasmine",
                "load tagContactRelations ${list} "
            )
            if (list == null || list.isEmpty()) {
                contactIdInThisTag.clear()
                //是否为全体搜索
                if (isSearch) {
                    // The !! throws if ContactsManager has no instance or no uId. The term is
                    // wrapped in % for a SQL LIKE substring match: "li" becomes "%li%".
                    val uId = ContactsManager.getInstance()?.uId!!
                    viewModel.searchContact(uId, "%${searchContent}%")

                    showMenu = true
                    binding.rlContact.visibility = View.VISIBLE
                    binding.rvContainerSearch.visibility = View.GONE
                    binding.rvContainerDepart.visibility = View.GONE
                } else if (showLocalContact) {
                    //显示本地通讯录
                    if (group != null) {
                        viewModel.queryLocalContactByDepartId(group?.kid ?: "")
                    } else {
                        viewModel.queryLocalContact()
                    }
                } else {
                    //否则列出当前部门的所有成员
                    group?.apply {
                        // Runs only when group is non-null, so at the root no member query starts
                        // from here.
                        viewModel.queryContactRelationFromSQL(group!!.kid)
                    }
                }

                invalidateOptionsMenu()
                return@Observer
            }
            // Cleared first so the ids reflect only the latest emission.
            tagContactIdList.clear()
            for (relation in list) {
                tagContactIdList.add(relation.contact_id)
            }
            if (tagContactIdList.isNotEmpty()) {
                viewModel.queryTagContactFromSQL(tagContactIdList)
            }
        })
        // Records which contacts already belong to the tag so that dataToAdapter can set
        // addedInTag. It then picks the next query by the same rules as the empty-relation branch
        // above.
        viewModel.tagContacts.observe(this, Observer { tagContactList ->
            Log.e("LittleJasmine", "load tagContacts ${tagContactList}")

            if (tagContactList != null) {
                contactIdInThisTag.clear()
                for (contact in tagContactList) {
                    contactIdInThisTag.add(contact.kid)
                }
            }
            //是否为成员添加搜索
            if (isSearch) {
                val uId = ContactsManager.getInstance()?.uId!!
                viewModel.searchContact(uId, "%${searchContent}%")

                showMenu = true
                binding.rlContact.visibility = View.VISIBLE
                binding.rvContainerSearch.visibility = View.GONE
                binding.rvContainerDepart.visibility = View.GONE
            } else if (showLocalContact) {
                //显示本地通讯录
                if (group != null) {
                    viewModel.queryLocalContactByDepartId(group?.kid ?: "")
                } else {
                    viewModel.queryLocalContact()
                }
            } else {
                //否则列出当前部门的所有成员
                group?.apply {
                    viewModel.queryContactRelationFromSQL(group!!.kid)
                }
            }

            invalidateOptionsMenu()
        })
        // Turns membership rows into contact ids and loads those contacts; a null emission ends
        // the chain here.
        viewModel.contactRelation.observe(this, Observer {
            Log.e("LittleJasmine", "load contactRelation ${it}")
            val list = ArrayList<String>()
            if (it != null) {
                for (contactRelation in it) {
                    list.add(contactRelation.contact_id)
                }
                viewModel.queryContactsFromSQLByIds(list)
            }

        })
        // Last link of the chain: stores the department's contacts and rebuilds the list and side
        // bar from them.
        viewModel.contacts.observe(this, Observer {
            Log.e("LittleJasmine", "load observe ${it}")
            if (isSearch) {
                showMenu = false
                binding.rlContact.visibility = View.VISIBLE
                binding.rvContainerSearch.visibility = View.GONE
                binding.rvContainerDepart.visibility = View.GONE
            }
            if (it != null) {
                Log.e("LittleJasmine", "analy observe ${it}")
                binding.rlContact.visibility = View.VISIBLE
                groupContactsList = it

                dataToAdapter(groupContactsList)
            }
            invalidateOptionsMenu()
        })
        // Fires after the new tag-contact relations are saved. It then stores the chosen contacts
        // as tag members, and the result arrives at the getAddMember observer.
        viewModel.addTagContactRelation.observe(this, Observer {
            Log.e("LittleJasmine", "load addTagContactRelation")
            viewModel.addTagMember(chooseContactList.toTagContactList())
        })

        // Adding members ends this screen: the selection is cleared, other screens are told
        // through the default bus, and the caller gets RESULT_OK.
        viewModel.addMember.observe(this, Observer {
            chooseContactList.clear()
            viewModel.queryTagContactRelationFromSQL(tagId)
            EventBus.getDefault().post(TagChangedEvent())
            setResult(RESULT_OK)
            finishAfterTransition()
        })
        // After a delete, the tag relations are reloaded so the list refreshes, and both tag and
        // contact changes are broadcast.
        viewModel.deleteCallback.observe(this, Observer {
            chooseContactList.clear()
            viewModel.queryTagContactRelationFromSQL(tagId)
            EventBus.getDefault().post(TagChangedEvent())
            EventBus.getDefault().post(ContactChangedEvent())
        })
        // Ignored unless showLocalContact is set. An empty result hides the contact pane and the
        // menu item instead of showing an empty list.
        viewModel.localContact.observe(this, Observer {
            Log.e("LittleJasmine", "load localContact ${showLocalContact}")
            if (showLocalContact) {
                if (it != null && it.isNotEmpty()) {
                    showMenu = true
                    binding.rlContact.visibility = View.VISIBLE
                    binding.rvContainerSearch.visibility = View.GONE
                    binding.rvContainerSearch.visibility = View.GONE

                    isShowContact = true
                    groupContactsList = it
                    dataToAdapter(groupContactsList)
                } else {
                    showMenu = false
                    binding.rlContact.visibility = View.GONE
                    binding.rvContainerSearch.visibility = View.GONE
                }

                invalidateOptionsMenu()
            }
        })
        // Full contact set that search() filters once the contact pane is shown, so contact search
        // covers more than the current department.
        viewModel.allContact.observe(this, Observer {
            allContactList = it
        })
        // Starts the chain: the root level asks for departments whose parent id is empty.
        if (group != null) {
            viewModel.queryDepartFromSQL(group!!.kid)
        } else {
            viewModel.queryDepartFromSQL("")
        }
        viewModel.queryLocalContact()
    }

    /**
     * A name matches if the typed text appears in it directly, in it case-insensitively, in its
     * joined pinyin, or in the initials of each character's pinyin. With TinyPinyin's uppercase
     * output, a name whose pinyin is ZHANG SAN becomes "ZHANGSAN" with initials "ZS", so "zs"
     * matches. Empty text matches every name because indexOf("") is 0.
     */
    private fun search(content: String) {
        if (!isShowContact) {
            val showGroups = groupList?.filter {
                //名称中每个字的拼音首字母
                var initials = ""
                for (c in it.name.toCharArray()) {
                    // Keeps the first letter of each character's pinyin; a character without
                    // pinyin contributes its own first character.
                    initials += Pinyin.toPinyin(c)[0]
                }
                it.name.indexOf(content) != -1
                        || it.name.toUpperCase().indexOf(content.toUpperCase()) != -1
                        || Pinyin.toPinyin(it.name, "").indexOf(content.toUpperCase()) != -1
                        || initials.indexOf(content.toUpperCase()) != -1
            }

            //部门搜索结果
            subscribeGroupData(showGroups)
        } else {
            //显示当前部门展示
            if (!TextUtils.isEmpty(content)) {
                binding.rvContainerDepart.visibility = View.GONE
                binding.rlContact.visibility = View.GONE
                binding.rvContainerSearch.visibility = View.VISIBLE
            } else {
                binding.rvContainerDepart.visibility = View.VISIBLE
                binding.rlContact.visibility = View.VISIBLE
                binding.rvContainerSearch.visibility = View.GONE
            }

            val showContacts = allContactList?.filter {
                //名称中每个字的拼音首字母
                var initials = ""
                for (c in it.name.toCharArray()) {
                    initials += Pinyin.toPinyin(c)[0]
                }
                it.name.indexOf(content) != -1
                        || it.name.toUpperCase().indexOf(content.toUpperCase()) != -1
                        || Pinyin.toPinyin(it.name, "").indexOf(content.toUpperCase()) != -1
                        || initials.indexOf(content.toUpperCase()) != -1
            }
            //联系人搜索结果; an empty box gives the side bar back to the department's members
            if (!TextUtils.isEmpty(content)) {
                dataToAdapterSearch(showContacts)
            } else {
                dataToAdapter(groupContactsList)
            }
        }

    }

    /**
     * Shows the given departments and hides the contact and search panes. When a group is open, it
     * also queries that group's own members so they load alongside its child departments; a null
     * list leaves the views unchanged.
     */
    private fun subscribeGroupData(lastList: List<Group>?) {
        if (lastList != null) {
            departAdapter.parentName = binding.tvGuideTitle.text.toString()
            departAdapter.tagId = tagId
            departAdapter.isAddTagMember = isAddTagMember
            departAdapter.submitList(lastList)
            binding.rvContainerDepart.visibility = View.VISIBLE
            binding.rlContact.visibility = View.GONE
            binding.rvContainerSearch.visibility = View.GONE

            group?.apply {
                viewModel.queryContactRelationFromSQL(group!!.kid)
            }
        }
    }

    /**
     * 将联系人提交到适配器展示
     */
    private fun dataToAdapter(lastList: List<Contact>?) {
        // Sorts contacts and builds side bar letters from each name's first pinyin letter.
        // Anything outside A–Z, or an empty name, goes under "#". For example, sorted [Anna, 波,
        // 3D] yields A→0, B→1 and #→2. addedInTag is set for contacts already in the tag or chosen
        // during this session.
        if (lastList != null) {
            val sortList = lastList.sortedWith(ContactsComparator())
            val sideBarList = ArrayList<String>()
            letters.clear()
            var i = 0
            for (contact in sortList) {
                var sort = if ("" != contact.name) {
                    Pinyin.toPinyin(contact.name.toCharArray()[0])
                        .substring(0, 1).toUpperCase()
                } else {
                    "#"
                }
                // A plain string comparison; a single uppercase letter passes, while digits and
                // symbols fall outside A–Z.
                if (sort > "Z" || sort < "A") {
                    sort = "#"
                }
                if (!letters.containsKey(sort)) {
                    letters[sort] = i
                    sideBarList.add(sort)
                }
                contact.addedInTag = contactIdInThisTag.contains(contact.kid)
                i++
            }

            sideBarList.sortWith(StringComparatorUp())
            binding.quickSideBarView.setLetters(sideBarList)

            // INVISIBLE keeps the side bar's layout space while it has no letters.
            if (sideBarList.isEmpty()) {
                binding.quickSideBarView.visibility = View.INVISIBLE
            } else {
                binding.quickSideBarView.visibility = View.VISIBLE
            }
            contactAdapter?.clear()
            contactAdapter?.addAll(sortList)
            binding.rvContainerContact.adapter = contactAdapter
        }

    }

    /**
     * 将联系人提交到适配器展示
     */
    private fun dataToAdapterSearch(lastList: List<Contact>?) {
        if (lastList != null) {
            val sortList = lastList.sortedWith(ContactsComparator())
            val sideBarList = ArrayList<String>()
            letters.clear()
            var i = 0
            for (contact in sortList) {
                var sort = if ("" != contact.name) {
                    Pinyin.toPinyin(contact.name.toCharArray()[0])
                        .substring(0, 1).toUpperCase()
                } else {
                    "#"
                }
                if (sort > "Z" || sort < "A") {
                    sort = "#"
                }
                if (!letters.containsKey(sort)) {
                    letters[sort] = i
                    sideBarList.add(sort)
                }
                contact.addedInTag = contactIdInThisTag.contains(contact.kid)
                i++
            }

            sideBarList.sortWith(StringComparatorUp())
            binding.quickSideBarView.setLetters(sideBarList)

            if (sideBarList.isEmpty()) {
                binding.quickSideBarView.visibility = View.INVISIBLE
            } else {
                binding.quickSideBarView.visibility = View.VISIBLE
            }
            searchContactAdapter?.clear()
            searchContactAdapter?.addAll(sortList)
            binding.rvContainerSearch.adapter = searchContactAdapter
        }

    }

    /**
     * Writes the given contacts to the device through ContactUtils with an RxJava observer.
     * onSubscribe creates and shows the loading dialog, so loadingDialog is initialized before
     * onComplete uses it. Completion posts ContactChangedEvent, which reloads this screen's
     * departments through contact(). Errors are logged and shown in the loading dialog.
     */
    private fun resumeContacts(list: List<Contact>) {
        contentList = ArrayList()
        val shouldObserver = object : io.reactivex.Observer<ArrayList<ContentProviderOperation>> {
            var count = 1
            override fun onComplete() {
                loadingDialog.toLoading("同步完成!")
                    .setAutoDismiss(200L)
                EventBus.getDefault().post(ContactChangedEvent())
            }

            override fun onSubscribe(d: Disposable) {
                loadingDialog = CallBackDialog(this@DeveloperDivisionActivity, R.style.DialogCallBack, callBackDialogViewModel).toLoading("正在写入本地数据...")
                    .apply {
                        setCanceledOnTouchOutside(false)
                    }
                loadingDialog.show()
            }

            override fun onNext(list: ArrayList<ContentProviderOperation>) {
                contentList = list
                count++
            }

            override fun onError(e: Throwable) {
                LogUtil.e("LittleJasmine", e.message)
                loadingDialog.toError("同步失败!")
                    .setAutoDismiss(1500L)
            }
        }
        ContactUtils.resumeAllContact(
            list,
            applicationContext, shouldObserver
        )
    }

    /**
     * Tag mode inflates the complete menu and other screens inflate the add menu. Each visible
     * item follows showMenu, which the observers set before calling invalidateOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (tagId != "") {
            menuInflater.inflate(R.menu.menu_complete, menu)
            val completeMenu = menu.findItem(R.id.menu_complete)
            completeMenu.isVisible = showMenu
        } else {
            menuInflater.inflate(R.menu.menu_add, menu)
            val addMenu = menu.findItem(R.id.menu_add)
            addMenu.isVisible = showMenu
            val syncMenu = menu.findItem(R.id.menu_sync)
            syncMenu.isVisible = showMenu
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_add -> {
                //跳转新建联系人
                val intent = Intent(this, ContactEditActivity::class.java)
                val bundle = Bundle()
                // The new contact gets a 32-character UUID with the dashes removed and the current
                // user's uId. A missing companyId throws NullPointerException. At the root, the
                // department id and name are prefilled as empty strings.
                val contact = Contact(
                    UUID.randomUUID().toString().trim().replace("-", ""),
                    ContactsManager.getInstance()?.uId!!
                ).apply {
                    companyId = ContactsManager.getInstance()?.companyId
                        ?: throw NullPointerException()
                    group_id = group?.kid ?: ""
                    departName = group?.fullName ?: ""
                }
                bundle.putSerializable("contact", contact)
                intent.putExtras(bundle)
                intent.putExtra("newCreate", true)
                // Scene transition animations exist only from API 21; older devices start the
                // activity without one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val options = ActivityOptions.makeSceneTransitionAnimation(this)
                    this.startActivity(intent, options.toBundle())
                } else {
                    this.startActivity(intent)
                }

                true
            }
            // Refuses to sync an empty list. Otherwise it asks for confirmation and then writes
            // every contact currently in contactAdapter to the device.
            R.id.menu_sync -> {
                if (contactAdapter.getAllItem().isEmpty()) {
                    CallBackDialog(this@DeveloperDivisionActivity, R.style.DialogCallBack, callBackDialogViewModel).toError("至少同步一条通讯录信息.")
                        .setAutoDismiss(1500)
                        .show()
                } else {
                    // The dialog view model is shared by every confirmation dialog, so the title
                    // and both button labels are set again before each one is built.
                    simpleDialogViewModel.title.set("确定从同步群组中的联系人到手机?")
                    simpleDialogViewModel.leftAction.set("取消")
                    simpleDialogViewModel.rightAction.set("确定")
                    val exitDialog = SimpleDialog(this@DeveloperDivisionActivity, R.style.DialogCallBack, simpleDialogViewModel).apply {
                        setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
                            override fun onRightAction() {
                                resumeContacts(contactAdapter.getAllItem() as List<Contact>)
                            }

                            override fun onLeftAction() {
                            }
                        })
                    }
                    exitDialog.show()
                }
                true
            }
            // Needs at least one chosen contact. It creates one relation per chosen contact, each
            // with a fresh dash-free UUID, and saving them starts the getAddTagContactRelation →
            // addTagMember → getAddMember chain.
            R.id.menu_complete -> {
                if (chooseContactList.isEmpty()) {
                    CallBackDialog(this@DeveloperDivisionActivity, R.style.DialogCallBack, callBackDialogViewModel).toError("至少选择一名成员添加.")
                        .setAutoDismiss(1500)
                        .show()
                } else {
                    tagContactRelationList.clear()
                    for (contact in chooseContactList) {
                        val uuid = UUID.randomUUID().toString().trim().replace("-", "")
                        val tagContactRelation =
                            TagContactsRelation(uuid, tagId, contact.kid)
                        tagContactRelationList.add(tagContactRelation)
                    }
                    viewModel.addTagContactRelation(tagContactRelationList)
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK for request code ADD_TAG_MEMBER is passed on to this screen's caller, and this screen
        // closes too.
        if (resultCode == RESULT_OK && requestCode == ActivityJump.ADD_TAG_MEMBER) {
            setResult(RESULT_OK)
            finishAfterTransition()
        }
    }

    /**
     * Shows the touched letter in the tip view, and scrolls only if that letter has an index: with
     * B→1 recorded, touching B scrolls to position 1.
     */
    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).setText(letter, position, y)
        if (letters.containsKey(letter)) {
            binding.rvContainerContact.scrollToPosition(letters[letter]!!)
        }
    }

    /**
     * The tip view is visible only while a finger is on the side bar.
     */
    override fun onLetterTouching(touching: Boolean) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).visibility =
            if (touching) View.VISIBLE else View.INVISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun search(event: SearchEvent) {
    }

    /**
     * Reloads child departments of the open group after contacts change; at the root (null group)
     * nothing is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: ContactChangedEvent) {
        group?.let { viewModel.queryDepartFromSQL(it.kid) }

    }

    /**
     * Toggles a contact in the pending selection. The contains checks stop duplicates and no-op
     * removals, and the matching id change keeps addedInTag correct on the next render.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: AddTagMemberEvent) {
        if (event.add) {
            if (!chooseContactList.contains(event.contact)) {
                chooseContactList.add(event.contact)
                contactIdInThisTag.add(event.contact.kid)
            }
        } else {
            if (chooseContactList.contains(event.contact)) {
                chooseContactList.remove(event.contact)
                contactIdInThisTag.remove(event.contact.kid)
            }
        }
    }

    /**
     * In tag mode, confirming removes the contact from the tag only; otherwise the contact itself
     * is deleted. Either result comes back through the getDeleteCallback observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(event: DeleteContactEvent) {
        if (tagId != "") {
            simpleDialogViewModel.title.set("确定从群组中删除该联系人?")
            simpleDialogViewModel.leftAction.set("取消")
            simpleDialogViewModel.rightAction.set("确定")
            val exitDialog = SimpleDialog(this@DeveloperDivisionActivity, R.style.DialogCallBack, simpleDialogViewModel).apply {
                setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
                    override fun onRightAction() {
                        viewModel.deleteTagContact(tagId, event.contact.toTagContact())
                    }

                    override fun onLeftAction() {
                    }
                })
            }
            exitDialog.show()
        } else {
            simpleDialogViewModel.title.set("确定删除该联系人?")
            simpleDialogViewModel.leftAction.set("取消")
            simpleDialogViewModel.rightAction.set("确定")
            val exitDialog = SimpleDialog(this@DeveloperDivisionActivity, R.style.DialogCallBack, simpleDialogViewModel).apply {
                setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
                    override fun onRightAction() {
                        viewModel.deleteContact(event.contact)
                    }

                    override fun onLeftAction() {
                    }
                })
            }
            exitDialog.show()
        }
    }

    /**
     * The detail screen receives tagId only when this screen is in tag mode and the event's add
     * flag is set; in every other case it receives an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun detail(event: ToContactDetailEvent) {
        //跳转联系人详情
        val intent = Intent(this, ContactDetailActivity::class.java)
        val bundle = Bundle()
        if (!TextUtils.isEmpty(tagId)) {
            bundle.putSerializable("tagId", if (event.add) tagId else "")
        } else {
            bundle.putSerializable("tagId", "")
        }
        bundle.putSerializable("contact", event.contact)
        intent.putExtras(bundle)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val options = ActivityOptions.makeSceneTransitionAnimation(this)
            startActivity(intent, options.toBundle())
        } else {
            startActivity(intent)
        }
    }

    /**
     * Unregisters from both buses before the activity is torn down, so neither bus keeps a
     * reference to it.
     */
    override fun onDestroy() {
        eventBus.unregister(this)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
