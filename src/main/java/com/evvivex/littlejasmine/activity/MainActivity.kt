/*
 * Hosts the app's four main screens in a swipeable pager tied to a bottom tab bar, and reacts to
 * app-wide events. onCreate builds the tab bar with a red dot badge on the fourth tab and fills
 * the pager with four fragments in the same order as the tabs. It then wires two listeners so that
 * swiping a page selects its tab and tapping a tab moves the pager. The activity registers with
 * the default EventBus at the end of onCreate and unregisters in onDestroy. In between, contact
 * update events show or hide the badge, and the first token error event logs out and opens the
 * login screen. Pressing back twice within two seconds ends the process.
 */
package com.evvivex.littlejasmine.activity

import android.app.ActivityOptions
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.ashokvarma.bottomnavigation.ShapeBadgeItem
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.SectionsPagerAdapter
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.app.LittleJasmineApplication
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityMainBinding
import com.evvivex.littlejasmine.event.ContactUpdateEvent
import com.evvivex.littlejasmine.event.TokenErrorEvent
import com.evvivex.littlejasmine.fragment.DirectoryFragment
import com.evvivex.littlejasmine.fragment.LifeFragment
import com.evvivex.littlejasmine.fragment.SettingFragment
import com.evvivex.littlejasmine.fragment.TagFragment
import com.evvivex.littlejasmine.utilities.StatusBarUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.system.exitProcess

/**
 * @Description: 主界面
 *
 */
class MainActivity : BaseActivity() {

    /**
     * @Description: 显示联系人更新提示 badgeItem
     *
     */
    private lateinit var badgeItem: ShapeBadgeItem
    /**
     * Index order must match the tab order, because both listeners pass a position straight from
     * the pager to the tab bar and back.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    /**
     * Set by the first TokenErrorEvent and never reset here, so each activity instance runs the
     * logout and relaunch at most once, however many token errors arrive.
     */
    private var tokenErrorReLogin = false

    /**
     * @Description: 设置 Tab
     *
     */
    private var settingItem: BottomNavigationItem? = null

    /**
     * @Description: 定义退出时间点
     *
     */
    private var mExitTime: Long = 0

    private var dialog: ProgressDialog? = null
    /**
     * Assigned first thing in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this

        // 改变状态栏文字颜色为暗色
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)

        /*
        联系人更新提示
        setShape设置形状，值可为ShapeBadgeItem#SHAPE_OVAL、ShapeBadgeItem#SHAPE_RECTANGLE等
        setShapeColor设置按钮颜色
        */
        badgeItem = ShapeBadgeItem()
                .setShape(ShapeBadgeItem.SHAPE_OVAL)
                .setSizeInDp(this, 6, 6)
                .setShapeColor(Color.RED)
                .setHideOnSelect(false)

        /*
        底部 Tab 设置
         */
        binding.bottomNavigation.setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setActiveColor(R.color.textColorPrimary)
                .setInActiveColor(R.color.gray_666666)
                .addItem(BottomNavigationItem(R.mipmap.icon_bottom_navigation_directory_selected, "通讯录")
                        .setInactiveIconResource(R.mipmap.icon_bottom_navigation_directory_normal))
                .addItem(BottomNavigationItem(R.mipmap.icon_bottom_navigation_group_selected, "群组")
                        .setInactiveIconResource(R.mipmap.icon_bottom_navigation_group_normal))
                .addItem(BottomNavigationItem(R.mipmap.icon_bottom_navigation_life_selected, "生活")
                        .setInactiveIconResource(R.mipmap.icon_bottom_navigation_life_normal))
                .addItem(BottomNavigationItem(R.mipmap.icon_bottom_navigation_setting_selected, "设置")
                        .setInactiveIconResource(R.mipmap.icon_bottom_navigation_setting_normal)
                        .setBadgeItem(badgeItem))
                .initialise()
        // The badge starts hidden and stays hidden until a ContactUpdateEvent with hasUpdate true
        // arrives. setHideOnSelect(false) above means opening the setting tab does not clear it;
        // only an event with hasUpdate false does.
        badgeItem.hide()

        // Positions 0 to 3 line up with the four tabs added above: directory, group, life and
        // setting.
        fragmentList = ArrayList()
        fragmentList.add(DirectoryFragment.newInstance())
        fragmentList.add(TagFragment.newInstance())
        fragmentList.add(LifeFragment.newInstance())
        fragmentList.add(SettingFragment.newInstance())
        binding.viewPagerContainer.adapter = SectionsPagerAdapter(supportFragmentManager, fragmentList)

        //设置ViewPage页面更改时监听
        binding.viewPagerContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab can call onTabSelected below, which sets the pager to the page
                // it already shows. The two listeners stay in step without either side tracking
                // the other.
                binding.bottomNavigation.selectTab(position)
            }
        })

        binding.bottomNavigation.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabReselected(position: Int) {

            }

            override fun onTabUnselected(position: Int) {

            }

            override fun onTabSelected(position: Int) {
                // A tap on tab 2, for example, moves the pager to LifeFragment at index 2.
                binding.viewPagerContainer.currentItem = position
            }
        })

        //注册事件总线
        EventBus.getDefault().register(this)
    }

    /**
     * @Description: ContactUpdateEvent 事件处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateContact(event: ContactUpdateEvent) {
        // Logs at error level on every event, including those with hasUpdate false.
        Log.e("LittleJasmine", "ContactUpdateEvent: " + event.hasUpdate)
        if (event.hasUpdate) {
            badgeItem.show()
        } else {
            badgeItem.hide()
        }
    }

    /**
     * Runs on the main thread, so it can finish activities and start a new one directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenError(event: TokenErrorEvent) {
        // token error, relogin!
        Log.e("LittleJasmine", "TokenErrorEvent")
        if (!tokenErrorReLogin) {

            // The flag is set before any teardown, so further token error events posted while
            // activities are closing do nothing.
            tokenErrorReLogin = true

            // If getInstance returns null, the logout is skipped but the activities are still
            // finished and login is still started.
            ContactsManager.getInstance()?.logout()

            (application as LittleJasmineApplication).finishAllActivity()
            val intent = Intent(this@MainActivity, LoginActivity::class.java)
            // On API 21 and above, login starts with a scene transition animation bundle; older
            // devices get a plain start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ActivityOptions.makeSceneTransitionAnimation(this@MainActivity)
                } else {
                    null
                }
                startActivity(intent, options?.toBundle())
            } else {
                startActivity(intent)
            }
        }
    }

    /**
     * Back needs two presses within 2000 ms. For example, with mExitTime at 0, a press at 10000
     * gives 10000 > 2000, so a toast shows and mExitTime becomes 10000. A press at 11500 gives
     * 1500 and exits. A press at 12500 instead gives 2500, which toasts again and restarts the
     * window. Returning true consumes back, so the default finish never runs. Other keys go to
     * super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this@MainActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                mExitTime = System.currentTimeMillis()
            } else {
                // Ends the whole process rather than finishing the activity, so onDestroy and its
                // unregister call are not reached on this path.
                exitProcess(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Pairs with the register call at the end of onCreate, so this activity stops receiving
        // bus events once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
