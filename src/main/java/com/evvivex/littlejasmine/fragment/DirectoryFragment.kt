/*
 * Shows the user's contacts as a sticky-header list with an A–Z quick side bar. The data comes
 * from DirectoryViewModel LiveData and from event-bus messages. onCreateView wires up the view
 * models, the preferences and a synthetic header row, then registers the fragment on both a
 * private EventBus and the default one before calling subscribeUi. Each contact list from the
 * database passes through scribeData, which sorts it, rebuilds the letter-to-index map used by
 * onLetterChanged, and refills the adapter with the header row first. search filters the cached
 * contactList and reuses scribeData, and both bus registrations are undone in onDestroyView.
 */
package com.evvivex.littlejasmine.fragment

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.quicksidebar.QuickSideBarTipsView
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.github.promeg.pinyinhelper.Pinyin
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.CallLogActivity
import com.evvivex.littlejasmine.activity.ContactDetailActivity
import com.evvivex.littlejasmine.activity.ContactEditActivity
import com.evvivex.littlejasmine.activity.GroupActivity
import com.evvivex.littlejasmine.adapters.DirectoryHeadersAdapter
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.app.LittleJasmineApplication
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.base.BaseFragment
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.databinding.FragmentDirectoryBinding
import com.evvivex.littlejasmine.event.ContactChangedEvent
import com.evvivex.littlejasmine.event.ContactUpdateEvent
import com.evvivex.littlejasmine.event.DataEmptyEvent
import com.evvivex.littlejasmine.event.DeleteContactEvent
import com.evvivex.littlejasmine.event.RefreshEvent
import com.evvivex.littlejasmine.event.SearchEvent
import com.evvivex.littlejasmine.event.ToContactDetailEvent
import com.evvivex.littlejasmine.utilities.ContactsComparator
import com.evvivex.littlejasmine.utilities.DateUtils
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StringComparatorUp
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.DirectoryViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.SimpleDialog

import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DirectoryFragment : BaseFragment(), OnQuickSideBarTouchListener {

    private lateinit var binding: FragmentDirectoryBinding
    private lateinit var viewModel: DirectoryViewModel
    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel
    private lateinit var preferenceContactPermission: Preference<Boolean>
    private lateinit var preferenceContactPermissionTimes: Preference<Long>
    private lateinit var preferenceDownloadContact: Preference<Boolean>
    private lateinit var preferenceUpdateContact: Preference<Boolean>
    /**
     * Last list delivered by the database observer; search always filters this full list rather
     * than what is currently displayed.
     */
    private var contactList: List<Contact>? = null
    /**
     * Maps each section letter to the index of its first contact in the sorted list, not counting
     * the header row; rebuilt by every scribeData call.
     */
    private val letters = HashMap<String, Int>()
    private var adapter: DirectoryHeadersAdapter? = null
    private var headersDecor: StickyRecyclerHeadersDecoration? = null
    /**
     * Synthetic row of type -1000 that scribeData puts at position 0 of every list it shows;
     * created once per view with a random id.
     */
    private lateinit var headerContact: Contact
    private val eventBus = EventBus()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val factory = InjectorUtils.provideDirectoryViewModelFactory(requireActivity().application, requireContext())
        viewModel = ViewModelProviders.of(this, factory).get(DirectoryViewModel::class.java)
        callBackDialogViewModel = ViewModelProviders.of(this, InjectorUtils.provideCallBackDialogViewModelFactory(requireActivity().application)).get(CallBackDialogViewModel::class.java)
        simpleDialogViewModel = ViewModelProviders.of(this, InjectorUtils.provideSimpleDialogViewModelFactory()).get(SimpleDialogViewModel::class.java)
        val rxPreferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(requireContext()))
        preferenceDownloadContact = rxPreferences.getBoolean("downloadContact", false)
        preferenceUpdateContact = rxPreferences.getBoolean("updateContact", false)
        preferenceContactPermission = rxPreferences.getBoolean("contact_permission", false)
        preferenceContactPermissionTimes = rxPreferences.getLong("contact_permission_times", 0L)
        // A random UUID with its dashes removed, leaving 32 hex characters; the non-null assertion
        // on uId throws if ContactsManager or its uId is null.
        val contactId = UUID.randomUUID().toString().trim().replace("-", "")
        headerContact = Contact(contactId, ContactsManager.getInstance()?.uId!!).also {
            it.type = -1000
        }
        // Must stay paired with the unregister calls in onDestroyView, because greenrobot EventBus
        // throws when an already registered subscriber registers again.
        eventBus.register(this)
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.inflate<FragmentDirectoryBinding>(
            inflater,
            R.layout.fragment_directory,
            container,
            false
        ).apply {
            viewModel = this@DirectoryFragment.viewModel
            lifecycleOwner = this@DirectoryFragment
            clCallLog.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent(this@DirectoryFragment.requireContext(), CallLogActivity::class.java)
                    // Scene transition animations need API 21; older devices start the activity
                    // plainly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val options = ActivityOptions.makeSceneTransitionAnimation(this@DirectoryFragment.requireActivity())
                        this@DirectoryFragment.startActivity(intent, options.toBundle())
                    } else {
                        this@DirectoryFragment.startActivity(intent)
                    }
                }
            })
            clGroup.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val intent = Intent(this@DirectoryFragment.requireContext(), GroupActivity::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val options = ActivityOptions.makeSceneTransitionAnimation(this@DirectoryFragment.requireActivity())
                        this@DirectoryFragment.startActivity(intent, options.toBundle())
                    } else {
                        this@DirectoryFragment.startActivity(intent)
                    }
                }
            })
            includeSearch.eventBus = this@DirectoryFragment.eventBus
        }
        // subscribeUi reads binding views and the adapter container, so it has to run after the
        // binding is inflated.
        subscribeUi()
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_add, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_add -> {
                // Opens the editor with a fresh empty Contact and newCreate=true, using the same
                // id scheme as the header row.
                val intent = Intent(requireContext(), ContactEditActivity::class.java)
                val bundle = Bundle()
                val contactId = UUID.randomUUID().toString().trim().replace("-", "")
                val contact = Contact(contactId, ContactsManager.getInstance()?.uId!!)
                bundle.putSerializable("contact", contact)
                intent.putExtras(bundle)
                intent.putExtra("newCreate", true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val options = ActivityOptions.makeSceneTransitionAnimation(requireActivity())
                    startActivity(intent, options.toBundle())
                } else {
                    startActivity(intent)
                }
                Log.e("LittleJasmine", "Contact: $contact")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun subscribeUi() {
        val currentTime = System.currentTimeMillis()
        // The consent dialog appears only when more than PermissionDelay ms have passed since the
        // stored timestamp, the consent flag is false, and on API 23+ READ_CONTACTS is not
        // granted; with the default timestamp 0 the difference is the whole current epoch time.
        if (currentTime - preferenceContactPermissionTimes.get() > LittleJasmineApplication.PermissionDelay) {
            if (!preferenceContactPermission.get()) {
                if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    SimpleDialog(requireContext(), R.style.DialogCallBack, simpleDialogViewModel.apply {
                        title.set("用户授权")
                        content.set("欢迎使用 小茉莉通讯录！为更加精确的提供通讯录服务，我们会读写您的通讯录，如您同意，请点击“同意”开始接受我们的服务。")
                        leftAction.set("不同意")
                        rightAction.set("同意")
                    }).setOnDialogActionListener(object: SimpleDialog.DialogActionListener{
                        // Refusal stores the current time, which suppresses the dialog until
                        // PermissionDelay has elapsed again.
                        override fun onLeftAction() {
                            preferenceContactPermission.set(false)
                            preferenceContactPermissionTimes.set(System.currentTimeMillis())
                        }

                        override fun onRightAction() {
                            // Permission is re-checked because it may have changed while the
                            // dialog was open; read and write are requested together.
                            if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.READ_CONTACTS
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                requestPermissions(
                                    arrayOf(
                                        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
                                    ), BaseActivity.REQUEST_PERMISSION
                                )
                            }

                            // The flag is set whether or not the system request is later granted,
                            // so this dialog does not return once the user agrees.
                            preferenceContactPermission.set(true)
                        }

                    }).show()
                }
            }
        }
        // Touches on the side bar arrive at onLetterChanged and onLetterTouching below.
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this)
        Log.e("LittleJasmine", "UserInfo:" + ContactsManager.getInstance()?.localUser.toString())
        adapter = DirectoryHeadersAdapter(false, eventBus).apply {
            binding.rvContainer.adapter = this
        }
        // The sticky-header decoration reads header data from the same adapter instance, so both
        // must be created together.
        headersDecor = StickyRecyclerHeadersDecoration(adapter).apply {
            binding.rvContainer.addItemDecoration(this)
        }
        viewModel.contactsListFromSQL.observe(viewLifecycleOwner, Observer {
            Log.e("LittleJasmine", "contact from sql:$it")
            // First run with an empty database and no completed download triggers initData;
            // otherwise the rows are shown and a download check is queued.
            if (!preferenceDownloadContact.get() && (it == null || it.isEmpty())) {
                Log.e("LittleJasmine", "contact from init")
                viewModel.initData(CallBackDialog(requireContext(), R.style.DialogCallBack, callBackDialogViewModel))
            } else {
                contactList = it
                scribeData(contactList)
                viewModel.queryDownload(CallBackDialog(requireContext(), R.style.DialogCallBack, callBackDialogViewModel))
            }
            Log.e("LittleJasmine", "contact from sql22222:$it")
        })
        // After a delete the list is rebuilt by reloading from the database, which feeds
        // contactsListFromSQL again.
        viewModel.deleteCallback.observe(viewLifecycleOwner, Observer {
            Log.e("LittleJasmine", "Refresh by delete")
            viewModel.loadFromSQL()
        })
        // A non-null company result marks the download as done, clears the pending-update flag and
        // merges each returned item.
        viewModel.company.observe(viewLifecycleOwner, Observer {
            if (it != null && it.data != null) {
                preferenceDownloadContact.set(true)
                preferenceUpdateContact.set(false)
                for (item in it.data!!) {
                    viewModel.mergeContact(item)
                }
            }
        })
        viewModel.companyList.observe(viewLifecycleOwner, Observer {
            Log.e("LittleJasmine", "companyList:$it")
            if (it != null && it.data?.data != null) {
                var index = 0
                for (item in it.data!!.data!!) {
                    // Items missing either timestamp are skipped; each item whose
                    // dateCompare(downloadTime, updateTime) is false counts as needing an update.
                    if (!TextUtils.isEmpty(item.downloadTime) && !TextUtils.isEmpty(item.updateTime)) {
                        Log.e(
                            "LittleJasmine",
                            item.downloadTime + ", " + item.updateTime + ", " + DateUtils.dateCompare(item.downloadTime, item.updateTime)
                        )
                        if (!DateUtils.dateCompare(item.downloadTime, item.updateTime)) {
                            index++
                        }
                    }
                }
                // For example, three items with one false comparison give index 1, so the flag
                // becomes true and the ContactUpdateEvent on the default bus carries true.
                preferenceUpdateContact.set(index > 0)
                EventBus.getDefault().post(ContactUpdateEvent(preferenceUpdateContact.get()))
                Log.e("LittleJasmine", "update:$index, ${it.data!!.data!!.size}")
            }
        })
        // This observer is tied to the fragment's own lifecycle rather than viewLifecycleOwner.
        viewModel.sqlCallBack.observe(this, SqlCallBackObserver)
    }

    private fun search(content: String) {
        Log.e("LittleJasmine", "contact search1:$contactList, $content")
        // A contact matches when the query appears in its name as written, in the name
        // case-insensitively, in the full pinyin, or in the string of pinyin initials; an empty
        // query matches every contact because indexOf("") returns 0.
        val list = contactList?.filter { item ->
            Log.e("LittleJasmine", "contact vs1:${item.name.indexOf(content) != -1}")
            Log.e(
                "LittleJasmine",
                "contact vs2:${Pinyin.toPinyin(item.name, "")}, ${Pinyin.toPinyin(item.name, "").indexOf(content.toUpperCase()) != -1}"
            )
            // Builds initials from the first letter of each character's pinyin; for example 张三
            // gives "ZS", so a query of "zs" matches.
            var name = ""
            for (str in item.name.toCharArray()) {
                name += Pinyin.toPinyin(str)[0]
            }
            Log.e("LittleJasmine", "contact vs3:$name, ${name.indexOf(content.toUpperCase()) != -1}")

            item.name.indexOf(content) != -1 || item.name.toUpperCase().indexOf(content.toUpperCase()) != -1 || Pinyin.toPinyin(item.name, "").indexOf(content.toUpperCase()) != -1 || name.indexOf(
                content.toUpperCase()
            ) != -1
        }
        Log.e("LittleJasmine", "contact search2:$list")
        // Returns null and shows only the header row when no list has loaded yet.
        scribeData(list)
    }

    private fun scribeData(lastList: List<Contact>?) {
        // Both the letter map and the adapter are emptied before rebuilding, so stale indexes
        // never survive a new list.
        letters.clear()
        adapter?.clear()
        adapter?.notifyDataSetChanged()
        // Indexes stored in letters refer to this sorted order, which is why onLetterChanged can
        // scroll by them.
        val list = lastList?.sortedWith(ContactsComparator())
        if (lastList != null && !lastList.isEmpty()) {
            val customLetters = ArrayList<String>()
            var index = 0
            list?.forEach {
                Log.e("LittleJasmine", "customLetters to pinyin :$it.name")
                val letter: String
                // An empty name or a first character whose pinyin does not start with A–Z is
                // grouped under "#"; for example a name starting with "1" yields "1", which falls
                // outside A–Z.
                if ("" != it.name) {
                    letter = Pinyin.toPinyin(it.name.toCharArray()[0]).substring(0, 1).toUpperCase()
                } else {
                    letter = "#"
                }
                var resultLetter = letter
                if (resultLetter.compareTo("Z") > 0 || resultLetter.compareTo("A") < 0) {
                    resultLetter = "#"
                }
                // Only the first contact for each letter is recorded, so the map points at the
                // start of that letter's run.
                if (!letters.containsKey(resultLetter)) {
                    letters[resultLetter] = index
                    customLetters.add(resultLetter)
                }
                index++
            }

            Log.e("LittleJasmine", "customLetters:$customLetters")

            // The side bar shows letters in StringComparatorUp order, whatever order they were
            // first met in.
            customLetters.sortWith(StringComparatorUp())

            binding.quickSideBarView.setLetters(customLetters)
            if (customLetters.isEmpty()) {
                binding.quickSideBarView.visibility = View.INVISIBLE
            } else {
                binding.quickSideBarView.visibility = View.VISIBLE
            }
        } else {
            Log.e("LittleJasmine", "empty list:")
            binding.quickSideBarView.visibility = View.INVISIBLE
        }

        // The header row is always added, even when the list is null or empty.
        val showList = ArrayList<Contact>().apply {
            add(headerContact)
        }
        list?.let {
            showList.addAll(it)
        }
        adapter?.addAll(showList)
        adapter?.notifyDataSetChanged()
    }

    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        // The tips view shows the touched letter at height y whether or not any contact has that
        // letter.
        view!!.findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).setText(letter, position, y)
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            val rvContainer = view!!.findViewById<RecyclerView>(R.id.rv_container)
            // letters holds indexes in the sorted contacts; the list shows the header row first
            val position = letters[letter]!! + 1
            rvContainer.scrollToPosition(position)
        }
    }

    override fun onLetterTouching(touching: Boolean) {
        //可以自己加入动画效果渐显渐隐
        view!!.findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).visibility = if (touching) View.VISIBLE else View.INVISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: ContactChangedEvent) {
        Log.e("LittleJasmine", "Change")
        viewModel.loadFromSQL()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshEvent) {
        Log.e("LittleJasmine", "Refresh Directory")
        viewModel.loadFromSQL()
        viewModel.queryDownload(CallBackDialog(requireContext(), R.style.DialogCallBack, callBackDialogViewModel))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun search(event: SearchEvent) {
        search(event.searchContent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun search(event: DataEmptyEvent) {
        Log.e("LittleJasmine", "contact from initEmpty:${event.isEmpty}")
        if (event.isEmpty) {
            preferenceDownloadContact.set(true)
            scribeData(contactList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(event: DeleteContactEvent) {
        val title = if (event.contact.type == 1) {
            "确定删除该联系人?"
        } else {
            "确定删除该联系人?"
        }
        SimpleDialog(requireContext(), R.style.DialogCallBack, simpleDialogViewModel.apply {
            this.title.set(title)
            content.set("")
            leftAction.set("取消")
            rightAction.set("确定")
        }).setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
            override fun onLeftAction() {

            }

            override fun onRightAction() {
                viewModel.delete(event.contact)
            }
        }).show()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun detail(event: ToContactDetailEvent) {
        // Passes an empty tagId together with the tapped contact to the detail screen.
        val intent = Intent(requireActivity(), ContactDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("tagId", "")
        bundle.putSerializable("contact", event.contact)
        intent.putExtras(bundle)
        if (Build.VERSION.SDK_INT >= 21) {
            val options = ActivityOptions.makeSceneTransitionAnimation(requireActivity())
            startActivity(intent, options.toBundle())
        } else {
            startActivity(intent)
        }
    }

    /**
     * Both buses are unregistered before super so no event reaches a fragment whose view is gone.
     */
    override fun onDestroyView() {
        eventBus.unregister(this)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds a fragment with no arguments; all state is created in onCreateView.
         */
        fun newInstance() = DirectoryFragment()
    }
}
