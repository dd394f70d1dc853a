/*
 * Drives SearchActivity in its life mode under Robolectric against the server ServerHost runs once
 * per class, checking the result rows, the keyword history kept in default shared preferences
 * under searchHistory_life, and the intents each screen starts. Each test logs in first and closes
 * every screen it opened afterwards, so no screen answers the next test's events. A real entry
 * point, the life tab or a LifeListActivity, is tapped to capture the intent it starts, and that
 * intent is then opened by hand, because Robolectric only records started activities. Replies come
 * back off the main thread, so checks poll with waitUntil.
 */
package com.evvivex.littlejasmine.life

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.LifeDetailActivity
import com.evvivex.littlejasmine.activity.LifeListActivity
import com.evvivex.littlejasmine.activity.SearchActivity
import com.evvivex.littlejasmine.viewmodels.SearchViewModel
import com.evvivex.littlejasmine.waitUntil
import androidx.lifecycle.ViewModelProvider
import com.evvivex.littlejasmine.texts
import com.evvivex.littlejasmine.widget.LittleJasmineTagLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Searching the services (SearchActivity of type life), with the search history. */
@RunWith(RobolectricTestRunner::class)
class LifeSearchTest {
    /**
     * JUnit builds a new instance for each test method, so this runs again before every test.
     */
    private val application = AppHost.start()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(application)

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()

        // The rows the keyword 重庆 returns from parentID 0, in the server's order; tests compare
        // the order as well as the size.
        val chongqing = listOf("洁净家日常保洁", "金牌月嫂", "空调清洗与加氟", "水管疏通", "老街火锅", "解放碑九宫格火锅",
            "磁器口老火锅", "川味小面", "电视维修", "少儿英语", "酸辣粉", "金牌保姆")
    }

    @After
    fun close() = closeScreens()

    @Before
    fun logIn() = logInThroughServer()

    private fun openSearch(intent: Intent) = open(SearchActivity::class.java, intent)

    /**
     * parentID "0" is what the life tab itself sends; a category screen sends its own id instead.
     */
    private fun lifeSearch(parentID: String) = openSearch(Intent(application, SearchActivity::class.java)
        .putExtra("type", "life").putExtra("parentID", parentID))

    /**
     * Only the text is set and no search action is sent, so the activity reacts to the change of
     * text; idle runs what that posts, but the reply still comes later.
     */
    private fun SearchActivity.type(text: String) {
        findViewById<View>(R.id.include_search).findViewById<EditText>(R.id.et_search_content).setText(text)
        idle()
    }

    private fun SearchActivity.results() = findViewById<RecyclerView>(R.id.rv_search_result_life)

    /**
     * An empty list means either the history view is hidden or it has no tags; callers cannot tell
     * the two apart.
     */
    private fun SearchActivity.history(): List<String> {
        val tags = findViewById<LittleJasmineTagLayout>(R.id.tl_search_history)
        return if (findViewById<View>(R.id.nsv_search_history).visibility == View.VISIBLE) texts(tags) else emptyList()
    }

    /**
     * first throws if no tag shows exactly this text.
     */
    private fun SearchActivity.tag(text: String) =
        findViewById<LittleJasmineTagLayout>(R.id.tl_search_history).let { tags ->
            (0 until tags.childCount).map { tags.getChildAt(it) }.first { (it as TextView).text.toString() == text }
        }

    @Test
    fun typingAKeywordListsTheMatchingServicesAndOpensOne() {
        val controller = openLifeTab()
        val main = controller.get()
        // Waiting for the hot list means the tab has loaded before its search box is tapped.
        assertTrue(waitUntil { names(lifeTab(main).findViewById(R.id.rv_hot_recommend)).isNotEmpty() })
        lifeTab(main).findViewById<View>(R.id.et_search_content).performClick()
        // nextStartedActivity removes the intent from Robolectric's record, so each intent can be
        // read only once.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        assertEquals("life", intent.getStringExtra("type"))
        assertEquals("0", intent.getStringExtra("parentID"))

        // Pausing and stopping MainActivity leaves the search screen as the only resumed one, as
        // real navigation would.
        controller.pause().stop()
        val search = openSearch(intent)
        search.type("重庆")
        // Waiting on the size first lets the next line fail on a wrong order instead of timing
        // out.
        assertTrue(waitUntil { names(search.results()).size == chongqing.size })
        assertEquals(chongqing, names(search.results()))
        // A single keyword is stored as the plain string.
        assertEquals("重庆", preferences.getString("searchHistory_life", null))

        search.results().row("老街火锅").performClick()
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(LifeDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen gets the row's id from the server data, not its position.
        assertEquals("7", detail.getStringExtra("id"))
    }

    @Test
    fun historyKeepsEachKeywordRefillsTheBoxAndIsClearedAfterConfirming() {
        val search = lifeSearch("0")
        search.type("火锅")
        // Four matches for this keyword at parentID 0, the same four listed further down.
        assertTrue(waitUntil { names(search.results()).size == 4 })

        // No match: the earlier results go.
        search.type("北京")
        assertTrue(waitUntil { names(search.results()).isEmpty() })

        // An empty box shows the history instead of the results.
        search.type("")
        // Both keywords are kept, the one with no match included, and an empty box adds nothing.
        assertEquals(listOf("火锅", "北京"), search.history())
        assertFalse(search.findViewById<View>(R.id.nsv_search_result).visibility == View.VISIBLE)

        // Tapping a tag puts its text back in the box, which starts the same search again.
        search.tag("火锅").performClick()
        idle()
        assertTrue(waitUntil { names(search.results()) == listOf("老街火锅", "解放碑九宫格火锅", "磁器口老火锅", "蜀九香火锅") })

        // The history is kept for the next search screen.
        search.findViewById<View>(R.id.tv_cancel).performClick()
        // Cancel finishes the screen; the history survives only through the preferences.
        assertTrue(search.isFinishing)
        val next = lifeSearch("0")
        assertEquals(listOf("火锅", "北京"), next.history())
        next.findViewById<View>(R.id.image_delete_history).performClick()
        idle()
        // The confirmation is the newest dialog Robolectric has seen.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定要清空搜索历史记录?", dialog.findViewById<TextView>(R.id.tv_simple_dialog_title).text.toString())
        dialog.findViewById<TextView>(R.id.tv_simple_dialog_right_action).performClick()
        assertEquals(emptyList<String>(), next.history())
        // The key is removed outright, not set to an empty value.
        assertFalse(preferences.contains("searchHistory_life"))
    }

    @Test
    fun searchFromACategoryStaysInItAndPagingRepeatsTheKeyword() {
        // A category screen for parentID 2, whose search must stay in that category.
        val controller = openController(LifeListActivity::class.java, Intent(application, LifeListActivity::class.java)
            .putExtra("parentID", "2").putExtra("name", "分类:首页/维修服务").putExtra("actionBarTitle", "维修服务"))
        val list = controller.get()
        assertTrue(waitUntil { names(list.findViewById(R.id.rv_hot_recommend)).isNotEmpty() })
        list.findViewById<View>(R.id.et_search_content).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals("life", intent.getStringExtra("type"))
        assertEquals("2", intent.getStringExtra("parentID"))

        controller.pause().stop()

        val search = openSearch(intent)
        search.type("重庆")
        val inRepairs = listOf("空调清洗与加氟", "水管疏通", "电视维修")
        // Of the twelve rows from parentID 0, only these three fall in category 2.
        assertTrue(waitUntil { names(search.results()) == inRepairs })

        // Page 2 of three services is empty and leaves them; a refresh asks for page 1 of the keyword again.
        val replies = ViewModelProvider(search).get(SearchViewModel::class.java).findList
        val layout = search.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        layout.pullToLoadMore()
        // Page 2 comes back empty, and the three rows already shown stay.
        assertTrue(waitUntil { replies.value!!.data!!.isEmpty() })
        assertEquals(inRepairs, names(search.results()))
        layout.pullToRefresh()
        // findList was left empty by page 2, so a non-empty value here proves that page 1 came
        // back again for the same keyword.
        assertTrue(waitUntil { replies.value!!.data!!.isNotEmpty() })
        assertEquals(inRepairs, names(search.results()))
    }
}
