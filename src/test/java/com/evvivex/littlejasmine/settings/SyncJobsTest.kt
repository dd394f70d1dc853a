/*
 * Runs, under Robolectric, the settings-tab jobs that move contact data: downloading a company's
 * directory, the download list's rows, importing the phone's contacts, uploading a backup, and the
 * paths for a missing permission, an unreachable server and a cancelled dialog. Each test logs in
 * through SettingsTab, seeds the Room database or the phone's contacts provider directly, and
 * drives the screen by taps and dialog answers. It then checks the stored tables or the backups
 * the server lists. The server has to be up before any login, so it lives for the whole class; a
 * test that points ApiManager at a closed port puts the server's base URL back in a finally block.
 */
package com.evvivex.littlejasmine.settings

import android.Manifest
import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.DownloadContactsActivity
import com.evvivex.littlejasmine.adapters.DownloadContactsAdapter
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttr
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.data.group.CompanyList
import com.evvivex.littlejasmine.data.setting.BackupContacts
import com.evvivex.littlejasmine.data.setting.JsonBean
import com.evvivex.littlejasmine.data.setting.LocalJsonBean
import com.evvivex.littlejasmine.settings.SettingsTab.answer
import com.evvivex.littlejasmine.settings.SettingsTab.dialogText
import com.evvivex.littlejasmine.texts
import com.evvivex.littlejasmine.settings.SettingsTab.waitForDialog
import com.evvivex.littlejasmine.utilities.toTagContact
import com.evvivex.littlejasmine.waitUntil
import com.google.gson.Gson
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A company's directory from the server, the phone's contacts into the app, a backup. */
@RunWith(RobolectricTestRunner::class)
class SyncJobsTest {
    /**
     * JUnit 4 makes a new instance for each test method, so this runs once per test and the
     * database below comes from that application.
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
     * Uses the same client the app uses and unwraps two nullable levels with !!, so a response
     * without data fails the test instead of giving an empty list.
     */
    private fun backups(): List<BackupContacts.DataBeanX.DataBean> =
        ApiManager.getClient(MemberCenterClient::class.java).backupsList("", "").blockingFirst().getData()!!.data!!

    /**
     * The update marker on a download row; INVISIBLE means the company was downloaded after its
     * last update, as the adapter test shows.
     */
    private fun dot(row: View) = row.findViewById<View>(R.id.v_contact_update).visibility

    /** 下载通讯录 lists the user's companies; a company's download icon fetches its directory. */
    @Test
    fun downloadingACompanyStoresItsDepartmentsAndMembers() {
        SettingsTab.logIn()
        val main = SettingsTab.open()
        val screen = SettingsTab.openRow<DownloadContactsActivity>(main, R.id.cl_download_contacts).get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_download_contacts)
        // The companies arrive from the server asynchronously, so the test waits for both before
        // laying the rows out.
        assertTrue(waitUntil { list.adapter!!.itemCount == 2 })
        val rows = SettingsTab.rows(list)
        assertEquals(listOf("茉莉科技有限公司", "更新时间:2024-03-01 09:30:00"), texts(rows[0]))
        assertEquals(View.VISIBLE, dot(rows[0]))

        // The icon only asks for confirmation; nothing is fetched until answer() taps 确定.
        rows[0].findViewById<View>(R.id.image_download_contacts).performClick()
        assertEquals("确定下载该公司联系人？", dialogText())
        answer()

        // The download stores in the background, so the test polls for the four members before
        // checking names and groups; the root 手机通讯录 made by SettingsTab.open stays beside the
        // company and its nested departments.
        assertTrue(waitUntil { db.groupContactDao().getAllGroupContacts().size == 4 })
        assertEquals(setOf("张伟", "王芳", "刘洋", "陈静"), db.groupContactDao().getAllGroupContacts().map { it.name }.toSet())
        assertEquals(setOf("手机通讯录", "茉莉科技有限公司", "总经办", "研发部", "前端组", "后端组", "市场部"),
            db.groupEnterpriseDao().getAllGroupEnterprises("1001").map { it.name }.toSet())
        // Members are linked by relation rows to their own department's id, checked here for one
        // member of a nested department.
        assertTrue(db.contactRelationDao().getAllContactRelation().any { it.contact_id == "m102" && it.group_id == "d121" })
        // The list is fetched again: the company now downloaded loses its dot, the other keeps it.
        assertTrue(waitUntil { dot(SettingsTab.rows(list)[0]) == View.INVISIBLE })
        assertEquals(View.VISIBLE, dot(SettingsTab.rows(list)[1]))
    }

    /** 下载通讯录's rows: the update time without its last 2 characters or 未知, the dot until downloaded since. */
    @Test
    fun aCompanyRowShowsItsUpdateTimeAndWhetherItIsDownloadedSince() {
        // A bare Activity hosts the list, so the adapter is tested without MainActivity, a login
        // or a server.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme wrapper lets the inflated rows resolve the app's theme attributes.
        val context = ContextThemeWrapper(host, R.style.AppTheme)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        host.setContentView(list)
        val adapter = DownloadContactsAdapter()
        list.adapter = adapter
        fun company(id: String, update: String, download: String) = CompanyList.DataBeanX.DataBean().apply {
            this.id = id; name = id; updateTime = update; downloadTime = download
        }
        // Four cases: downloaded after the update, downloaded before it, never downloaded (empty
        // download time), and no update time at all.
        adapter.submitList(listOf(
            company("new", "2024-03-01 09:30:00.0", "2024-03-02 10:00:00.0"),
            company("old", "2024-03-01 09:30:00.0", "2024-02-01 10:00:00.0"),
            company("never", "2024-03-01 09:30:00.0", ""),
            company("unknown", "", "")))
        val rows = SettingsTab.rows(list)
        // The last two characters of the update time are dropped, so its trailing ".0" goes; an
        // empty update time shows 未知 instead.
        assertEquals(listOf("更新时间:2024-03-01 09:30:00", "更新时间:2024-03-01 09:30:00", "更新时间:2024-03-01 09:30:00", "更新时间:未知"),
            rows.map { it.findViewById<TextView>(R.id.tv_update_date).text.toString() })
        // Only the company downloaded after its update hides the dot; an empty download time
        // counts as not downloaded.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), rows.map { dot(it) })
    }

    /** 读取手机联系人 puts the phone's contacts under 手机通讯录 and backs them up (btype 1). */
    @Test
    fun importingThePhoneContactsStoresThemAndBacksThemUp() {
        SettingsTab.logIn()
        // One contact has a dashed number; the other has a mobile, a spaced landline and an empty
        // number, to show how numbers are cleaned and which one is kept.
        PhoneBook.fill(application.contentResolver, listOf(
            "周一" to listOf("138-0000-1111"),
            "吴二" to listOf("13800002222", "6123 4567", "")))
        // Both permissions are granted before the tab opens, so the import reads without asking,
        // unlike the next test.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val main = SettingsTab.open()

        SettingsTab.tap(main, R.id.cl_read_contacts)
        assertEquals("确定同步?", dialogText())
        answer()
        // The import's success text ends with an extra ASCII "!" that the plain backup's text
        // lacks, so each test waits for its own string.
        assertTrue(waitForDialog("备份成功！!"))

        // Dashes and spaces go, the last number not empty is kept, 11 characters make a mobile, others a landline.
        val stored = db.groupContactDao().getAllGroupContacts().associateBy { it.name }
        assertEquals(setOf("周一", "吴二"), stored.keys)
        // The dashes go, leaving 11 characters, so the number becomes the mobile.
        assertEquals("13800001111", stored.getValue("周一").mobile)
        // The empty last number is skipped and the landline is kept, not the earlier mobile;
        // without its space it has 8 characters, not 11, so it goes to phone and mobile stays
        // empty.
        assertEquals("" to "61234567", stored.getValue("吴二").mobile to stored.getValue("吴二").phone)
        // Contacts and their relations both go under the root group for the logged-in user, 1001.
        assertEquals(setOf("JASMINE_1001"), stored.values.map { it.group_id }.toSet())
        assertEquals(setOf("JASMINE_1001"), db.contactRelationDao().getAllContactRelation().map { it.group_id }.toSet())
        // The import also uploads a backup; its json decodes as LocalJsonBean, with the contacts
        // in phone order and the root group.
        val backup = backups().first()
        assertEquals(1, backup.btype)
        val sent = Gson().fromJson(backup.json, LocalJsonBean::class.java)
        assertEquals(listOf("周一", "吴二"), sent.tagContacts!!.map { it.name })
        assertEquals(listOf("手机通讯录"), sent.groups!!.map { it.name })

        // The 群组 tab, two pages away, and back: the view is made again and nothing more is uploaded.
        val pager = main.get().findViewById<ViewPager>(R.id.view_pager_container)
        pager.setCurrentItem(1, false)
        SettingsTab.idle()
        pager.setCurrentItem(3, false)
        // waitUntil gives false when its two seconds run out, so this passes only if no second
        // backup appears.
        assertFalse(waitUntil(2000) { backups().size > 1 })
    }

    /** 读取手机联系人 without the contacts permission: a Toast and the system's request, and nothing read. */
    @Test
    fun withoutTheContactsPermissionTheImportAsksForIt() {
        SettingsTab.logIn()
        PhoneBook.fill(application.contentResolver, listOf("周一" to listOf("13800001111")))
        val main = SettingsTab.open()

        // Without a granted permission, the import stops at the permission check after 确定.
        SettingsTab.tap(main, R.id.cl_read_contacts)
        answer()

        assertEquals("权限不足,请到设置界面开启相应权限，否则部分功能可能受限.", ShadowToast.getTextOfLatestToast())
        val request = shadowOf(main.get()).lastRequestedPermission
        // Both permissions are requested in one request, in this order.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), request.requestedPermissions.toList())
        // The database stays empty, so the phone's contact was never read.
        assertTrue(db.groupContactDao().getAllGroupContacts().isEmpty())
    }

    /** 备份通讯录 sends every table of the app's data to the server as one backup (btype 0). */
    @Test
    fun backingUpSendsAllTheAppDataToTheServer() {
        SettingsTab.logIn()
        // One row in each table the backup gathers, all tied to contact m101 and user 1001, so
        // each list in the sent JSON can be checked for exactly one entry.
        val zhang = Contact("m101", "1001").apply { name = "张伟"; mobile = "13800000001"; group_id = "JASMINE_1001" }
        db.groupContactDao().insert(zhang)
        db.contactRelationDao().insert(ContactRelation("r1", "JASMINE_1001", "m101", "1001"))
        db.groupContactAttrDao().insert(ContactAttr("a1", "m101", "职位", "总经理", "1001"))
        db.tagsDao().insert(Tags("t1", "朋友", "1001"))
        db.tagContactDao().insert(zhang.toTagContact())
        db.tagContactRelationDao().insert(TagContactsRelation("tr1", "t1", "m101"))
        db.makeCallDao().insert(MakeCall("k1", "m101", "1001", "2024-05-01 10:00:00", 0, "张伟", "13800000001"))
        val main = SettingsTab.open()

        SettingsTab.tap(main, R.id.cl_backup_contacts)
        assertEquals("确定备份?", dialogText())
        answer()
        assertTrue(waitForDialog("备份成功！"))

        val backup = backups().first()
        assertEquals(0, backup.btype)
        // The backup decodes as JsonBean, whose eight lists mirror the tables seeded above plus
        // the root group from open().
        val sent = Gson().fromJson(backup.json, JsonBean::class.java)
        assertEquals(listOf("张伟"), sent.contacts!!.map { it.name })
        assertEquals(listOf("r1"), sent.contactRelation!!.map { it.kid })
        assertEquals(listOf("总经理"), sent.attrs!!.map { it.filed_text })
        assertEquals(listOf("手机通讯录"), sent.groups!!.map { it.name })
        assertEquals(listOf("朋友"), sent.tags!!.map { it.tag_name })
        assertEquals(listOf("张伟"), sent.tagContacts!!.map { it.name })
        assertEquals(listOf("t1"), sent.tagContactsRelation!!.map { it.tag_id })
        assertEquals(listOf("13800000001"), sent.calls!!.map { it.call_number })
    }

    /** 备份通讯录 when no server answers: the dialog says to check the network. */
    @Test
    fun aBackupThatCannotReachTheServerSaysSo() {
        SettingsTab.logIn()
        val main = SettingsTab.open()
        // ServerSocket(0) takes a free port and use closes it at once, so nothing listens there.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The base URL is read from this property, and init is called after it changes so the
        // clients use the closed port.
        System.setProperty(ApiManager.BASE_URL_PROPERTY, "http://127.0.0.1:$closedPort/jasmine/")
        try {
            ApiManager.init(application) // the network as the phone finds it: no server answers
            SettingsTab.tap(main, R.id.cl_backup_contacts)
            answer()
            assertTrue(waitForDialog("请检查网络."))
        } finally {
            // Runs even when the wait fails, so later tests in the class do not inherit the closed
            // port.
            System.setProperty(ApiManager.BASE_URL_PROPERTY, ServerHost.server.baseUrl)
        }
    }

    /** 读取手机联系人 and 备份通讯录 ask first; 取消 reads and sends nothing. */
    @Test
    fun answeringCancelToTheImportOrTheBackupSendsNothing() {
        SettingsTab.logIn()
        PhoneBook.fill(application.contentResolver, listOf("周一" to listOf("13800001111")))
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val main = SettingsTab.open()
        // Counted before any tap, since earlier tests in the class may already have left backups
        // on the server.
        val backupsBefore = backups().size

        SettingsTab.tap(main, R.id.cl_read_contacts)
        // answer(yes = false) taps the left action, 取消.
        answer(yes = false)
        SettingsTab.tap(main, R.id.cl_backup_contacts)
        answer(yes = false)

        // One two-second window covers both jobs: a stored contact or a change in the backup count
        // would end the wait true and fail the test.
        assertFalse(waitUntil(2000) { db.groupContactDao().getAllGroupContacts().isNotEmpty() || backups().size != backupsBefore })
    }
}
