/*
 * Exercises the directory search screen under Robolectric. seed writes three contacts, a company
 * and one department straight into the local database, and small helpers type into the box, check
 * visibility and read the history tags. The first test follows the path from the 通讯录 header's 搜索
 * into SearchActivity. It filters by pinyin and by Chinese text, opens a group result and a
 * contact result, and checks the history saved under searchHistory_directory. The second test
 * seeds that history preference, replays a tag, and checks that clearing asks first and that only
 * 确定 empties it.
 */
package com.evvivex.littlejasmine.directory

import android.Manifest
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.ContactDetailActivity
import com.evvivex.littlejasmine.activity.DeveloperDivisionActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.activity.SearchActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.directory.DirectoryKit.contact
import com.evvivex.littlejasmine.directory.DirectoryKit.database
import com.evvivex.littlejasmine.directory.DirectoryKit.dialogTitle
import com.evvivex.littlejasmine.directory.DirectoryKit.row
import com.evvivex.littlejasmine.directory.DirectoryKit.rows
import com.evvivex.littlejasmine.directory.DirectoryKit.settle
import com.evvivex.littlejasmine.texts
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search screen (SearchActivity, type "directory"): contacts and groups, with the search history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = DirectoryKit.TALL)
class SearchTest {
    private val application = AppHost.start()

    /**
     * The server starts once for the whole class and stops after the last test.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    @After
    fun endTest() = DirectoryKit.endTest()

    /**
     * Writes straight to the DAOs and skips the network load, so the search runs over a known set:
     * three contacts and the group tree c1 > d12, both owned by user 1001.
     */
    private fun seed() {
        database(application).groupContactDao().insertAll(listOf(contact("k1", "王芳", "13800000003"),
            contact("k2", "张伟", "13800000001"), contact("k3", "陈静", "13800000005")))
        database(application).groupEnterpriseDao().insertAll(listOf(
            Group("c1", "1001").apply { name = "茉莉科技有限公司"; companyId = "c1" },
            Group("d12", "1001").apply { name = "研发部"; parent_id = "c1"; companyId = "c1"; fullName = "茉莉科技有限公司/研发部" }))
    }

    /**
     * The default intent carries type "directory", the same extra the header's 搜索 sends. The first
     * test passes the captured intent instead.
     */
    private fun open(intent: Intent = Intent(application, SearchActivity::class.java).putExtra("type", "directory")) =
        DirectoryKit.launch(SearchActivity::class.java, intent).get()

    private fun type(search: SearchActivity, text: String) {
        // The box sits inside the include_search layout, so it is found through that container.
        search.findViewById<View>(R.id.include_search).findViewById<EditText>(R.id.et_search_content).setText(text)
        // settle runs whatever the text change started before the caller asserts.
        settle()
    }

    private fun shown(search: SearchActivity, id: Int) = search.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Flattens the texts of every child of the history tag layout, in layout order.
     */
    private fun history(search: SearchActivity): List<String> {
        val tags = search.findViewById<ViewGroup>(R.id.tl_search_history)
        return (0 until tags.childCount).flatMap { texts(tags.getChildAt(it)) }
    }

    /**
     * The header's 搜索 opens the search screen; each keystroke filters the contacts and the
     * groups, a result opens its screen, and the searches are kept.
     */
    @Test
    fun searchFindsContactsAndGroupsAndKeepsTheSearches() {
        DirectoryKit.logIn()
        // Grants READ_CONTACTS before MainActivity starts, so the screen starts with contact
        // access.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        seed()
        val main = DirectoryKit.launch(MainActivity::class.java).get()
        // The 搜索 header is a row of the directory list. Its text view is clicked, and the activity
        // it would start is read from the shadow rather than started.
        DirectoryKit.viewWithText(row(main.findViewById(R.id.rv_container), "搜索"), "搜索")!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        assertEquals("directory", intent.getStringExtra("type"))

        val search = open(intent)
        // Both keystrokes go through the filter. Only the final text is kept in history, so the
        // saved value later shows yanfa but not yan.
        type(search, "yan")
        type(search, "yanfa")
        // yanfa matches 研发部 by pinyin and matches no contact, so the contact list stays hidden and
        // only groups show.
        assertFalse(shown(search, R.id.rv_search_result_contact_list))
        val groups = search.findViewById<RecyclerView>(R.id.rv_search_result_group_list)
        assertTrue(shown(search, R.id.tv_search_result_group_title))
        // The last text of a group row is the group's name.
        assertEquals(listOf("研发部"), rows(groups).map { it.last() })
        row(groups, "研发部").findViewById<View>(R.id.cl_group).performClick()
        val division = shadowOf(search).nextStartedActivity
        assertEquals(DeveloperDivisionActivity::class.java.name, division.component!!.className)
        // A group result opens DeveloperDivisionActivity in plain browsing mode, with an empty
        // tagId and isAddTagMember false.
        assertEquals("d12", (division.getSerializableExtra("depart") as Group).kid)
        assertEquals("", division.getStringExtra("tagId"))
        assertFalse(division.getBooleanExtra("isAddTagMember", true))

        type(search, "王")
        val contacts = search.findViewById<RecyclerView>(R.id.rv_search_result_contact_list)
        assertTrue(shown(search, R.id.tv_search_result_contact_title))
        // 王 matches only 王芳. Each contact row starts with the avatar text 王 followed by the name,
        // which is why take(2) is used.
        assertEquals(listOf(listOf("王", "王芳")), rows(contacts).map { it.take(2) })
        assertFalse(shown(search, R.id.rv_search_result_group_list))
        row(contacts, "王芳").findViewById<View>(R.id.cl_directory).performClick()
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("k1", (detail.getSerializableExtra("contact") as Contact).kid)
        assertEquals("", detail.getStringExtra("tagId"))

        // History is comma-joined in the order searched: yanfa, then 王.
        assertEquals("yanfa,王", PreferenceManager.getDefaultSharedPreferences(search).getString("searchHistory_directory", null))
    }

    /**
     * The search history: an empty box shows the kept searches; a tag searches again; clearing asks
     * "确定要清空搜索历史记录?" and only 确定 clears; 取消 closes the screen.
     */
    @Test
    fun theHistoryRefillsTheBoxAndIsClearedOnlyOnConfirm() {
        DirectoryKit.signIn()
        seed()
        // Uses commit rather than apply, so the history is written before the screen reads it.
        PreferenceManager.getDefaultSharedPreferences(application).edit().putString("searchHistory_directory", "王芳,张伟").commit()
        val search = open()
        assertTrue(shown(search, R.id.nsv_search_history))
        assertFalse(shown(search, R.id.nsv_search_result))
        assertEquals(listOf("王芳", "张伟"), history(search))

        // Clicking the second tag (index 1) puts 张伟 back into the box and searches again. The
        // second text of a contact row is the name.
        search.findViewById<ViewGroup>(R.id.tl_search_history).getChildAt(1).performClick()
        settle()
        assertEquals("张伟", search.findViewById<View>(R.id.include_search).findViewById<EditText>(R.id.et_search_content).text.toString())
        assertEquals(listOf("张伟"), rows(search.findViewById(R.id.rv_search_result_contact_list)).map { it[1] })

        // An empty box switches back to the history view.
        type(search, "")
        assertTrue(shown(search, R.id.nsv_search_history))
        search.findViewById<View>(R.id.image_delete_history).performClick()
        assertEquals("确定要清空搜索历史记录?", dialogTitle())
        // right = false presses the left action (取消), and the history stays as it was.
        DirectoryKit.confirm(right = false)
        assertEquals(listOf("王芳", "张伟"), history(search))
        search.findViewById<View>(R.id.image_delete_history).performClick()
        DirectoryKit.confirm()
        assertEquals(emptyList<String>(), history(search))
        // After 确定 the stored value reads as empty. With "" as the default, this passes whether
        // the key was emptied or removed.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(search).getString("searchHistory_directory", ""))

        // 取消 in the header finishes the screen.
        search.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(search.isFinishing)
    }
}
