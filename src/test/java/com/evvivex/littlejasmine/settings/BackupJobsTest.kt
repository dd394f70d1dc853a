/*
 * Tests the backup restore screen against the server ServerHost runs once per class. Each test
 * logs in, uploads backups by calling MemberCenterClient directly, puts rows in the Room database
 * that the restore should remove, then drives BackupContactsActivity through SettingsTab's
 * helpers. The results are checked in the database, or in the server's backup list read through
 * backups(). Each check polls with waitUntil until a first table or count matches, then reads the
 * rest of the state directly.
 */
package com.evvivex.littlejasmine.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.BackupContactsActivity
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttr
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.data.setting.BackupContacts
import com.evvivex.littlejasmine.data.setting.BodyJsonBean
import com.evvivex.littlejasmine.data.setting.JsonBean
import com.evvivex.littlejasmine.data.setting.LocalJsonBean
import com.evvivex.littlejasmine.settings.SettingsTab.answer
import com.evvivex.littlejasmine.settings.SettingsTab.dialogText
import com.evvivex.littlejasmine.texts
import com.evvivex.littlejasmine.utilities.toTagContact
import com.evvivex.littlejasmine.waitUntil
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 恢复备份 lists the user's server backups, restores one of either kind, deletes one. */
@RunWith(RobolectricTestRunner::class)
class BackupJobsTest {
    private val application = AppHost.start()
    private val db = AppDatabase.getInstance(application)
    /**
     * A getter, so the client is fetched from ApiManager on every use.
     */
    private val server get() = ApiManager.getClient(MemberCenterClient::class.java)

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /**
     * The list is nested two levels deep in the reply; the !! throws if either level is absent.
     */
    private fun backups(): List<BackupContacts.DataBeanX.DataBean> = server.backupsList("", "").blockingFirst().getData()!!.data!!

    /**
     * Every contact is owned by uid "1001", the same uid the phone backup body carries.
     */
    private fun contact(kid: String, name: String, group: String) =
        Contact(kid, "1001").apply { this.name = name; group_id = group }

    /** Opens 恢复备份 from the tab and waits for the list. */
    private fun openBackups(): RecyclerView {
        val main = SettingsTab.open()
        val screen = SettingsTab.openRow<BackupContactsActivity>(main, R.id.cl_backup_restore).get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_backup_contacts)
        // Both conditions are needed: the count must match the server's and be non-zero, so an
        // adapter that has not loaded yet does not pass against an empty list.
        assertTrue(waitUntil { list.adapter!!.itemCount == backups().size && list.adapter!!.itemCount > 0 })
        return list
    }

    /** Taps a row's download icon and answers 确定. */
    private fun restore(list: RecyclerView, row: Int) {
        // Rows are indexed in the order the screen shows them.
        SettingsTab.rows(list)[row].findViewById<View>(R.id.image_download_contacts).performClick()
        assertEquals("确定下载备份?", dialogText())
        answer()
    }

    @Test
    fun restoringAFullBackupPutsAllItsDataBackInPlaceOfTheAppData() {
        SettingsTab.logIn()
        val zhang = contact("m101", "张伟", "d11")
        // A full backup of every table, serialized with Gson and sent as one upload.
        server.backups(Gson().toJson(JsonBean().apply {
            contacts = listOf(zhang)
            contactRelation = listOf(ContactRelation("r1", "d11", "m101", "1001"))
            groups = listOf(Group("c1", "1001").apply { name = "茉莉科技有限公司" },
                Group("d11", "1001").apply { name = "总经办"; parent_id = "c1" })
            attrs = listOf(ContactAttr("a1", "m101", "职位", "总经理", "1001"))
            tags = listOf(Tags("t1", "朋友", "1001"))
            tagContacts = listOf(zhang.toTagContact())
            tagContactsRelation = listOf(TagContactsRelation("tr1", "t1", "m101"))
            calls = listOf(MakeCall("k1", "m101", "1001", "2024-05-01 10:00:00", 0, "张伟", "13800000101"))
        })).blockingFirst()
        // A contact and a tag that are not in the backup; a restore replaces the data instead of
        // merging, so both must be gone afterwards.
        db.groupContactDao().insert(contact("x1", "新来的", "JASMINE_1001"))
        db.tagsDao().insert(Tags("t9", "新群组", "1001"))
        val list = openBackups()
        // Only one backup exists, so row 0 is the server's first entry.
        assertEquals(listOf("小茉莉备份", "备份时间: " + backups().first().createDate), texts(SettingsTab.rows(list)[0]))

        restore(list, 0)

        // Contacts are waited on first; once they match, the restore's other tables are read
        // without polling.
        assertTrue(waitUntil { db.groupContactDao().getAllGroupContacts().map { it.name } == listOf("张伟") })
        // Groups are compared as a set because their order is not fixed.
        assertEquals(setOf("茉莉科技有限公司", "总经办"), db.groupEnterpriseDao().getAllGroupEnterprises("1001").map { it.name }.toSet())
        assertEquals(listOf("d11"), db.contactRelationDao().getAllContactRelation().map { it.group_id })
        assertEquals(listOf("总经理"), db.groupContactAttrDao().getAllGroupContactArrts("1001").map { it.filed_text })
        assertEquals(listOf("朋友"), db.tagsDao().getAllTags("1001").map { it.tag_name })
        assertEquals(listOf("张伟"), db.tagContactDao().getAllTagContact().map { it.name })
        assertEquals(listOf("13800000101"), db.makeCallDao().getAllMakeCalls().map { it.call_number })
    }

    /** btype 1, the phone-contact backup of 读取手机联系人, is read as a LocalJsonBean. */
    @Test
    fun restoringAPhoneContactBackupLeavesOnlyThosePhoneContacts() {
        SettingsTab.logIn()
        val phoneContact = contact("p1", "周一", "JASMINE_1001")
        // The phone backup is a BodyJsonBean carrying uid, token and the LocalJsonBean as a JSON
        // string nested inside the outer JSON.
        val body = BodyJsonBean().apply {
            uid = "1001"
            token = ContactsManager.getInstance()!!.token
            json = Gson().toJson(LocalJsonBean().apply {
                tagContacts = listOf(phoneContact)
                tagContactsRelation = listOf(ContactRelation("r1", "JASMINE_1001", "p1", "1001"))
                groups = listOf(Group("JASMINE_1001", "1001").apply { name = "手机通讯录" })
            })
        }
        // Uploaded as a raw JSON request body through backupsync, not through the same upload call
        // as a full backup.
        server.backupsync(Gson().toJson(body).toRequestBody("application/json".toMediaTypeOrNull())).blockingFirst()
        // App data of kinds the phone backup does not hold; the restore must clear these too.
        db.groupContactDao().insert(contact("m101", "张伟", "d11"))
        db.tagsDao().insert(Tags("t1", "朋友", "1001"))
        db.makeCallDao().insert(MakeCall("k1", "m101", "1001", "2024-05-01 10:00:00", 0, "张伟", "13800000101"))
        val list = openBackups()
        assertEquals(1, backups().first().btype)

        restore(list, 0)

        assertTrue(waitUntil { db.groupContactDao().getAllGroupContacts().map { it.name } == listOf("周一") })
        assertEquals(listOf("JASMINE_1001"), db.contactRelationDao().getAllContactRelation().map { it.group_id })
        assertEquals(listOf("手机通讯录"), db.groupEnterpriseDao().getAllGroupEnterprises("1001").map { it.name })
        // Tags and calls end up empty even though the backup had none to put back.
        assertTrue(db.tagsDao().getAllTags("1001").isEmpty() && db.makeCallDao().getAllMakeCalls().isEmpty())
    }

    /** A row's delete button asks first; 确定 deletes the backup on the server and the list reloads. */
    @Test
    fun deletingABackupRemovesItFromTheServerAndTheList() {
        SettingsTab.logIn()
        // Two empty backups, so one must remain after the delete.
        server.backups(Gson().toJson(JsonBean())).blockingFirst()
        server.backups(Gson().toJson(JsonBean())).blockingFirst()
        val list = openBackups()
        val before = backups().map { it.id }

        SettingsTab.rows(list)[0].findViewById<View>(R.id.ll_delete).performClick()
        assertEquals("确定删除备份?", dialogText())
        // Answering no leaves the server's list unchanged.
        answer(yes = false)
        assertEquals(before, backups().map { it.id })

        SettingsTab.rows(list)[0].findViewById<View>(R.id.ll_delete).performClick()
        answer()
        // Row 0 is the server's first backup, so the list left should be the earlier one without
        // its first entry.
        assertTrue(waitUntil { backups().map { it.id } == before.drop(1) })
        // The screen reloads after the delete, and its adapter shrinks by exactly one.
        assertTrue(waitUntil { list.adapter!!.itemCount == before.size - 1 })
    }
}
