/*
 * Shows a searchable list of locations with sticky headers and a letter sidebar for jumping
 * through it. onCreate sets up the binding, two view models, a private EventBus and three
 * preferences, then calls subscribeUi. subscribeUi may show a location-permission dialog, then
 * observes viewModel.locationList. On each emission the list is sorted, the letters map is rebuilt
 * and the sidebar, adapter and header decoration are refreshed. Sidebar touches read letters to
 * scroll the list, and search events arriving on the private bus query the view model again.
 */
package com.evvivex.littlejasmine.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.quicksidebar.QuickSideBarTipsView
import com.bigkoo.quicksidebar.QuickSideBarView
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.LocationHeadersAdapter
import com.evvivex.littlejasmine.app.LittleJasmineApplication
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.database.Location
import com.evvivex.littlejasmine.databinding.ActivityLocationBinding
import com.evvivex.littlejasmine.event.SearchEvent
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LocationComparator
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.LocationViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.SimpleDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("NAME_SHADOWING")
class LocationActivity : BaseActivity(), OnQuickSideBarTouchListener {
    /**
     * Maps the uppercased first character of name_py to the index of the first item in the sorted
     * list that starts with it; e.g. sorted names beijing, baoding, chengdu give B→0, C→2.
     */
    private var letters = HashMap<String, Int>()
    lateinit var binding: ActivityLocationBinding
    lateinit var viewModel: LocationViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel
    /**
     * Reused across every list emission; it is cleared and refilled instead of being replaced.
     */
    private val adapter = LocationHeadersAdapter()
    /**
     * A private bus rather than the default one, so only the search include given it in
     * subscribeUi can post the SearchEvent handled by search().
     */
    private lateinit var eventBus: EventBus
    private lateinit var preferenceLocation: Preference<String>
    private lateinit var preferenceLocationPermission: Preference<Boolean>
    /**
     * Time in ms when the user last declined the dialog; 0 means never.
     */
    private lateinit var preferenceLocationPermissionTimes: Preference<Long>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_location)
        binding.lifecycleOwner = this

        //data
        val factory = InjectorUtils.provideLocationViewModelFactory(
                application,
                this
        )
        viewModel = ViewModelProviders.of(this, factory).get(LocationViewModel::class.java)
        binding.viewModel = viewModel

        val factory2 = InjectorUtils.provideSimpleDialogViewModelFactory()
        simpleDialogViewModel = ViewModelProviders.of(this, factory2).get(SimpleDialogViewModel::class.java)

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Registered here and unregistered in onDestroy, so search() receives events only while
        // the activity lives.
        eventBus = EventBus()
        eventBus.register(this)

        val preferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(this))
        preferenceLocation = preferences.getString("location")
        preferenceLocationPermission = preferences.getBoolean("location_permission", false)
        preferenceLocationPermissionTimes = preferences.getLong("location_permission_times", 0L)
        binding.tvLocationNow.text = "当前城市：" + preferenceLocation.get()
        subscribeUi()
    }

    private fun subscribeUi() {
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this)
        binding.rvContainer.adapter = adapter
        binding.includeSearch.setEventBus(eventBus)
        //Location
        val i = System.currentTimeMillis() - preferenceLocationPermissionTimes.get()
        // The dialog appears only if the delay has passed, the user has not agreed before, the API
        // level is M or higher, and fine location is not yet granted.
        if (i > LittleJasmineApplication.PermissionDelay) {
            if (!preferenceLocationPermission.get()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        simpleDialogViewModel.title.set("用户授权")
                        simpleDialogViewModel.content.set("欢迎使用 小茉莉通讯录！为更加精确的提供生活服务，我们会读取您的位置信息，如您同意，请点击“同意”开始接受我们的服务。")
                        simpleDialogViewModel.leftAction.set("不同意")
                        simpleDialogViewModel.rightAction.set("同意")
                        SimpleDialog(this@LocationActivity, R.style.DialogCallBack, simpleDialogViewModel).setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
                            override fun onLeftAction() {
                                // Declining resets the timestamp, which restarts the delay before
                                // the dialog can appear again.
                                preferenceLocationPermission.set(false)
                                preferenceLocationPermissionTimes.set(System.currentTimeMillis())
                            }

                            override fun onRightAction() {
                                // Rechecked at click time because the permission state may have
                                // changed while the dialog was open.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this@LocationActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_PERMISSION)
                                }
                                preferenceLocationPermission.set(true)
                            }
                        }).show()
                    }
                }
            }
        }
        viewModel.locationList.observe(this, Observer { location ->
            if (location != null) {
                Log.e("LittleJasmine", "location1: $location")
                // Items sharing a first letter must sit next to each other in this order, or the
                // stored index points only at the first one found.
                val list: List<Location> = location.sortedWith(LocationComparator())
                Log.e("LittleJasmine", "location2: $list")
                val indexData = ArrayList<String>()
                // Cleared so letters from an earlier query do not survive into a narrower result.
                letters.clear()
                var index = 0
                for (bean in list) {
                    //拿到首字母
                    val c = bean.name_py[0].toString().toUpperCase()
                    if (!letters.containsKey(c)) {
                        letters[c] = index
                        indexData.add(c)
                    }
                    index++
                }

                // The sidebar shows only letters that occur, in order of first appearance.
                findViewById<QuickSideBarView>(R.id.quickSideBarView).setLetters(indexData)
                adapter.clear()
                adapter.addAll(list)
                // A new header decoration is built for the refilled adapter, and the old one is
                // removed first so headers are not drawn twice.
                binding.rvContainer.adapter = adapter
                val headersDecor = StickyRecyclerHeadersDecoration(adapter)
                removeAllItemDecoration(binding.rvContainer)
                binding.rvContainer.addItemDecoration(headersDecor)
            }
        })
    }

    /**
     * If no location starts with the touched letter, the tip is still shown but the list does not
     * scroll.
     */
    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).setText(letter, position, y)
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            findViewById<RecyclerView>(R.id.rv_container).scrollToPosition(letters[letter]!!)
        }
    }

    /**
     * Keeps the tip visible only while a finger is on the sidebar.
     */
    override fun onLetterTouching(touching: Boolean) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).visibility = if (touching) View.VISIBLE else View.INVISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun search(event: SearchEvent) {
        // Wraps the term in % wildcards, so "an" becomes "%an%" and matches names containing it
        // anywhere.
        viewModel.queryLocationByName("%" + event.searchContent + "%")
    }

    override fun onDestroy() {
        eventBus.unregister(this)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Called before each new header decoration is added, so decorations from earlier list updates
     * are dropped.
     */
    private fun removeAllItemDecoration(recyclerView: RecyclerView) {
        val itemDecorationCount = recyclerView.itemDecorationCount
        for (i in 0 until itemDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
    }

}
