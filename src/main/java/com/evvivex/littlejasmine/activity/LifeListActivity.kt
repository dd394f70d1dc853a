/*
 * Shows one category of the "life" section: a row of sub-categories and a paged, pull-to-refresh
 * list of entries for the parentID passed in the launching Intent. onCreate reads the extras and
 * builds the view models, then subscribeUi wires the refresh layout, asks for page 1 and observes
 * the view model's LiveData. Results are collected in hotDataList, and the shared page counter
 * decides whether they replace or extend it; onRefresh, onLoadMore and the RefreshEvent handler
 * all change that counter before calling findList. Tapping a sub-category arrives as an EventBus
 * event and opens a nested instance of this same screen for the child id.
 */
package com.evvivex.littlejasmine.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.LifeHotAdapter
import com.evvivex.littlejasmine.adapters.LifeTypeAdapter
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.life.CategoryDetailList
import com.evvivex.littlejasmine.databinding.ActivityLiftListBinding
import com.evvivex.littlejasmine.event.LifeTypeClickEvent
import com.evvivex.littlejasmine.event.RefreshEvent
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.LifeViewModel
import com.evvivex.littlejasmine.viewmodels.LifeViewModelFactory
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LifeListActivity : BaseActivity() {
    private lateinit var binding: ActivityLiftListBinding
    private lateinit var viewModel: LifeViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel
    private lateinit var callBackDialogViewModel: CallBackDialogViewModel

    private val categoryDetailListAdapter = LifeHotAdapter()
    private val categoryListAdapter = LifeTypeAdapter()
    /**
     * Holds every loaded page in order and is the one list handed to the hot-items adapter, so the
     * adapter always shows the accumulated pages.
     */
    private val hotDataList: ArrayList<CategoryDetailList.DataBean> =  ArrayList()

    /**
     * Sent to both findList and the search screen, so both stay scoped to this category.
     */
    private var parentID = ""
    private var actionBarTitle = ""
    /**
     * Breadcrumb path of category names; nested screens extend it, while the toolbar shows only
     * actionBarTitle.
     */
    private var name = ""
    /**
     * One-based page index; the observer reads it when a result arrives to choose between clearing
     * and appending.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtain the binding object
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lift_list)
        binding.lifecycleOwner = this

        // Bind the RecyclerView with its adapter
        binding.rvLifeType.adapter = categoryListAdapter

        // 设置点击事件，直接跳转至搜索页面 SearchActivity
        binding.etSearchContent.setOnClickListener {
            val intent = Intent(this@LifeListActivity, SearchActivity::class.java)
            // The search screen gets the section type and the current parentID, so it can search
            // within this category.
            intent.putExtra("type", "life")
            intent.putExtra("parentID", parentID)
            startActivity(intent)
        }

        // Obtain a viewModel for this activity, whose lifecycle matches that of this activity
        val factory: LifeViewModelFactory = InjectorUtils.provideLifeViewModelFactory(this.application)
        viewModel = ViewModelProviders.of(this, factory).get(LifeViewModel::class.java)

        // Bind this viewModel to the corresponding container
        binding.viewModel = viewModel

        simpleDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideSimpleDialogViewModelFactory()
        ).get(SimpleDialogViewModel::class.java)
        callBackDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideCallBackDialogViewModelFactory(this.application)
        ).get(CallBackDialogViewModel::class.java)

        // Obtain Activity data
        actionBarTitle = intent.getStringExtra("actionBarTitle")
        name = intent.getStringExtra("name")
        parentID = intent.getStringExtra("parentID")
        Log.e("LittleJasmine", "actionBarTitle:$actionBarTitle, name:$name, parentID:$parentID")

        // Set status bar style
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)

        setSupportActionBar(binding.toolbar)
        // display back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set toolbar title
        supportActionBar?.title = actionBarTitle

        subscribeUi()
    }

    private fun subscribeUi() {
        // subscribeUi must run after viewModel is assigned in onCreate, because it calls findList
        // and observes the view model's LiveData.
        binding.refreshLayout.setRefreshHeader(
            MaterialHeader(this).setShowBezierWave(true)
        )
        binding.refreshLayout.setRefreshFooter(
            BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale)
        )
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadmoreListener { onLoadMore() }
        binding.rvHotRecommend.adapter = categoryDetailListAdapter

        // The first request is always page 1, so the first result the observer handles clears
        // hotDataList before filling it. A new CallBackDialog is built for every request.
        viewModel.findList(
            CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel),
            parentID,
            page,
            ""
        )
        viewModel.title.set(name)

        // 直接添加监听，在activity销毁时会自取监听。
        viewModel.categoryDetailListList.observe(this, Observer { list ->
            if (list?.data != null) {
                // The page value is read when the result arrives, not when it was requested: after
                // a refresh it is 1, so the old pages are dropped.
                if (page == 1) {
                    hotDataList.clear()
                }
                hotDataList.addAll(list!!.data!!)
                // These finish calls run only when data arrived; otherwise the spinner is ended by
                // the delayed finish calls in onRefresh and onLoadMore.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadmore()
            }

            // A later page that came back empty or failed is rolled back so the next load-more
            // requests it again.
            if ((list?.data == null || list!!.data!!.isEmpty()) && page > 1) {
                page--
            }

            // Runs even when no data came back, which re-submits the unchanged list.
            subscribeData()
        })

        viewModel.categoryList.observe(this, Observer { list ->
            // If result is not-null, update the RecyclerView.
            if (list != null) {
                categoryListAdapter.submitList(list.data)
                categoryListAdapter.notifyDataSetChanged()
            }
        })

        viewModel.logout.observe(this, Observer {
            logout()
        })
    }

    private fun subscribeData() {
        // submitList receives the same ArrayList instance on every call, and notifyDataSetChanged
        // then asks the RecyclerView to rebind all rows from it.
        categoryDetailListAdapter.submitList(hotDataList)
        categoryDetailListAdapter.notifyDataSetChanged()
    }

    private fun onRefresh() {
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        page = 1
        viewModel.findList(
            CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel),
            parentID,
            page,
            ""
        )
        viewModel.title.set(name)

        // Ends the refresh animation after 1000 ms whether or not the request has returned.
        binding.refreshLayout.finishRefresh(1000)
    }

    private fun onLoadMore() {
        // The page is advanced before the request, so the next result is appended by the observer
        // rather than replacing the list; the observer rolls it back if the request returns no data.
        page++
        viewModel.findList(
            CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel),
            parentID,
            page,
            ""
        )
        viewModel.title.set(name)

        // Same delayed finish as in onRefresh, so the footer stops even when no result clears it.
        binding.refreshLayout.finishLoadmore(1000)
    }

    /**
     * Delivered on the main thread, so it can start an activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun lifeTypeClick(event: LifeTypeClickEvent) {
        Log.e("LittleJasmine", "activity id:" + event.bean.id + ", label:" + event.bean.name)

        // Jump
        val intent = Intent(this, LifeListActivity::class.java)
        intent.putExtra("parentID", event.bean.id.toString())
        // Extends the breadcrumb. For example, name "Life" and child "Food" give "Life/Food",
        // while the child's toolbar shows only "Food".
        intent.putExtra("name", name + "/" + event.bean.name)
        intent.putExtra("actionBarTitle", event.bean.name.toString())
        // Scene transition animations exist from API 21 (Lollipop), so older devices start the
        // activity without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            )
        } else {
            startActivity(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshEvent) {
        Log.e("LittleJasmine", "Refresh Life")
        // Re-requests page 1, so the observer clears the list and reloads it from the start.
        page = 1
        viewModel.findList(
            CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel),
            parentID,
            page,
            ""
        )
        viewModel.title.set(name)
    }

    /**
     * Registration is tied to resume and pause, so among stacked LifeListActivity instances only
     * the one in the foreground handles click and refresh events.
     */
    override fun onPause() {
        Log.e("LittleJasmine", "onPause unregister viewModel life")
        NetWorkSubscriber.unregister(viewModel)
        EventBus.getDefault().unregister(this)

        super.onPause()
    }

    override fun onResume() {
        Log.e("LittleJasmine", "onResume register viewModel life")

        // Registering in onResume pairs with the unregister in onPause, because the activity may
        // resume and pause many times.
        EventBus.getDefault().register(this)

        super.onResume()
    }

    override fun onDestroy() {
        Log.e("LittleJasmine", "onDestroy$parentID - $name")
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    /**
     * Runs when the view model's logout LiveData emits. It logs out through ContactsManager, opens
     * LoginActivity and finishes this screen.
     */
    fun logout(){
        LogUtil.e("LittleJasmine", "logout life")
        ContactsManager.getInstance()?.logout()

        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
