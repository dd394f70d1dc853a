/*
 * Provides a search screen with two modes, chosen by the "type" extra. Outside "life" mode, every
 * text change filters contact and group lists cached from SearchViewModel LiveData on the device,
 * matching by raw text, case-insensitive text, full pinyin or pinyin initials. In "life" mode,
 * every change sends a paged findList request, and the findList observer gathers the returned
 * pages into lifeList. Both modes record queries in searchHistoryList and store them comma-joined
 * in a per-type RxSharedPreferences string, which is shown as tags while the box is empty.
 * Pull-to-refresh and load-more act only in life mode and share page and lastSearchContent with
 * search and the observer.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.databinding.DataBindingUtil
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.github.promeg.pinyinhelper.Pinyin
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.LifeHotAdapter
import com.evvivex.littlejasmine.adapters.SearchContactAdapter
import com.evvivex.littlejasmine.adapters.SearchGroupAdapter
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.life.CategoryDetailList
import com.evvivex.littlejasmine.databinding.ActivitySearchBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.SearchViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel

/**
 * onCreate must build the binding, both view models and the history preference before subscribeUi
 * runs, because every lateinit field here is read from there on.
 */
class SearchActivity : BaseActivity() {

    //Binding 相关
    lateinit var binding: ActivitySearchBinding
    lateinit var viewModel: SearchViewModel

    //搜索历史相关
    internal lateinit var searchHistoryList: ArrayList<String>
    /**
     * Holds the comma-joined history string for the current type; it is read once in subscribeUi
     * and rewritten whenever a query is recorded.
     */
    internal lateinit var preferenceSearchHistory: Preference<String>

    /**
     * The three adapters back the contact, group and life result lists; which ones are visible is
     * decided by the two scribeContactData overloads.
     */
    private lateinit var searchContactAdapter: SearchContactAdapter
    private lateinit var searchGroupAdapter: SearchGroupAdapter
    private lateinit var searchLifeAdapter: LifeHotAdapter

    //消息弹窗相关
    internal lateinit var simpleDialogViewModel: SimpleDialogViewModel

    //通讯录搜索相关
    internal var contactList: List<Contact>? = null
    /**
     * Contacts and groups are only cached from LiveData; filtering reads whatever arrived last,
     * and while either is still null its section stays hidden.
     */
    internal var groupList: List<Group>? = null
    /**
     * Accumulates life results across pages; it is cleared only when a response arrives while page
     * is 1.
     */
    internal var lifeList: ArrayList<CategoryDetailList.DataBean>? = arrayListOf()

    /**
     * Set from the intent; "life" switches to server paging, and the value also keys the history
     * preference.
     */
    internal var type: String = ""
    private var parentID: String = ""
    /**
     * The query that onRefresh and onLoadMore resend; it is set only in life mode.
     */
    private var lastSearchContent: String = ""
    /**
     * The last query added to history during the current typing run, so the next keystroke can
     * replace it instead of adding a prefix entry.
     */
    private var typingHistory: String = ""

    //生活模块上拉加载更多相关
    internal var page: Int = 1
    private var pageSize = 20



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getStringExtra("type")
        // A missing "parentID" extra becomes an empty string, and that is what gets passed to
        // findList.
        parentID = if (intent.getStringExtra("parentID") != null) intent.getStringExtra("parentID") else ""

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        binding.lifecycleOwner = this

        val factory = InjectorUtils.provideSearchViewModelFactory(this.application, this)
        viewModel = ViewModelProviders.of(this, factory)
            .get(SearchViewModel::class.java)

        binding.viewModel = viewModel

        val simpleDialogFactory = InjectorUtils.provideSimpleDialogViewModelFactory()
        simpleDialogViewModel = ViewModelProviders.of(this, simpleDialogFactory)
            .get(SimpleDialogViewModel::class.java)

        var preferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(this))
        // The key includes type, so each search mode keeps its own history list; the default is an
        // empty string when nothing has been stored.
        preferenceSearchHistory = preferences.getString("searchHistory_$type", "")

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)

        subscribeUi()


    }

    private fun subscribeUi() {

        //为SmartRefreshLayout设置样式
        binding.refreshLayout.setRefreshHeader(MaterialHeader(this).setShowBezierWave(true))
        binding.refreshLayout.setRefreshFooter(BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale))
        // The pull-to-refresh and load-more listeners ignore gestures outside life mode, since
        // local filtering has no paging.
        binding.refreshLayout.setOnRefreshListener(
            object : OnRefreshListener{
                override fun onRefresh(refreshLayout: RefreshLayout?) {
                    if (type=="life") {
                        this@SearchActivity.onRefresh()
                    }
                }

            }
        )
        binding.refreshLayout.setOnLoadmoreListener(
            object : OnLoadmoreListener {
                override fun onLoadmore(refreshlayout: RefreshLayout?) {
                    if (type=="life") {
                        this@SearchActivity.onLoadMore()
                    }
                }
            }
        )

        binding.tvCancel.setOnClickListener {
            finishAfterTransition()
        }

        binding.imageDeleteHistory.setOnClickListener(SearchHistoryDeleteClickListener(binding, this))

        // Only afterTextChanged is used, so every edit, including clearing the box, goes through
        // search with the full current text.
        binding.includeSearch.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


        })

        searchHistoryList = arrayListOf()

        // The empty check is needed because splitting an empty string gives a list with one empty
        // entry, which would show as a blank tag.
        if (!TextUtils.isEmpty(preferenceSearchHistory.get())) {
            searchHistoryList.addAll(preferenceSearchHistory.get().split(","))
        }
        binding.tlSearchHistory.setOnTagClickListener(SearchHistoryTagClickListener(binding, this))

        binding.tlSearchHistory.setAdapter(searchHistoryList, R.layout.tag_item_search_history, R.id.tv_tag)

        searchContactAdapter = SearchContactAdapter()
        binding.rvSearchResultContactList.adapter = searchContactAdapter

        searchGroupAdapter = SearchGroupAdapter()
        binding.rvSearchResultGroupList.adapter = searchGroupAdapter

        searchLifeAdapter = LifeHotAdapter()
        binding.rvSearchResultLife.adapter = searchLifeAdapter

        viewModel.contacts.observe(this, Observer { listData ->
            contactList = listData
        })

        viewModel.group.observe(this, Observer { listData ->
            groupList = listData
        })

        // Page 1 replaces the accumulated results and later pages append to them; the whole
        // lifeList is then handed to the single-argument scribeContactData.
        viewModel.findList.observe(this, Observer { listData ->
            if (listData != null && listData.data != null ) {
                if (page==1) {
                    lifeList?.clear()
                }
                listData.data?.let { lifeList?.addAll(it) }
                scribeContactData(lifeList)

                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore()
            }
            // A later page that came back empty or failed is rolled back so the next load-more
            // requests it again.
            if ((listData?.data == null || listData.data!!.isEmpty()) && page > 1) {
                page--
            }

        })

    }

    /**
     * Restarts the last life query from page 1, makes sure that query is in the history, and saves
     * the history again before requesting.
     */
    private fun onRefresh() {
        page = 1
        binding.clSearchHistory.visibility = View.GONE
        binding.nsvSearchHistory.visibility = View.GONE
        binding.nsvSearchResult.visibility = View.VISIBLE

        if (!searchHistoryList.contains(lastSearchContent))
            searchHistoryList.add(lastSearchContent)
        var searchHistoryStr = ""
        // Joins the history with commas and skips empty entries; for example, ["", "tea", "rice"]
        // is stored as "tea,rice".
        searchHistoryList.forEach { str->
            if (!TextUtils.isEmpty(str)) {
                if (!TextUtils.isEmpty(searchHistoryStr))
                    searchHistoryStr = "$searchHistoryStr,$str"
                else
                    searchHistoryStr = str
            }
        }
        preferenceSearchHistory.set(searchHistoryStr)
        Log.e("LittleJasmine", "searchHistory1:$searchHistoryStr")
        Log.e("LittleJasmine", "searchHistory2:$searchHistoryList")

        viewModel.findList(page, pageSize, parentID, lastSearchContent)

        // Closes the refresh header after one second even if no response has come back; the
        // observer closes it sooner when data arrives.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(1000)
    }

    /**
     * Asks for the next page of the same query; if that page comes back empty or null, the
     * observer steps page back down.
     */
    private fun onLoadMore() {
        page += 1

        binding.clSearchHistory.visibility = View.GONE
        binding.nsvSearchHistory.visibility = View.GONE
        binding.nsvSearchResult.visibility = View.VISIBLE

        if (!searchHistoryList.contains(lastSearchContent))
            searchHistoryList.add(lastSearchContent)
        var searchHistoryStr = ""
        searchHistoryList.forEach { str->
            if (!TextUtils.isEmpty(str)) {
                if (!TextUtils.isEmpty(searchHistoryStr))
                    searchHistoryStr = "$searchHistoryStr,$str"
                else
                    searchHistoryStr = str
            }
        }
        preferenceSearchHistory.set(searchHistoryStr)
        Log.e("LittleJasmine", "searchHistory1:$searchHistoryStr")
        Log.e("LittleJasmine", "searchHistory2:$searchHistoryList")

        viewModel.findList(page, pageSize, parentID, lastSearchContent)

        // Closes the load-more footer after one second whatever the outcome of the request.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(1000)
    }

    /**
     * A non-empty query hides the history and shows results, then either filters the cached lists
     * locally or, in life mode, starts a server search from page 1; an empty query brings the
     * history tags back.
     */
    private fun search(str: String) {
        if (!TextUtils.isEmpty(str)) {
            if (type!="life") {
                binding.clSearchHistory.visibility = View.GONE
                binding.nsvSearchHistory.visibility = View.GONE
                binding.nsvSearchResult.visibility = View.VISIBLE

                // Stops each keystroke from adding a new history entry. With history [a,b], typing
                // "c" adds c and remembers it; typing "ca" then removes c and adds ca, giving
                // [a,b,ca].
                if (typingHistory.isNotEmpty() && str.startsWith(typingHistory))
                    searchHistoryList.remove(typingHistory)
                // If the text is already in history, typingHistory is cleared, so a later
                // extension of it adds a new entry and the existing one is kept.
                typingHistory = if (!searchHistoryList.contains(str)) str else ""
                if (!searchHistoryList.contains(str))
                    searchHistoryList.add(str)
                var searchHistoryStr = ""
                searchHistoryList.forEach { history ->
                    if (!TextUtils.isEmpty(history)) {
                        if (!TextUtils.isEmpty(searchHistoryStr))
                            searchHistoryStr = "$searchHistoryStr,$history"
                        else
                            searchHistoryStr = history
                    }
                }
                preferenceSearchHistory.set(searchHistoryStr)
                Log.e("LittleJasmine", "searchHistory1:$searchHistoryStr")
                Log.e("LittleJasmine", "searchHistory2:$searchHistoryList")

                Log.e("LittleJasmine", "contactList search1:$contactList, $str")
                val lastListOfContact = contactList?.filter { contact->
                    Log.e("LittleJasmine", "contactList vs1:${contact.name.indexOf(str)!=-1}")
                    Log.e("LittleJasmine", "contactList vs2:${Pinyin.toPinyin(contact.name, "")}, ${Pinyin.toPinyin(contact.name, "").indexOf(str.toUpperCase())!=-1}")

                    // Builds initials from the first letter of each character's pinyin; 张三 gives
                    // "ZS".
                    val nameArray = contact.name.toCharArray()
                    var nameStr = ""
                    nameArray.forEach { name ->
                        nameStr += Pinyin.toPinyin(name)[0]
                    }
                    Log.e("LittleJasmine", "contact vs3:$nameStr, ${nameStr.indexOf(str.toUpperCase())!=-1}")

                    // A contact matches if the query appears in the raw name, in the upper-cased
                    // name, in the full pinyin, or in the initials. For 张三 and the query "zs", the
                    // query is upper-cased to "ZS", which is found in the initials.
                    contact.name.indexOf(str)!=-1 || contact.name.toUpperCase().indexOf(str.toUpperCase())!=-1 || Pinyin.toPinyin(contact.name, "").indexOf(str.toUpperCase())!=-1 || nameStr.indexOf(str.toUpperCase())!=-1
                }
                Log.e("LittleJasmine", "contactList search2:$lastListOfContact")

                Log.e("LittleJasmine", "groupList search1:$groupList, $str")
                val lastListOfGroup = groupList?.filter { group->
                    Log.e("LittleJasmine", "groupList vs1:${group.name.indexOf(str)!=-1}")
                    Log.e("LittleJasmine", "groupList vs2:${Pinyin.toPinyin(group.name, "")}, ${Pinyin.toPinyin(group.name, "").indexOf(str.toUpperCase())!=-1}")

                    val nameArray = group.name.toCharArray()
                    var nameStr = ""
                    nameArray.forEach { name ->
                        nameStr += Pinyin.toPinyin(name)[0]
                    }
                    Log.e("LittleJasmine", "group vs3:$nameStr, ${nameStr.indexOf(str.toUpperCase())!=-1}")

                    // Groups use the same four matching rules as contacts.
                    group.name.indexOf(str)!=-1 || group.name.toUpperCase().indexOf(str.toUpperCase())!=-1 || Pinyin.toPinyin(group.name, "").indexOf(str.toUpperCase())!=-1 || nameStr.indexOf(str.toUpperCase())!=-1
                }
                Log.e("LittleJasmine", "groupList search2:$lastListOfGroup")

                Log.e("LittleJasmine", "lifeList search1:$lifeList, $str")
                // lifeList is filtered here as well, but outside life mode the three-argument
                // scribeContactData keeps the life section hidden.
                val lastListOfLife = lifeList?.filter { life->
                    Log.e("LittleJasmine", "lifeList vs1:${life.name.indexOf(str)!=-1}")
                    Log.e("LittleJasmine", "lifeList vs2:${Pinyin.toPinyin(life.name, "")}, ${Pinyin.toPinyin(life.name, "").indexOf(str.toUpperCase())!=-1}")

                    val nameArray = life.name.toCharArray()
                    var nameStr = ""
                    nameArray.forEach { name ->
                        nameStr += Pinyin.toPinyin(name)[0]
                    }
                    Log.e("LittleJasmine", "lifeList vs3:$nameStr, ${nameStr.indexOf(str.toUpperCase())!=-1}")

                    life.name.indexOf(str)!=-1 || life.name.toUpperCase().indexOf(str.toUpperCase())!=-1 || Pinyin.toPinyin(life.name, "").indexOf(str.toUpperCase())!=-1 || nameStr.indexOf(str.toUpperCase())!=-1
                }
                Log.e("LittleJasmine", "lifeList search2:$lastListOfLife")

                // Hands all three filtered lists to the three-argument overload; a null list,
                // meaning nothing has been cached yet, hides that section.
                scribeContactData(lastListOfContact, lastListOfGroup, lastListOfLife)
            } else {
                // Saves the query for onRefresh and onLoadMore and resets paging, so that the
                // response clears the earlier results.
                lastSearchContent = str
                page = 1

                binding.clSearchHistory.visibility = View.GONE
                binding.nsvSearchHistory.visibility = View.GONE
                binding.nsvSearchResult.visibility = View.VISIBLE

                if (typingHistory.isNotEmpty() && str.startsWith(typingHistory))
                    searchHistoryList.remove(typingHistory)
                typingHistory = if (!searchHistoryList.contains(str)) str else ""
                if (!searchHistoryList.contains(str))
                    searchHistoryList.add(str)
                var searchHistoryStr = ""
                searchHistoryList.forEach { s ->
                    if (!TextUtils.isEmpty(s)) {
                        if (!TextUtils.isEmpty(searchHistoryStr))
                            searchHistoryStr = "$searchHistoryStr,$s"
                        else
                            searchHistoryStr = s
                    }
                }
                preferenceSearchHistory.set(searchHistoryStr)
                Log.e("LittleJasmine", "searchHistory1:$searchHistoryStr")
                Log.e("LittleJasmine", "searchHistory2:$searchHistoryList")

                viewModel.findList(page, pageSize, parentID, str)
            }
        } else {
            binding.clSearchHistory.visibility = View.VISIBLE
            binding.nsvSearchHistory.visibility = View.VISIBLE
            binding.nsvSearchResult.visibility = View.GONE
            // Clearing typingHistory means the next query starts a new history entry instead of
            // replacing the last one.
            typingHistory = ""

            // Rebinding the tag adapter shows history entries added or replaced since the tags
            // were last bound.
            binding.tlSearchHistory.setAdapter(searchHistoryList, R.layout.tag_item_search_history, R.id.tv_tag)

        }
    }

    /**
     * Used for paged life results. It hides the contact and group sections and shows the life list
     * without its title; when the list is empty or null, it hides the life section too.
     */
    private fun scribeContactData(lastListOfLife: List<CategoryDetailList.DataBean?>?) {
        binding.tvSearchResultContactTitle.visibility = View.GONE
        binding.rvSearchResultContactList.visibility = View.GONE
        binding.tvSearchResultGroupTitle.visibility = View.GONE
        binding.rvSearchResultGroupList.visibility = View.GONE

        if (lastListOfLife!=null && lastListOfLife.isNotEmpty()) {
            binding.tvSearchResultLife.visibility = View.GONE
            binding.rvSearchResultLife.visibility = View.VISIBLE
            // On each page the same lifeList instance is passed, already changed in place, and
            // notifyDataSetChanged follows to redraw the list.
            searchLifeAdapter.submitList(lastListOfLife)
            searchLifeAdapter.notifyDataSetChanged()
        } else {
            binding.tvSearchResultLife.visibility = View.GONE
            binding.rvSearchResultLife.visibility = View.GONE
        }
    }

    /**
     * Used for local filtering. In non-life mode it shows the contact and group sections, each
     * with its title only when it has results; in life mode it shows only the life section with
     * its title.
     */
    private fun scribeContactData(lastListOfContact: List<Contact?>?, lastListOfGroup: List<Group?>?, lastListOfLife: List<CategoryDetailList.DataBean?>?) {

        if (type!="life") {
            binding.tvSearchResultLife.visibility = View.GONE
            binding.rvSearchResultLife.visibility = View.GONE
            if (lastListOfContact!=null && lastListOfContact.isNotEmpty()) {
                binding.tvSearchResultContactTitle.visibility = View.VISIBLE
                binding.rvSearchResultContactList.visibility = View.VISIBLE
                searchContactAdapter.submitList(lastListOfContact)
                searchContactAdapter.notifyDataSetChanged()
            } else {
                binding.tvSearchResultContactTitle.visibility = View.GONE
                binding.rvSearchResultContactList.visibility = View.GONE
            }

            if (lastListOfGroup!=null && lastListOfGroup.isNotEmpty() ) {
                binding.tvSearchResultGroupTitle.visibility = View.VISIBLE
                binding.rvSearchResultGroupList.visibility = View.VISIBLE
                searchGroupAdapter.submitList(lastListOfGroup)
                searchGroupAdapter.notifyDataSetChanged()
            } else {
                binding.tvSearchResultGroupTitle.visibility = View.GONE
                binding.rvSearchResultGroupList.visibility = View.GONE
            }
        } else {
            binding.tvSearchResultContactTitle.visibility = View.GONE
            binding.rvSearchResultContactList.visibility = View.GONE
            binding.tvSearchResultGroupTitle.visibility = View.GONE
            binding.rvSearchResultGroupList.visibility = View.GONE
            if (lastListOfLife!=null && lastListOfLife.isNotEmpty()) {
                binding.tvSearchResultLife.visibility = View.VISIBLE
                binding.rvSearchResultLife.visibility = View.VISIBLE
                searchLifeAdapter.submitList(lastListOfLife)
                searchLifeAdapter.notifyDataSetChanged()
            } else {
                binding.tvSearchResultLife.visibility = View.GONE
                binding.rvSearchResultLife.visibility = View.GONE
            }
        }


    }
}
