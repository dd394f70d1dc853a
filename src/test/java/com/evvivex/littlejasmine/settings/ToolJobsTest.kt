/*
 * Tests three settings tools under Robolectric with a server running for the whole class: the
 * duplicate-name check, the font-size bar and the feedback form. Each test logs in and seeds Room
 * or the screen directly. It reaches the tool from the settings tab through SettingsTab.openRow,
 * then checks what the screen shows or starts, the stored preferences, or the reports the server
 * received. The failed-feedback test swaps ApiManager's base URL for a closed port and restores it
 * in finally, so later tests reach the server again.
 */
package com.evvivex.littlejasmine.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.CheckContactActivity
import com.evvivex.littlejasmine.activity.ContactDetailActivity
import com.evvivex.littlejasmine.activity.FontSizeActivity
import com.evvivex.littlejasmine.activity.ReportActivity
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.texts
import com.evvivex.littlejasmine.settings.SettingsTab.waitForDialog
import com.evvivex.littlejasmine.waitUntil
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Duplicate contacts, font size, feedback. */
@RunWith(RobolectricTestRunner::class)
class ToolJobsTest {
    /**
     * Rebuilt for each test, since JUnit 4 makes a new instance per test method.
     */
    private val application = AppHost.start()
    private val db = AppDatabase.getInstance(application)

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /**
     * The group and phone default to empty; the check groups contacts by name, so equal names with
     * different groups or phones make a single repeated row.
     */
    private fun contact(kid: String, name: String, group: String = "", phone: String = "") =
        Contact(kid, "1001").apply { this.name = name; group_id = group; this.phone = phone }

    /**
     * Opens 重复联系人检查, starts the check through its menu item, and returns the screen with its
     * result list.
     */
    private fun check(): Pair<CheckContactActivity, RecyclerView> {
        val screen = SettingsTab.openRow<CheckContactActivity>(SettingsTab.open(), R.id.cl_repeat_check).get()
        shadowOf(screen).clickMenuItem(R.id.menu_check_contact)
        return screen to screen.findViewById(R.id.rv_check_contact)
    }

    /** 重复联系人检查, menu 检查: one row per repeated name, its contacts by department or number. */
    @Test
    fun checkingListsTheContactsThatShareAName() {
        SettingsTab.logIn()
        // A company with a department under it, so a contact in the department is shown by its
        // path: company, then department, each followed by "/".
        db.groupEnterpriseDao().insertAll(listOf(Group("c1", "1001").apply { name = "茉莉科技有限公司" },
            Group("d12", "1001").apply { name = "研发部"; parent_id = "c1" }))
        // Two contacts share a name, one in the department and one with only a landline; the
        // distinct name makes no row.
        db.groupContactDao().insertAll(listOf(contact("a", "张三", "d12"), contact("b", "李四", "d12"),
            contact("c", "张三", phone = "61234567")))
        val (screen, list) = check()

        // The check fills the adapter asynchronously, so the test waits for the single row.
        assertTrue(waitUntil { list.adapter!!.itemCount == 1 })
        val row = SettingsTab.rows(list).single()
        val items = SettingsTab.rows(row.findViewById(R.id.rv_check_contact_item))
        // The row starts with the name's first character, then the name, then the count followed
        // by 个.
        assertEquals(listOf("张", "张三", "2个"), texts(row).take(3))
        // A contact with a group shows its group path; one without shows its name with the phone
        // in brackets.
        assertEquals(setOf("茉莉科技有限公司/研发部/", "张三(61234567)"), items.map { texts(it).single() }.toSet())

        // Tapping an item starts ContactDetailActivity with that contact serialized under
        // "contact".
        items.single { texts(it).single() == "张三(61234567)" }.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("c", (detail.getSerializableExtra("contact") as Contact).kid)
    }

    /** 重复联系人检查 when every name is different. */
    @Test
    fun withoutRepeatedNamesTheCheckSaysSo() {
        SettingsTab.logIn()
        db.groupContactDao().insertAll(listOf(contact("a", "张三"), contact("b", "李四")))
        val (_, list) = check()

        // With every name distinct, a dialog says so and the list stays empty.
        assertTrue(waitForDialog("暂无重复联系人"))
        assertEquals(0, list.adapter!!.itemCount)
    }

    /** 字体大小's bar has 6 marks; the 5th sets 1.3 on the open screens, also those open before an answered permission request, and keeps it. */
    @Test
    @Config(qualifiers = "w1000dp-h1600dp")
    fun choosingAFontSizeAppliesItToTheOpenScreensAndKeepsIt() {
        SettingsTab.logIn()
        val main = SettingsTab.open()
        // Kept so the test can show later that MainActivity was recreated for the new scale.
        val mainBefore = main.get()
        // An answered permission request runs the application's init() again before the font is chosen.
        mainBefore.onRequestPermissionsResult(BaseActivity.REQUEST_READ_CONTACTS, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val screen = SettingsTab.openRow<FontSizeActivity>(main, R.id.cl_font_size).get()
        val bar = screen.findViewById<View>(R.id.rb_font_size)
        // The bar's track lies between its paddings; the average of the two paddings is used as
        // the inset on each side.
        val inset = (bar.paddingLeft + bar.paddingRight) / 2
        // Six marks leave five gaps, so mark 4 (the fifth) sits four fifths along the track; a
        // 1000-pixel bar with 40-pixel paddings gives 40 + 920 / 5 * 4 = 776.
        val mark4 = inset + (bar.width - 2 * inset) / 5f * 4

        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at the mark's x, halfway down the bar, picks the mark; no move or
        // up event is sent.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, mark4, bar.height / 2f, 0))
        SettingsTab.idle()

        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        // The mark is stored as its 0-based index 4, and its font scale as 1.3.
        assertEquals(4, preferences.getInt("fontSizeRating", -1))
        assertEquals(1.3f, preferences.getFloat("fontSize", 0f), 0.0001f)
        // main.get() now returns a new instance, so MainActivity was recreated under the new
        // scale.
        assertNotSame(mainBefore, main.get())
        assertEquals(1.3f, main.get().resources.configuration.fontScale, 0.0001f)
    }

    /** 意见反馈 sends the text, says so and closes. */
    @Test
    fun sendingFeedbackDeliversItAndClosesTheScreen() {
        SettingsTab.logIn()
        val screen = SettingsTab.openRow<ReportActivity>(SettingsTab.open(), R.id.cl_report).get()

        screen.findViewById<EditText>(R.id.et_report).setText("希望增加夜间模式")
        // The frame lets data binding see the text before the button is clicked.
        SettingsTab.nextFrame()
        screen.findViewById<View>(R.id.b_report_commit).performClick()

        assertTrue(waitForDialog("已成功反馈意见。"))
        assertTrue(waitUntil { screen.isFinishing })
        // The server records each report body, and only the typed text arrived.
        assertEquals(listOf("希望增加夜间模式"), ServerHost.server.reports)
    }

    /** The button wants a text; a failed sending shows the same thanks and closes too. */
    @Test
    fun feedbackNeedsATextAndAFailedSendingEndsTheSameWay() {
        SettingsTab.logIn()
        val screen = SettingsTab.openRow<ReportActivity>(SettingsTab.open(), R.id.cl_report).get()
        val text = screen.findViewById<EditText>(R.id.et_report)
        val send = screen.findViewById<View>(R.id.b_report_commit)
        // The button stays disabled while the text is empty, and it follows each change after a
        // frame.
        assertFalse(send.isEnabled)
        text.setText("x")
        SettingsTab.nextFrame()
        assertTrue(send.isEnabled)
        text.setText("")
        SettingsTab.nextFrame()
        assertFalse(send.isEnabled)

        // Kept to show that the failed sending adds nothing on the server.
        val reportsBefore = ServerHost.server.reports
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(ApiManager.BASE_URL_PROPERTY, "http://127.0.0.1:$closedPort/jasmine/")
        try {
            ApiManager.init(application) // the network as the phone finds it: no server answers
            text.setText("网络不通时的反馈")
            SettingsTab.nextFrame()
            send.performClick()
            // The same thanks appear and the screen closes, even though nothing reached the
            // server.
            assertTrue(waitForDialog("已成功反馈意见。"))
            assertTrue(waitUntil { screen.isFinishing })
        } finally {
            System.setProperty(ApiManager.BASE_URL_PROPERTY, ServerHost.server.baseUrl)
        }
        // The server's report list is unchanged, so the text never arrived.
        assertEquals(reportsBefore, ServerHost.server.reports)
    }
}
