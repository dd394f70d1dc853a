/*
 * Tests the 生活 tab and LifeListActivity against the local server: the four top categories, the
 * first hot page of 20, load-more paging, pull-to-refresh and drilling down a category. Screens
 * pass each category along through the parentID, name and actionBarTitle extras. Every test logs
 * in first and closes its screens afterwards. A RefreshEvent on the bus, or a tab view built
 * again, reloads from page 1 without doubling the pages that follow.
 */
package com.evvivex.littlejasmine.life

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.LifeListActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.event.RefreshEvent
import com.evvivex.littlejasmine.fragment.LifeFragment
import com.evvivex.littlejasmine.texts
import com.evvivex.littlejasmine.viewmodels.LifeViewModel
import com.evvivex.littlejasmine.waitUntil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 生活 tab's categories and hot list, with paging, and drilling into a category. */
@RunWith(RobolectricTestRunner::class)
class LifeCategoriesTest {
    /**
     * Each test instance starts the application again.
     */
    private val application = AppHost.start()

    /**
     * The server is shared by every test in the class.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()

        /** The stand-in's first page of 20 services, in its order. */
        val firstPage = listOf("洁净家日常保洁", "蓉城保洁", "金牌月嫂", "空调清洗与加氟", "冰箱洗衣机维修", "水管疏通", "老街火锅",
            "少儿编程课", "解放碑九宫格火锅", "磁器口老火锅", "川味小面", "串串香", "家家净保洁", "贴心育婴师", "电路检修",
            "空调移机安装", "电视维修", "少儿英语", "书法培训", "酸辣粉")
    }

    /** The hot-list replies LifeFragment's view model has had from the server. */
    private fun hotReplies(main: MainActivity) = ViewModelProvider(main.supportFragmentManager.fragments.first { it is LifeFragment })
        .get(LifeViewModel::class.java).categoryDetailListList

    /**
     * Screens a test opened are closed after it, so none is still running when the next test
     * begins.
     */
    @After
    fun close() = closeScreens()

    /**
     * Every test starts logged in through the server, before any screen opens.
     */
    @Before
    fun logIn() = logInThroughServer()

    @Test
    fun lifeTabShowsTheTopCategoriesAndTheHotList() {
        val tab = lifeTab(openLifeTab().get())
        val types = tab.findViewById<RecyclerView>(R.id.rv_life_type)
        val hot = tab.findViewById<RecyclerView>(R.id.rv_hot_recommend)

        // Both lists fill from separate replies, so the test waits until both are complete before
        // comparing their order.
        assertTrue(waitUntil { names(types).size == 4 && names(hot).size == 20 })
        assertEquals(listOf("家政服务", "维修服务", "餐饮美食", "教育培训"), names(types))
        assertEquals(firstPage, names(hot))
        // A hot row shows the service name, its company and its area.
        assertEquals(listOf("洁净家日常保洁", "重庆洁净家家政有限公司", "重庆"), texts(hot.row("洁净家日常保洁")))
        // At the top level the category path is just the root.
        assertEquals(listOf("首页"), texts(tab.findViewById(R.id.cl_category_title)))
    }

    @Test
    fun loadMoreAppendsTheNextPageAndPullToRefreshStartsOver() {
        val main = openLifeTab().get()
        val tab = lifeTab(main)
        val hot = tab.findViewById<RecyclerView>(R.id.rv_hot_recommend)
        val layout = tab.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue(waitUntil { names(hot).size == 20 })

        layout.pullToLoadMore()
        // Page 2 holds two services, appended after the first 20 for 22 rows.
        assertTrue(waitUntil { names(hot).size == 22 })
        assertEquals(firstPage + listOf("蜀九香火锅", "金牌保姆"), names(hot))

        // Past the end: an empty page 3 leaves the rows shown.
        val replies = hotReplies(main)
        layout.pullToLoadMore()
        // The test waits on the reply instead of the rows, because an empty page changes no rows.
        assertTrue(waitUntil { replies.value!!.data!!.isEmpty() })
        assertEquals(firstPage + listOf("蜀九香火锅", "金牌保姆"), names(hot))

        layout.pullToRefresh()
        // A refresh replaces the list with page 1 only, taking it from 22 rows back to 20.
        assertTrue(waitUntil { names(hot).size == 20 })
        assertEquals(firstPage, names(hot))
    }

    @Test
    fun aCategoryOpensItsListWithItsSubCategoriesAndServices() {
        val controller = openLifeTab()
        val main = controller.get()
        val types = lifeTab(main).findViewById<RecyclerView>(R.id.rv_life_type)
        assertTrue(waitUntil { names(types).size == 4 && names(lifeTab(main).findViewById(R.id.rv_hot_recommend)).size == 20 })

        types.row("维修服务").performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LifeListActivity::class.java.name, intent.component!!.className)
        // The category's id is passed as parentID, and the path grows by one segment, so the next
        // screen can ask for its children.
        assertEquals("2", intent.getStringExtra("parentID"))
        assertEquals("分类:首页/维修服务", intent.getStringExtra("name"))
        assertEquals("维修服务", intent.getStringExtra("actionBarTitle"))

        // The main screen is paused and stopped before the list opens, as it would be beneath a
        // new screen.
        controller.pause().stop()
        val list = open(LifeListActivity::class.java, intent)
        val subTypes = list.findViewById<RecyclerView>(R.id.rv_life_type)
        val services = list.findViewById<RecyclerView>(R.id.rv_hot_recommend)
        // This category has two subcategories and six services.
        assertTrue(waitUntil { names(subTypes).size == 2 && names(services).size == 6 })
        assertEquals("维修服务", list.supportActionBar!!.title)
        assertEquals(listOf("分类:首页/维修服务"), texts(list.findViewById(R.id.cl_category_title)))
        assertEquals(listOf("家电维修", "水电维修"), names(subTypes))
        assertEquals(listOf("空调清洗与加氟", "冰箱洗衣机维修", "水管疏通", "电路检修", "空调移机安装", "电视维修"), names(services))

        subTypes.row("家电维修").performClick()
        val deeper = shadowOf(list).nextStartedActivity
        assertEquals(LifeListActivity::class.java.name, deeper.component!!.className)
        // One level deeper the id is 21, and the path and title follow the clicked subcategory.
        assertEquals("21", deeper.getStringExtra("parentID"))
        assertEquals("分类:首页/维修服务/家电维修", deeper.getStringExtra("name"))
        assertEquals("家电维修", deeper.getStringExtra("actionBarTitle"))
    }

    @Test
    fun aCategoryWithoutSubCategoriesShowsOnlyItsServices() {
        val intent = Intent(application, LifeListActivity::class.java)
            .putExtra("parentID", "211").putExtra("name", "分类:首页/维修服务/家电维修/空调维修").putExtra("actionBarTitle", "空调维修")
        val list = open(LifeListActivity::class.java, intent)
        val subTypes = list.findViewById<RecyclerView>(R.id.rv_life_type)
        val services = list.findViewById<RecyclerView>(R.id.rv_hot_recommend)

        assertTrue(waitUntil { names(services).size == 2 })
        assertEquals(listOf("空调清洗与加氟", "空调移机安装"), names(services))
        // A category with no children leaves the subcategory list empty and shows only its
        // services.
        assertEquals(emptyList<String>(), names(subTypes))
        assertEquals(listOf("分类:首页/维修服务/家电维修/空调维修"), texts(list.findViewById(R.id.cl_category_title)))
    }

    @Test
    fun aCategoryListLoadsMoreAndARefreshStartsItOver() {
        val intent = Intent(application, LifeListActivity::class.java)
            .putExtra("parentID", "0").putExtra("name", "分类:首页").putExtra("actionBarTitle", "首页")
        val list = open(LifeListActivity::class.java, intent)
        val services = list.findViewById<RecyclerView>(R.id.rv_hot_recommend)
        assertTrue(waitUntil { names(services).size == 20 })
        list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).pullToLoadMore()
        assertTrue(waitUntil { names(services).size == 22 })

        // A contact changed elsewhere posts RefreshEvent: the list is loaded again from page 1.
        EventBus.getDefault().post(RefreshEvent())
        // After the event the list matches page 1 exactly, so the two rows from page 2 are gone.
        assertTrue(waitUntil { names(services) == firstPage })
    }

    @Test
    fun aTabViewMadeAgainStillAddsEachPageOnce() {
        val main = openLifeTab().get()
        val life = main.supportFragmentManager.fragments.first { it is LifeFragment }
        val replies = hotReplies(main)
        // A first reply is needed so the reload after reattaching can be told apart from it.
        assertTrue(waitUntil { replies.value != null })
        // Moving two tabs away and back: the pager's FragmentPagerAdapter detaches the fragment
        // (its view goes) and attaches it again (a new view, which loads page 1 again).
        val before = replies.value
        // commitNow applies the detach and the attach at once, so the fragment's view is gone and
        // then built anew within this test.
        main.supportFragmentManager.beginTransaction().detach(life).commitNow()
        main.supportFragmentManager.beginTransaction().attach(life).commitNow()
        // The reply is compared by identity, because page 1 again has the same content as before.
        assertTrue(waitUntil { replies.value !== before })
        val tab = lifeTab(main)
        val hot = tab.findViewById<RecyclerView>(R.id.rv_hot_recommend)
        assertEquals(firstPage, names(hot))

        tab.findViewById<SmartRefreshLayout>(R.id.refreshLayout).pullToLoadMore()
        assertTrue(waitUntil { names(hot).size > 20 })
        // The exact 22 rows prove page 2 was added once. A view that still handled replies after
        // detaching would add it twice.
        assertEquals(firstPage + listOf("蜀九香火锅", "金牌保姆"), names(hot))
    }
}
