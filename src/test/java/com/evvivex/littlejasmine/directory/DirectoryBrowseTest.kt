/*
 * Opens MainActivity's directory over ten stored contacts of user 1001 and checks how the list
 * sorts and groups them, searches them, opens other screens and deletes them. Every test starts
 * from openDirectory, which logs in, can grant READ_CONTACTS, inserts the contacts, launches
 * MainActivity and settles so the list is loaded and laid out. Rows are read through DirectoryKit
 * as lists of their texts: the first row holds 搜索, 通话记录 and 群组, and each later row holds the first
 * character of a name, the name and the number. Clicks, long presses, touches and searches act on
 * the real views, after which the test reads back the list and the database.
 */
package com.evvivex.littlejasmine.directory

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.quicksidebar.QuickSideBarTipsView
import com.bigkoo.quicksidebar.QuickSideBarView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.CallLogActivity
import com.evvivex.littlejasmine.activity.ContactDetailActivity
import com.evvivex.littlejasmine.activity.ContactEditActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.directory.DirectoryKit.contact
import com.evvivex.littlejasmine.directory.DirectoryKit.database
import com.evvivex.littlejasmine.directory.DirectoryKit.dialogTitle
import com.evvivex.littlejasmine.directory.DirectoryKit.row
import com.evvivex.littlejasmine.directory.DirectoryKit.rows
import com.evvivex.littlejasmine.directory.DirectoryKit.settle
import com.evvivex.littlejasmine.texts
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The 通讯录 tab: its contact list and search box, 添加's entry, and deleting from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = DirectoryKit.TALL)
class DirectoryBrowseTest {
    /**
     * The application context used for the database and permissions before MainActivity launches.
     */
    private val application = AppHost.start()

    companion object {
        // @JvmStatic makes these static, as JUnit 4 requires for @BeforeClass and @AfterClass.
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /**
     * Runs even when a test fails, closing its screens and waiting out its dialogs.
     */
    @After
    fun endTest() = DirectoryKit.endTest()

    /** The user's directory, already in the app (the first load is DirectoryLoadTest's). */
    private val directory = listOf(contact("k1", "王芳", "13800000003"), contact("k2", "张伟", "13800000001"),
        contact("k3", "Alice", "13911112222"), contact("k4", "123", phone = "023-61234567"), contact("k5", "陈静", "13800000005"),
        contact("k6", "刘洋", "13800000004"), contact("k7", "李娜", "13800000002"), contact("k8", "孙丽", "13800000006"),
        contact("k9", "赵磊", "13900000009"), contact("k10", "周强", "13800000007"))

    private fun openDirectory(granted: Boolean = true): MainActivity {
        DirectoryKit.logIn()
        // granted = false leaves READ_CONTACTS ungranted, which the delete test uses.
        if (granted) shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        database(application).groupContactDao().insertAll(directory)
        val main = DirectoryKit.launch(MainActivity::class.java).get()
        // Settles after launch so the list has loaded and been laid out before a test reads it.
        settle()
        return main
    }

    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rv_container)

    /** Whether the list shows, whole, a row of this text (without laying the list out again). */
    private fun inView(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .any { it.top >= 0 && it.bottom <= list.height && texts(it).contains(text) }

    /**
     * drop(1) skips the header row, and it[1] is the name because each contact row starts with the
     * first character of its name.
     */
    private fun names(main: MainActivity) = rows(list(main)).drop(1).map { it[1] }

    /** Contacts A–Z under sticky letter headers, "#" first, and the letter side bar. */
    @Test
    fun contactsAreListedAToZUnderLetterHeadersWithTheLetterSideBar() {
        val main = openDirectory()
        val list = list(main)
        assertEquals(listOf("搜索", "通话记录", "群组"), rows(list)[0])
        // The side bar lists only the letters that have contacts, with # first.
        assertEquals(listOf("#", "A", "C", "L", "S", "W", "Z"), main.findViewById<QuickSideBarView>(R.id.quickSideBarView).letters)
        val shown = rows(list).drop(1)
        assertEquals(listOf("1", "123", "023-61234567"), shown[0])
        // Index 6 is 王芳 because 123, Alice, 陈静, the two L names and 孙丽 come before it.
        assertEquals(listOf("王", "王芳", "13800000003"), shown[6])
        assertEquals(listOf("123", "Alice", "陈静"), shown.take(3).map { it[1] })
        // Compared as a set because the order of the three Z names is not asserted.
        assertEquals(setOf("张伟", "赵磊", "周强"), shown.takeLast(3).map { it[1] }.toSet())

        val decoration = list.getItemDecorationAt(0) as StickyRecyclerHeadersDecoration
        val position = list.getChildAdapterPosition(row(list, "王芳"))
        // The first decoration gives the sticky header for 王芳's adapter position, and that
        // header's only text is W.
        assertEquals("W", texts(decoration.getHeaderView(list, position)).single())
    }

    /** Touching a letter of the side bar shows the tip and brings that letter's first contact into view. */
    @Test
    @Config(qualifiers = "w360dp-h520dp")
    fun touchingALetterScrollsToItsFirstContact() {
        val main = openDirectory()
        val list = list(main)
        val sideBar = main.findViewById<QuickSideBarView>(R.id.quickSideBarView)
        assertFalse(inView(list, "刘洋"))

        val letters = sideBar.letters
        // Mirrors the bar's letter layout: each letter gets the smaller of 20dp and an even share
        // of the height, and the block is centred. At density 2 with a 600px bar, item = min(40,
        // 85.7) = 40, the block starts at (600 − 280) / 2 = 160, and L at index 3 is touched at
        // 160 + 40 × 3.5 = 300.
        val item = minOf(20 * main.resources.displayMetrics.density, sideBar.height / letters.size.toFloat())
        val y = (sideBar.height - item * letters.size) / 2 + item * (letters.indexOf("L") + 0.5f)
        // Both events share one down time, as the events of a single gesture do.
        val time = SystemClock.uptimeMillis()
        sideBar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, y, 0))
        assertEquals(View.VISIBLE, main.findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).visibility)
        // The tip shows as soon as the finger is down; settle lets the list scroll before the
        // check.
        settle()
        assertTrue(inView(list, "刘洋"))
        sideBar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 10f, y, 0))
        // Lifting the finger hides the tip as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).visibility)
    }

    private fun searchInList(main: MainActivity, text: String): List<String> {
        // The box is found inside cl_container before searching; the editor action sends the
        // keyboard's search key.
        val box = main.findViewById<View>(R.id.cl_container).findViewById<EditText>(R.id.et_search_content)
        box.setText(text)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return names(main)
    }

    /** The search box above the list keeps the contacts whose name matches. */
    @Test
    fun theSearchBoxFiltersTheList() {
        val main = openDirectory()
        assertEquals(listOf("王芳"), searchInList(main, "wangfang"))
        // An empty search brings all ten contacts back.
        assertEquals(10, searchInList(main, "").size)
    }

    /** The search rule: a name matches by substring, case-insensitively, by full pinyin or by pinyin initials. */
    @Test
    fun aNameMatchesBySubstringCaseOrPinyin() {
        val main = openDirectory()
        // A substring of the Chinese name, mixed-case Latin letters, full pinyin and pinyin
        // initials each match one name; text matching none empties the list.
        assertEquals(listOf("王芳"), searchInList(main, "芳"))
        assertEquals(listOf("Alice"), searchInList(main, "aLI"))
        assertEquals(listOf("张伟"), searchInList(main, "zhangwei"))
        assertEquals(listOf("张伟"), searchInList(main, "zw"))
        assertEquals(emptyList<String>(), searchInList(main, "xyz"))
    }

    /** The entries: a row opens its detail, 添加 a new contact's editor, 通话记录 the call log. */
    @Test
    fun theListOpensTheDetailTheNewContactAndTheCallLog() {
        val main = openDirectory()
        row(list(main), "王芳").findViewById<View>(R.id.cl_directory).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name, detail.component!!.className)
        // A row click passes an empty tagId and that row's Contact, the extras ContactEditTest
        // also gives the detail.
        assertEquals("", detail.getStringExtra("tagId"))
        assertEquals("k1", (detail.getSerializableExtra("contact") as Contact).kid)

        shadowOf(main).clickMenuItem(R.id.menu_add)
        val create = shadowOf(main).nextStartedActivity
        assertEquals(ContactEditActivity::class.java.name, create.component!!.className)
        // 添加 passes newCreate and a new Contact for user 1001 with type 2, which ContactEditTest
        // expects on a saved new contact.
        assertTrue(create.getBooleanExtra("newCreate", false))
        val contact = create.getSerializableExtra("contact") as Contact
        assertEquals("1001", contact.userId)
        assertEquals(2, contact.type)

        row(list(main), "通话记录").findViewById<View>(R.id.cl_call_log).performClick()
        // The 通话记录 entry in the header row opens CallLogActivity.
        assertEquals(CallLogActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Deleting from the list: a long press asks "确定删除该联系人?"; 确定 deletes the contact. */
    @Test
    fun aLongPressDeletesTheContactOnConfirm() {
        val main = openDirectory()
        row(list(main), "王芳").findViewById<View>(R.id.cl_directory).performLongClick()
        assertEquals("确定删除该联系人?", dialogTitle())
        DirectoryKit.confirm()
        assertTrue(names(main).none { it == "王芳" })
        // Confirming removes the contact both from the list and from the database.
        assertNull(database(main).groupContactDao().getGroupContactByKId("k1"))
    }

    /** Deleting's branches: 取消 keeps the contact; the swipe's 删除 asks the same question; neither shows the tab's consent text. */
    @Test
    fun cancelKeepsTheContactAndTheSwipeDeleteAsksToo() {
        val main = openDirectory(granted = false)
        row(list(main), "王芳").findViewById<View>(R.id.cl_directory).performLongClick()
        // The left button cancels: the contact stays both listed and stored.
        DirectoryKit.confirm(right = false)
        assertTrue(names(main).contains("王芳"))
        assertNotNull(database(main).groupContactDao().getGroupContactByKId("k1"))

        // The swipe's delete view on another row asks the same question.
        row(list(main), "张伟").findViewById<View>(R.id.ll_delete).performClick()
        assertEquals("确定删除该联系人?", dialogTitle())
        // The dialog's content is empty, even though READ_CONTACTS was not granted in this test.
        assertEquals("", DirectoryKit.latestDialog()!!.findViewById<TextView>(R.id.tv_simple_dialog_content).text.toString())
        DirectoryKit.confirm()
        assertTrue(names(main).none { it == "张伟" })
    }
}
