package com.evvivex.littlejasmine.settings

import android.Manifest
import android.provider.ContactsContract
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.quicksidebar.QuickSideBarView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.LocalContactsListActivity
import com.evvivex.littlejasmine.activity.ResumeTagActivity
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.groups.typeSearch
import com.evvivex.littlejasmine.settings.SettingsTab.answer
import com.evvivex.littlejasmine.settings.SettingsTab.dialogText
import com.evvivex.littlejasmine.texts
import com.evvivex.littlejasmine.settings.SettingsTab.waitForDialog
import com.evvivex.littlejasmine.utilities.toTagContact
import com.evvivex.littlejasmine.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** App contacts and a group's members written to the phone, the phone's contacts cleared. */
@RunWith(RobolectricTestRunner::class)
class PhoneJobsTest {
    private val application = AppHost.start()
    private val db = AppDatabase.getInstance(application)
    private val resolver = application.contentResolver

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    private fun contact(kid: String, name: String, mobile: String = "", phone: String = "") =
        Contact(kid, "1001").apply { this.name = name; this.mobile = mobile; this.phone = phone; group_id = "JASMINE_1001" }

    /** App contacts 李四, 张三 (mobile) and 王五 (landline only), each under 手机通讯录. */
    private fun appContacts() {
        listOf(contact("a", "李四", "13800000012"), contact("b", "张三", "13800000011"), contact("c", "王五", phone = "61234567"))
            .forEach {
                db.groupContactDao().insert(it)
                db.contactRelationDao().insert(ContactRelation("r" + it.kid, "JASMINE_1001", it.kid, "1001"))
            }
    }

    /** Groups 朋友 (member 王五) and 同事 (members 赵六, 钱七), as the 群组 tab stores them. */
    private fun groups() {
        db.tagsDao().insert(Tags("t1", "朋友", "1001"))
        db.tagsDao().insert(Tags("t2", "同事", "1001"))
        listOf(Triple("x", "王五", "t1"), Triple("y", "赵六", "t2"), Triple("z", "钱七", "t2")).forEachIndexed { i, (kid, name, tag) ->
            db.tagContactDao().insert(contact(kid, name, "1390000000$i").toTagContact())
            db.tagContactRelationDao().insert(TagContactsRelation("r$kid", tag, kid))
        }
    }

    private fun openResumeContacts(): Pair<LocalContactsListActivity, RecyclerView> {
        val screen = SettingsTab.openRow<LocalContactsListActivity>(SettingsTab.open(), R.id.cl_resume_contacts).get()
        return screen to screen.findViewById(R.id.rv_container_contact)
    }

    private fun named(rows: List<View>, name: String) = rows.single { name in texts(it) }

    private fun tick(row: View, id: Int = R.id.cb_choose_tag_member) {
        row.findViewById<CheckBox>(id).performClick()
        SettingsTab.idle()
    }

    /** 恢复联系人到手机 lists the app's contacts; the ticked ones are written to the phone. */
    @Test
    fun writingTickedAppContactsToThePhone() {
        SettingsTab.logIn()
        appContacts()
        val (screen, list) = openResumeContacts()
        assertEquals("恢复联系人到手机", screen.supportActionBar!!.title)
        val rows = SettingsTab.rows(list)
        assertEquals(setOf("李四", "张三", "王五"), rows.map { texts(it)[1] }.toSet())

        tick(named(rows, "张三"))
        screen.findViewById<View>(R.id.tv_resume).performClick()

        assertTrue(waitForDialog("写入完成!"))
        assertEquals(listOf("张三" to "13800000011"), PhoneBook.written(resolver))

        // The list built again after the write holds the three again, with the side bar of their letters; 全选 writes each once.
        assertEquals(listOf("L", "W", "Z"), screen.findViewById<QuickSideBarView>(R.id.quickSideBarView).letters)
        screen.findViewById<CheckBox>(R.id.cb_choose_all).performClick()
        screen.findViewById<View>(R.id.tv_resume).performClick()
        assertTrue(waitUntil { PhoneBook.written(resolver).size > 1 })
        assertEquals(listOf("张三", "李四", "王五"), PhoneBook.written(resolver).map { it.first }.sorted())
    }

    /** Nothing ticked is refused; 全选 writes every contact, a landline where there is no mobile. */
    @Test
    fun writingNeedsAContactTickedAndChooseAllTicksThemAll() {
        SettingsTab.logIn()
        appContacts()
        val (screen, _) = openResumeContacts()

        screen.findViewById<View>(R.id.tv_resume).performClick()
        assertEquals("至少选择一条信息恢复.", dialogText())
        assertTrue(PhoneBook.written(resolver).isEmpty())

        screen.findViewById<CheckBox>(R.id.cb_choose_all).performClick()
        screen.findViewById<View>(R.id.tv_resume).performClick()
        assertTrue(waitForDialog("写入完成!"))
        assertEquals(setOf("李四" to "13800000012", "张三" to "13800000011", "王五" to "61234567"), PhoneBook.written(resolver).toSet())
    }

    /** A long press asks to delete the contact; 确定 removes it and its relation from the app. */
    @Test
    fun longPressingAContactDeletesItFromTheApp() {
        SettingsTab.logIn()
        appContacts()
        val (_, list) = openResumeContacts()

        named(SettingsTab.rows(list), "李四").findViewById<View>(R.id.cl_directory).performLongClick()
        assertEquals("确定删除该联系人?", dialogText())
        answer()

        assertEquals(setOf("张三", "王五"), db.groupContactDao().getAllGroupContacts().map { it.name }.toSet())
        assertEquals(setOf("b", "c"), db.contactRelationDao().getAllContactRelation().map { it.contact_id }.toSet())
        assertEquals(setOf("张三", "王五"), SettingsTab.rows(list).map { texts(it)[1] }.toSet())
    }

    /** 同步群组到手机 lists the groups; the members of the ticked ones are written to the phone. */
    @Test
    fun writingATickedGroupsMembersToThePhone() {
        SettingsTab.logIn()
        groups()
        val screen = SettingsTab.openRow<ResumeTagActivity>(SettingsTab.open(), R.id.cl_resume_tag).get()
        val rows = SettingsTab.rows(screen.findViewById(R.id.rv_container_tag))
        assertEquals(listOf("朋友", "同事"), rows.map { texts(it).first() })

        tick(named(rows, "同事"), R.id.cb_choose_tag)
        screen.findViewById<View>(R.id.tv_sync).performClick()

        assertTrue(waitForDialog("同步完成!"))
        assertEquals(setOf("赵六" to "13900000001", "钱七" to "13900000002"), PhoneBook.written(resolver).toSet())
    }

    /** 全选 ticks every group, and the members of all of them are written. */
    @Test
    fun choosingAllGroupsWritesAllTheirMembers() {
        SettingsTab.logIn()
        groups()
        val screen = SettingsTab.openRow<ResumeTagActivity>(SettingsTab.open(), R.id.cl_resume_tag).get()
        screen.findViewById<CheckBox>(R.id.cb_choose_all).performClick()
        screen.findViewById<View>(R.id.tv_sync).performClick()

        assertTrue(waitForDialog("同步完成!"))
        assertEquals(setOf("王五" to "13900000000", "赵六" to "13900000001", "钱七" to "13900000002"), PhoneBook.written(resolver).toSet())
    }

    /** A group must be ticked; a group opened shows its members, one of which must be ticked or chosen by 全选. */
    @Test
    fun syncingNeedsAGroupOrInAGroupAMemberTicked() {
        SettingsTab.logIn()
        groups()
        val screen = SettingsTab.openRow<ResumeTagActivity>(SettingsTab.open(), R.id.cl_resume_tag).get()
        screen.findViewById<View>(R.id.tv_sync).performClick()
        assertEquals("至少选择一个群组同步.", dialogText())

        named(SettingsTab.rows(screen.findViewById(R.id.rv_container_tag)), "同事").findViewById<View>(R.id.cl_tag).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("同事", (opened.getSerializableExtra("tag") as Tags).tag_name)
        val group = Robolectric.buildActivity(ResumeTagActivity::class.java, opened).setup().get()
        val members = SettingsTab.rows(group.findViewById(R.id.rv_container))
        assertEquals(setOf("钱七", "赵六"), members.map { texts(it)[1] }.toSet())
        group.findViewById<View>(R.id.tv_sync).performClick()
        assertEquals("至少选择一条信息同步.", dialogText())
        assertTrue(PhoneBook.written(resolver).isEmpty())

        // 全选 in a search takes the members shown, once each, beside the side bar of their letters.
        group.typeSearch("钱")
        assertEquals(listOf("Q"), group.findViewById<QuickSideBarView>(R.id.quickSideBarView).letters)
        group.findViewById<CheckBox>(R.id.cb_choose_all).performClick()
        group.typeSearch("")
        tick(named(SettingsTab.rows(group.findViewById(R.id.rv_container)), "赵六"))
        group.findViewById<View>(R.id.tv_sync).performClick()
        assertTrue(waitForDialog("同步完成!"))
        assertEquals(listOf("钱七" to "13900000002", "赵六" to "13900000001"), PhoneBook.written(resolver))
    }

    /** 清空手机联系人 deletes every raw contact of the phone, once access to them is granted. */
    @Test
    fun clearingThePhoneContactsDeletesEveryRawContact() {
        SettingsTab.logIn()
        val main = SettingsTab.open()

        SettingsTab.tap(main, R.id.cl_clean_local_contacts)
        assertTrue(shadowOf(resolver).deleteStatements.isEmpty())
        assertTrue(Manifest.permission.WRITE_CONTACTS in shadowOf(main.get()).lastRequestedPermission.requestedPermissions)

        shadowOf(application).grantPermissions(Manifest.permission.WRITE_CONTACTS)
        SettingsTab.tap(main, R.id.cl_clean_local_contacts)

        val delete = shadowOf(resolver).deleteStatements.single()
        assertEquals(ContactsContract.RawContacts.CONTENT_URI, delete.uri)
        assertEquals("_id!=-1", delete.where)
    }
}
