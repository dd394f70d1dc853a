/*
 * Exercises ContactDetailTest's actions on ContactDetailActivity, opened with the Intent the
 * directory uses. open stores the contact in groupContactDao before launching, so lookups, calls
 * and deletes find it. The tests read the detail list through DirectoryKit.rows and press a row's
 * icons. They then check the dialog title, the Intent the activity started, the clipboard, toasts,
 * or rows written to makeCallDao for user 1001. A fully filled contact, with email, WeChat, QQ,
 * remarks, a join date, group d121 and type 1, serves by default. The empty cases build a bare
 * contact instead.
 */
package com.evvivex.littlejasmine.directory

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.ContactDetailActivity
import com.evvivex.littlejasmine.activity.ContactEditActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttr
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.directory.DirectoryKit.contact
import com.evvivex.littlejasmine.directory.DirectoryKit.database
import com.evvivex.littlejasmine.directory.DirectoryKit.dialogTitle
import com.evvivex.littlejasmine.directory.DirectoryKit.row
import com.evvivex.littlejasmine.directory.DirectoryKit.rows
import com.evvivex.littlejasmine.event.ContactChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The detail, its delete, share, call, SMS and WeChat / QQ on ContactDetailActivity, opened as
 * the directory opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = DirectoryKit.TALL)
class ContactDetailTest {
    /**
     * Each instance gets the application; DirectoryKit.signIn in init and endTest after each test
     * frame every case.
     */
    private val application = AppHost.start()

    init {
        DirectoryKit.signIn()
    }

    @After
    fun endTest() = DirectoryKit.endTest()

    private val wang = contact("m102", "王芳", "13800000003", "023-61234567").apply {
        email = "wangfang@example.com"; wx = "wangfang_wx"; qq = "10002"; remarks = "前端"
        // group_id d121 ties the contact to the group inserted in the first test, which supplies
        // the organisation header.
        createDate = "2023-02-10 10:00:00"; group_id = "d121"; type = 1
    }

    /** Opens the detail as DirectoryFragment does: tagId "" and the contact. */
    private fun open(contact: Contact = wang): ContactDetailActivity {
        val db = database(application)
        // Inserted before launch because the detail's delete and lookups work on the stored row,
        // not only on the extra.
        db.groupContactDao().insert(contact)
        // An empty tagId means no tag context, which is why tv_delete_from_tag is expected to be
        // hidden in the delete test.
        val intent = Intent(application, ContactDetailActivity::class.java).putExtra("tagId", "").putExtra("contact", contact)
        return DirectoryKit.launch(ContactDetailActivity::class.java, intent).get()
    }

    private fun list(detail: ContactDetailActivity) = detail.findViewById<RecyclerView>(R.id.rv_contact_detail)

    private fun text(detail: ContactDetailActivity, id: Int) = detail.findViewById<TextView>(id).text.toString()

    /**
     * Reads the first item of the primary clip; the !! fails the test when nothing was copied.
     */
    private fun clipboard() = (application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** The contact's name, join date, organisation and rows; a long press copies a row. */
    @Test
    fun theDetailShowsTheContactAndALongPressCopiesARow() {
        database(application).groupEnterpriseDao().insert(Group("d121", "1001").apply { name = "前端组"; parent_id = "d12" })
        database(application).groupContactAttrDao().insert(ContactAttr("a1", "m102", "职位", "工程师", "1001"))
        val detail = open()
        assertEquals("王芳", text(detail, R.id.tv_contact_name))
        // createDate's date part is shown with a slash after the year and a dot before the day,
        // followed by 加入.
        assertEquals("2023/02.10加入", text(detail, R.id.tv_contact_join_time))
        assertEquals("王", text(detail, R.id.tv_header))
        // The header names the contact's group found by group_id, here the inserted d121.
        assertEquals("组织信息(前端组)", text(detail, R.id.tv_normal_info))
        // Fixed fields come first in this order, with their empty ones skipped, then the stored
        // attributes for this contact.
        assertEquals(listOf(listOf("姓名", "王芳"), listOf("手机", "13800000003"), listOf("座机", "023-61234567"),
            listOf("邮箱", "wangfang@example.com"), listOf("微信", "wangfang_wx"), listOf("QQ", "10002"),
            listOf("备注", "前端"), listOf("职位", "工程师")), rows(list(detail)))

        // The long press goes to cl_contact_detail inside the row, the view that carries the copy
        // handler.
        row(list(detail), "13800000003").findViewById<View>(R.id.cl_contact_detail).performLongClick()
        assertEquals("13800000003", clipboard())
    }

    /** The detail's empty cases: no group gives "个人信息", empty fields and attributes without text show no row. */
    @Test
    fun emptyFieldsShowNoRowAndNoGroupShowsPersonalInfo() {
        // An attribute with empty text and a contact with only name and mobile produce just two
        // rows.
        database(application).groupContactAttrDao().insert(ContactAttr("a1", "k1", "家庭", "", "1001"))
        val detail = open(contact("k1", "Alice", "13911112222"))
        assertEquals("个人信息", text(detail, R.id.tv_normal_info))
        assertEquals(listOf(listOf("姓名", "Alice"), listOf("手机", "13911112222")), rows(list(detail)))
    }

    /** The call icon asks for the number; 拨打 opens the dialler and records the call in the app's call log. */
    @Test
    fun callingDialsTheNumberAndRecordsTheCall() {
        val detail = open()
        // icon_action on the mobile row asks first; the dialog's title is the number itself.
        row(list(detail), "13800000003").findViewById<View>(R.id.icon_action).performClick()
        assertEquals("13800000003", dialogTitle())
        DirectoryKit.confirm()
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:13800000003"), dial.data)
        val call = database(detail).makeCallDao().getMakeCallByUserId("1001").single()
        // The record keeps the contact's kid, its name, the number and type 0 for a mobile.
        assertEquals(listOf("m102", "王芳", "13800000003", "0"), listOf(call.contact_id, call.call_name, call.call_number, "${call.call_type}"))
        // make_date is stored as yyyy-MM-dd HH:mm:ss.
        assertTrue(call.make_date.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    /** Calling's branches: a landline is recorded as type 1; 取消 neither dials nor records. */
    @Test
    fun aLandlineCallIsType1AndCancelDoesNothing() {
        val detail = open()
        row(list(detail), "023-61234567").findViewById<View>(R.id.icon_action).performClick()
        // Cancelling must neither dial nor write a record, checked before the confirmed call.
        DirectoryKit.confirm(right = false)
        assertNull(shadowOf(detail).nextStartedActivity)
        assertTrue(database(detail).makeCallDao().getMakeCallByUserId("1001").isEmpty())

        row(list(detail), "023-61234567").findViewById<View>(R.id.icon_action).performClick()
        DirectoryKit.confirm()
        assertEquals(Uri.parse("tel:023-61234567"), shadowOf(detail).nextStartedActivity.data)
        // The landline call is stored with call_type 1, against 0 for the mobile above.
        assertEquals(1, database(detail).makeCallDao().getMakeCallByUserId("1001").single().call_type)
    }

    /** The message icon of the mobile row opens the SMS composer for that number; a landline has none. */
    @Test
    fun theMessageIconOpensTheSmsComposer() {
        val detail = open()
        // The landline's message icon is INVISIBLE, not GONE, so it still holds its space in the
        // row.
        assertEquals(View.INVISIBLE, row(list(detail), "023-61234567").findViewById<View>(R.id.icon_message).visibility)
        val message = row(list(detail), "13800000003").findViewById<View>(R.id.icon_message)
        assertEquals(View.VISIBLE, message.visibility)
        message.performClick()
        val sms = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals(Uri.parse("smsto:13800000003"), sms.data)
        // The composer gets an empty sms_body extra rather than none.
        assertEquals("", sms.getStringExtra("sms_body"))
    }

    /** With WeChat installed its icon opens WeChat; QQ opens the chat with the contact's number. */
    @Test
    fun theWeChatAndQqIconsOpenTheirApps() {
        val packages = shadowOf(application.packageManager)
        for ((name, scheme) in listOf("weixin" to "weixin", "qq" to "mqqwpa")) {
            // Registers one activity per app, answering ACTION_VIEW for the given scheme, so the
            // app's Intents resolve.
            val app = ComponentName("com.example.$name", "com.example.$name.Chat")
            packages.addActivityIfNotPresent(app)
            packages.addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
        }
        // With checkActivities on, Robolectric throws when no activity resolves an Intent, which
        // lets the test tell an installed app from a missing one.
        shadowOf(application).checkActivities(true)
        val detail = open()
        row(list(detail), "wangfang_wx").findViewById<View>(R.id.icon_action).performClick()
        assertEquals(Uri.parse("weixin://"), shadowOf(detail).nextStartedActivity.data)
        row(list(detail), "10002").findViewById<View>(R.id.icon_action).performClick()
        // The QQ Intent puts the contact's qq value in uin.
        assertEquals(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=10002"), shadowOf(detail).nextStartedActivity.data)
    }

    /** The chat's fallback: when no app answers, the id is copied and the user is told to open the app. */
    @Test
    fun withoutTheAppTheIdIsCopied() {
        // Here no activity answers either scheme, so starting fails and the copy fallback runs.
        shadowOf(application).checkActivities(true)
        val detail = open()
        row(list(detail), "wangfang_wx").findViewById<View>(R.id.icon_action).performClick()
        assertEquals("wangfang_wx", clipboard())
        assertEquals("无法跳转, 微信号已复制, 请手动打开.", ShadowToast.getTextOfLatestToast())
        row(list(detail), "10002").findViewById<View>(R.id.icon_action).performClick()
        assertEquals("10002", clipboard())
        assertEquals("无法跳转, QQ号已复制, 请手动打开.", ShadowToast.getTextOfLatestToast())
    }

    /** 分享 hands "name:landline" as plain text to the share sheet. */
    @Test
    fun shareSendsNameAndLandlineAsText() {
        val detail = open()
        // clickMenuItem triggers the options item as a tap on 分享 would.
        shadowOf(detail).clickMenuItem(R.id.menu_share)
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send Intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The text is the name, a colon, and the landline, not the mobile.
        assertEquals("王芳:023-61234567", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    class ChangeListener {
        /**
         * Counts ContactChangedEvent deliveries, which the lists rely on to refresh.
         */
        var changed = 0
        @Subscribe fun changed(event: ContactChangedEvent) { changed++ }
    }

    /** Deleting on the detail: 删除 asks "确定删除?"; 取消 keeps the contact, 确定 deletes it, tells the lists and closes. */
    @Test
    fun deleteOnTheDetailAsksThenDeletesAndCloses() {
        val detail = open()
        // Registered after open, so only events from the delete below are counted.
        val listener = ChangeListener().also { EventBus.getDefault().register(it) }
        val delete = detail.findViewById<View>(R.id.tv_delete)
        assertEquals(View.VISIBLE, delete.visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_delete_from_tag).visibility)
        delete.performClick()
        assertEquals("确定删除?", dialogTitle())
        DirectoryKit.confirm(right = false)
        assertFalse(detail.isFinishing)
        // After 取消 the row must still be in the store.
        assertNotNull(database(detail).groupContactDao().getGroupContactByKId("m102"))

        delete.performClick()
        DirectoryKit.confirm()
        assertNull(database(detail).groupContactDao().getGroupContactByKId("m102"))
        // At least one change event is required, not exactly one.
        assertTrue(listener.changed > 0)
        assertTrue(detail.isFinishing)
    }

    /** Editing's entry: 编辑 opens the editor with the contact, for a result (2000). */
    @Test
    fun editOpensTheEditorWithTheContact() {
        val detail = open()
        shadowOf(detail).clickMenuItem(R.id.menu_edit)
        // nextStartedActivityForResult gives both the Intent and the request code it was started
        // with.
        val edit = shadowOf(detail).nextStartedActivityForResult
        assertEquals(ContactEditActivity::class.java.name, edit.intent.component!!.className)
        assertEquals(2000, edit.requestCode)
        assertEquals("m102", (edit.intent.getSerializableExtra("contact") as Contact).kid)
        // newCreate must be false, so the editor treats the contact as an existing one.
        assertFalse(edit.intent.getBooleanExtra("newCreate", false))
    }
}
