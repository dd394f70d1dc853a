/*
 * Checks the database repositories and ContactsManager directly, without screens. Each test
 * instance makes a new uid from System.nanoTime, and logIn saves a login with that id before each
 * test. Rows written by earlier tests therefore fall outside the queries scoped to the current
 * user. The contact and group helpers build entities owned by that uid, with companyId c1 for
 * contacts and the given company for groups.
 */
package com.evvivex.littlejasmine.data

import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.waitUntil
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.TagContactAttr
import com.evvivex.littlejasmine.data.database.TagContactAttrRepository
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.evvivex.littlejasmine.data.setting.JsonBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val application = AppHost.start()
    private val database = AppDatabase.getInstance(application)
    private val contacts = ContactRepository.getInstance(database.groupContactDao())
    private val groups = GroupRepository.getInstance(database.groupEnterpriseDao())
    /**
     * Different for every test instance, which is what keeps the user-scoped queries from seeing
     * earlier tests' rows.
     */
    private val uid = "u" + System.nanoTime()

    @Before
    fun logIn() {
        // A code-200 Login parsed from JSON carries id, token, mobile and companyId into
        // ContactsManager with no server involved.
        val login = Gson().fromJson("{\"code\":200,\"data\":{\"id\":\"$uid\",\"token\":\"t1\",\"mobile\":\"13800000001\",\"companyId\":\"c1\"}}", Login::class.java)
        ContactsManager.getInstance()!!.setUserInfo(login)
    }

    private fun contact(kid: String, name: String, groupId: String?) = Contact(kid, uid).apply {
        this.name = name
        group_id = groupId
        companyId = "c1"
    }

    private fun group(kid: String, parent: String, companyId: String) = Group(kid, uid).apply {
        parent_id = parent
        name = kid
        this.companyId = companyId
    }

    @Test
    fun contactsManagerKeepsAndClearsTheLogin() {
        val manager = ContactsManager.getInstance()!!
        assertEquals(uid, manager.uId)
        assertEquals("t1", manager.token)
        assertEquals("13800000001", manager.account)
        assertTrue(manager.localUser.isLogin())
        assertEquals("c1", manager.localUser.getCompanyId())

        // logout must empty uId to an empty string and clear the login flag.
        manager.logout()
        assertEquals("", manager.uId)
        assertFalse(manager.localUser.isLogin())
    }

    @Test
    fun savedContactIsReadBackByTheDirectoryQuery() {
        contacts.insert(contact("k1", "张三", null))
        // This row is owned by another user id, so getGroupContactsByUserId must leave it out.
        contacts.insert(Contact("k2", "someone else").apply { name = "李四" })

        val mine = contacts.getGroupContactsByUserId()
        assertEquals(listOf("张三"), mine.map { it.name })
        // The name argument is a LIKE pattern, with % on both sides matching any text around the
        // character.
        assertEquals(listOf("张三"), contacts.getGroupContactsByUserIdAndContactName(uid, "%张%").map { it.name })
    }

    @Test
    fun companyIsDeletedWithItsGroupsAndContacts() {
        // Here c1 and c2 are separate companies, with d1 under c1 and d2 under d1;
        // getGroupByCompanyId finds all three c1 groups by companyId, including the nested d2, and
        // leaves c2 alone.
        groups.insertAll(listOf(group("c1", "", "c1"), group("d1", "c1", "c1"), group("d2", "d1", "c1"), group("c2", "", "c2")))
        contacts.insertAll(listOf(contact("m1", "王五", "d1"), contact("m2", "赵六", "d2"), contact("m3", "孙七", "c2")))

        // As GroupActivity does: the company's groups, then the contacts in them.
        val companyGroups = groups.getGroupByCompanyId("c1")
        assertEquals(setOf("c1", "d1", "d2"), companyGroups.map { it.kid }.toSet())
        groups.deleteGroups(companyGroups)
        val companyContacts = contacts.getGroupContactsByGroupIds(companyGroups.map { it.kid })
        // Contacts are found by the deleted groups' kids, which still works after the groups are
        // gone because each contact keeps its own group_id.
        contacts.deleteContactByKIds(companyContacts.map { it.kid })

        assertEquals(listOf("c2"), groups.getAllGroupEnterprises().map { it.kid })
        // Only the contact in c2 survives; the contacts in d1 and d2 went with their company.
        assertEquals(listOf("孙七"), contacts.getGroupContactsByUserId().map { it.name })
        assertEquals(null, groups.getGroupEnterpriseById("c1"))
    }

    @Test
    fun tagContactAttributesAreDeletedByTheirUser() {
        val attrs = TagContactAttrRepository.getInstance(database.tagContactAttrDao())
        attrs.insert(TagContactAttr("a1", "m1", "工作", "研发", uid))
        // The second attribute's first argument equals uid but its owner is other$uid, so it shows
        // that deleteByUid matches the owner, not that field.
        attrs.insert(TagContactAttr(uid, "m2", "工作", "销售", "other$uid"))

        attrs.deleteByUid(uid)
        assertEquals(listOf<TagContactAttr>(), attrs.allTagContactAttrs)
        // The other user's row is still found under its own user id.
        assertEquals(listOf("销售"), database.tagContactAttrDao().getAllTagContactAttrs("other$uid").map { it.filed_text })
    }

    @Test
    fun citiesAreSeededWhenTheDatabaseIsCreated() {
        // WorkManager starts each worker from the main thread.
        waitUntil(20000) { database.locationDao().getAllCities().isNotEmpty() }
        val cities = database.locationDao().getAllCities()
        assertTrue(cities.any { it.name == "重庆市" && it.name_py == "chongqing" })
        // The pattern must match exactly one city.
        assertEquals(listOf("北京市"), database.locationDao().getCitiesByName("%北京%").map { it.name })
    }

    @Test
    fun backupJsonBeanSurvivesGson() {
        val bean = JsonBean().apply {
            contacts = listOf(contact("k9", "周八", "d1").apply { isLocalContact = true })
            groups = listOf(group("d1", "c1", "c1"))
        }
        // Round-trips through Gson to check the field names survive serialisation; tags is never
        // set, so it must read back as null.
        val read = Gson().fromJson(Gson().toJson(bean), JsonBean::class.java)
        assertEquals("周八", read.contacts!![0].name)
        assertEquals("d1", read.contacts!![0].group_id)
        assertTrue(read.contacts!![0].isLocalContact)
        assertEquals("c1", read.groups!![0].parent_id)
        assertEquals(null, read.tags)
    }
}
