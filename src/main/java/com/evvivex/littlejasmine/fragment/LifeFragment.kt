/*
 * Shows a grid of categories and a paged list of recommended items, with pull-to-refresh,
 * load-more and a city label. onCreateView gets three view models, reads the saved "location"
 * preference and inflates the binding, then hands off to subscribeUi, which wires the refresh
 * layout, the LiveData observers and a one-shot location request. The page number is shared by
 * onRefresh, onLoadMore, the RefreshEvent handler and the list observer, and the observer merges
 * each result into hotDataList before subscribeData pushes it to the adapter. EventBus handlers
 * only fire between onResume and onPause, when the fragment is registered.
 */
package com.evvivex.littlejasmine.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.LifeListActivity
import com.evvivex.littlejasmine.activity.LocationActivity
import com.evvivex.littlejasmine.activity.LoginActivity
import com.evvivex.littlejasmine.activity.SearchActivity
import com.evvivex.littlejasmine.adapters.LifeHotAdapter
import com.evvivex.littlejasmine.adapters.LifeTypeAdapter
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.base.BaseFragment
import com.evvivex.littlejasmine.data.life.CategoryDetailList
import com.evvivex.littlejasmine.databinding.FragmentLifeBinding
import com.evvivex.littlejasmine.event.LifeTypeClickEvent
import com.evvivex.littlejasmine.event.RefreshEvent
import com.evvivex.littlejasmine.utilities.ActivityJump
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.LifeViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LifeFragment : BaseFragment() {
    private lateinit var binding: FragmentLifeBinding
    private lateinit var viewModel: LifeViewModel
    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel
    private lateinit var mLocationClient: AMapLocationClient
    /**
     * Adapter for the recommended list; it is only ever fed hotDataList, through subscribeData.
     */
    private val categoryDetailListAdapter: LifeHotAdapter = LifeHotAdapter()
    private lateinit var preferenceLocation: Preference<String>
    private lateinit var preferenceLocationPermission: Preference<Boolean>
    private lateinit var preferenceLocationPermissionTimes: Preference<Long>
    private val categoryListAdapter: LifeTypeAdapter = LifeTypeAdapter()

    /**
     * Items gathered across every page loaded so far; the observer empties it when a page-1 result
     * arrives and appends later pages.
     */
    private val hotDataList = ArrayList<CategoryDetailList.DataBean>()
    /**
     * Page sent to findList. onRefresh and refresh reset it to 1, onLoadMore adds one, and the
     * observer takes one off after an empty later page. For example, if page 3 comes back empty,
     * page drops to 2, so the next load-more asks for 3 again.
     */
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideLifeViewModelFactory(requireActivity().application)
        )
            .get(LifeViewModel::class.java)
        callBackDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideCallBackDialogViewModelFactory(requireActivity().application)
        ).get(CallBackDialogViewModel::class.java)
        simpleDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideSimpleDialogViewModelFactory()
        ).get(SimpleDialogViewModel::class.java)
        // Only the "location" string is read from these preferences; it holds the last city saved
        // by the location listener or by the LocationActivity result.
        val rxSharedPreferences =
            RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(requireContext()))
        preferenceLocation = rxSharedPreferences.getString("location")
        // This local binding shadows the field; the field is only set further down, just before
        // subscribeUi, which reads the field.
        val binding: FragmentLifeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_life, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.rvLifeType.adapter = categoryListAdapter
        binding.clLocation.setOnClickListener {
            val intent = Intent(requireContext(), LocationActivity::class.java)
            toActivityForResult(intent, ActivityJump.CHANGE_LOCATION)
        }
        binding.etSearchContent.setOnClickListener {
            val intent = Intent(context, SearchActivity::class.java)
            // Search is scoped with the same "0" parent id that findList uses for this screen.
            intent.putExtra("type", "life")
            intent.putExtra("parentID", "0")
            toActivity(intent)
        }

        // Keeps the layout's own label when no city has been saved yet.
        if (preferenceLocation.get().isNotEmpty())
            binding.tvLocation.text = preferenceLocation.get()
        this.binding = binding
        // Must run after this.binding is assigned, since every step in subscribeUi goes through
        // the field.
        subscribeUi()
        return binding.root
    }

    /**
     * 订阅UI
     */
    private fun subscribeUi() {
        binding.refreshLayout.setRefreshHeader(MaterialHeader(activity).setShowBezierWave(true))
        binding.refreshLayout.setRefreshFooter(BallPulseFooter(requireActivity()).setSpinnerStyle(SpinnerStyle.Scale))
        binding.refreshLayout.setOnRefreshListener{
            onRefresh()
        }
        binding.refreshLayout.setOnLoadmoreListener{
            onLoadMore()
        }
        binding.rvHotRecommend.adapter = categoryDetailListAdapter
        // The first page is requested before the observers are attached; LiveData hands the latest
        // value to an observer when it starts observing, so a result that arrives early is still
        // delivered.
        onRefresh()
        viewModel.categoryDetailListList.observe(
            viewLifecycleOwner,
            Observer { hotRecommend ->
                if (hotRecommend != null && hotRecommend.data != null) {
                    // A page-1 result replaces the list; any later page is appended to it.
                    if (page == 1)
                        hotDataList.clear()
                    hotDataList.addAll(hotRecommend.data!!)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadmore()
                }
                // A later page that came back empty or failed is rolled back so the next load-more
                // requests it again.
                if ((hotRecommend?.data == null || hotRecommend.data!!.isEmpty()) && page > 1) {
                    page--
                }
                // Runs on every emission, including null or failed ones, so the adapter always
                // shows the current hotDataList.
                subscribeData()
            })
        viewModel.categoryList.observe(
            viewLifecycleOwner,
            Observer { categoryList ->
                if (categoryList != null) {
                    Log.e("LittleJasmine", "lifeFragment categoryList $categoryList")
                    categoryListAdapter.submitList(categoryList.data)
                    // Called after submitList so the grid redraws even when the new list is
                    // treated as unchanged.
                    categoryListAdapter.notifyDataSetChanged()
                }
            })

        // Any emission on logout, whatever its value, signs the user out.
        viewModel.logout.observe(viewLifecycleOwner, Observer{
            logout()
        })
        mLocationClient = AMapLocationClient(activity)
        // The client is stopped after the first non-null fix, so only one city is ever taken from
        // a single start.
        val locationListener = AMapLocationListener {location ->
            if (null != location) {
                Log.e("LittleJasmine", "location: city " + location.city)
                // A missing city is stored as empty, so the label is left alone on the next
                // onCreateView.
                preferenceLocation.set(location.city ?: "")
                binding.tvLocation.text = location.city
                subscribeData()
                mLocationClient.stopLocation()
            }
        }
        mLocationClient.setLocationListener(locationListener)
        mLocationClient.startLocation()
    }

    private fun subscribeData() {
        categoryDetailListAdapter.submitList(hotDataList)
        categoryDetailListAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to CHANGE_LOCATION is handled; every other result is ignored.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    // The request code used when LocationActivity is opened from the location row.
                    ActivityJump.CHANGE_LOCATION -> {
                        // A reply without the "location" extra saves an empty city.
                        preferenceLocation.set(data?.getStringExtra("location") ?: "")
                        binding.tvLocation.text = data?.getStringExtra("location")
                        // Only re-binds the list already loaded; no new request is made for the
                        // new city.
                        subscribeData()
                    }
                }
            }
        }
    }

    /**
     * Starts over from page 1. The shown list is only replaced once the page-1 result reaches the
     * observer.
     */
    private fun onRefresh() {
        page = 1
        viewModel.findList(
            CallBackDialog(
                requireContext(),
                R.style.DialogCallBack,
                callBackDialogViewModel
            ), "0", page, ""
        )
        viewModel.title.set("首页")
        // Ends the header animation after a 1000 ms delay even if the observer never calls
        // finishRefresh, as happens when the response or its data is null.
        binding.refreshLayout.finishRefresh(1000)
    }

    /**
     * Does not check whether more pages exist; an empty page is undone by the observer's rollback.
     */
    private fun onLoadMore() {
        page += 1
        viewModel.findList(
            CallBackDialog(
                requireContext(),
                R.style.DialogCallBack,
                callBackDialogViewModel
            ), "0", page, ""
        )
        viewModel.title.set("首页")
        // Same delayed finish as onRefresh, so a failed load-more still stops the footer.
        binding.refreshLayout.finishLoadmore(1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun lifeTypeClick(event: LifeTypeClickEvent) {
        Log.e("LittleJasmine", "id:${event.bean.id}, label:${event.bean.name}")
        val intent = Intent(context, LifeListActivity::class.java)
        intent.putExtra("parentID", "${event.bean.id}")
        intent.putExtra("name", "分类:首页/${event.bean.name}")
        intent.putExtra("actionBarTitle", "${event.bean.name}")
        toActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshEvent) {
        Log.e("LittleJasmine", "Refresh Life")
        page = 1
        viewModel.findList(
            CallBackDialog(
                requireContext(),
                R.style.DialogCallBack,
                callBackDialogViewModel
            ), "0", page, ""
        )
        viewModel.title.set("首页")
    }

    override fun onPause() {
        Log.e("LittleJasmine", "onPause unregister viewModel life")
        NetWorkSubscriber.unregister(viewModel)
        // Paired with the register call in onResume, so the event handlers only run while the
        // fragment is resumed.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        Log.e("LittleJasmine", "onResume register viewModel life")
        EventBus.getDefault().register(this)
        super.onResume()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        fun newInstance(): LifeFragment {
            return LifeFragment()
        }
    }

    /**
     * Called from the view model's logout signal. Asks ContactsManager to log out, opens
     * LoginActivity and finishes the host activity.
     */
    fun logout() {
        LogUtil.e("LittleJasmine", "logout life")
        ContactsManager.getInstance()?.logout()
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        activity?.finish()
    }
}
