/*
 * Drives the 群组 (groups) feature under Robolectric: top-level and nested tags, the members linked
 * to them, and the screens that list, create, delete and fill them. Every test logs in through
 * Directory.login. Tests that need members first load companies c1 and c2 through Directory.load,
 * then write tags and links straight to the database with tag and member. Intents that a screen
 * sends are read from its shadow and opened by hand with open, so navigation is checked one hop at
 * a time. Building each test instance resets the default EventBus first, so screens left over from
 * earlier tests do not take this test's events.
 */
package com.evvivex.littlejasmine.groups

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bigkoo.quicksidebar.QuickSideBarView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.CreateTagActivity
import com.evvivex.littlejasmine.activity.DeveloperDivisionActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.activity.TagDetailActivity
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.utilities.toTagContact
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
import java.util.UUID

/** The 群组 tab's groups, sub-groups and members. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {
    /**
     * freshEventBus runs before anything else in the instance, because Robolectric keeps static
     * state between tests.
     */
    private val application = AppHost.start().also { freshEventBus() }
    private val database = AppDatabase.getInstance(application)

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /** A group as CreateTagViewModel.createTag stores it. */
    private fun tag(name: String, parent: String = "") =
        Tags(UUID.randomUUID().toString().replace("-", ""), name, "1001").apply { parent_id = parent }.also { database.tagsDao().insert(it) }

    /** A member as DeveloperDivisionActivity's 完成 stores it: the link and the contact's copy. */
    private fun member(tag: Tags, contactId: String) {
        // Each membership makes two writes: a relation row linking the tag and the contact id, and
        // a copy of the directory contact in the tag-contact table. getGroupContactByKId must find
        // the contact, so Directory.load has to run before this.
        database.tagContactRelationDao().insert(TagContactsRelation(UUID.randomUUID().toString().replace("-", ""), tag.kid, contactId))
        database.tagContactDao().insert(database.groupContactDao().getGroupContactByKId(contactId)!!.toTagContact())
    }

    /**
     * Contact ids from the tag's relations, sorted so that the order of insertion does not matter.
     */
    private fun members(tag: Tags) = database.tagContactRelationDao().getTagContactRelationByTagId(tag.kid).map { it.contact_id }.sorted()

    private fun groupsTab(): MainActivity {
        // Grants both contacts permissions before launch, then switches the view pager to index 1,
        // the 群组 tab.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.view_pager_container).currentItem = 1
        idle()
        return main
    }

    /** TagDetailActivity opened as TagAdapter opens it from the 群组 tab. */
    private fun openGroup(tag: Tags): TagDetailActivity =
        open(Intent(application, TagDetailActivity::class.java).putExtra("tag", tag).putExtra("parentName", ""))

    /** DeveloperDivisionActivity opened for a department in add-member mode, as GroupDepartmentAdapter opens it. */
    private fun openAdding(tag: Tags, departmentId: String, parentName: String): DeveloperDivisionActivity =
        open(Intent(application, DeveloperDivisionActivity::class.java).putExtra("depart", Directory.group(application, departmentId))
            .putExtra("parentName", parentName).putExtra("tagId", tag.kid).putExtra("isAddTagMember", true))

    /**
     * Types into the tag-name field and idles so the field's listeners run.
     */
    private fun Activity.name(text: String) {
        findViewById<EditText>(R.id.et_tag_name).setText(text)
        idle()
    }

    @Test
    fun job27_theGroupsTabListsTheTopLevelGroupsAndOpensOne() {
        Directory.login()
        val work = tag("工作")
        tag("家人")
        tag("同事", work.kid)
        val main = groupsTab()
        // Only the two tags with an empty parent are listed, because 同事 sits under 工作. The list is
        // sorted because display order is not asserted.
        assertEquals(listOf("家人", "工作"), main.list(R.id.rv_my_tag).rowTexts(R.id.tv_tag_name).sorted())

        main.list(R.id.rv_my_tag).row("工作", R.id.tv_tag_name).findViewById<View>(R.id.cl_tag).performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(TagDetailActivity::class.java.name, sent.component!!.className)
        assertEquals(work.kid, (sent.getSerializableExtra("tag") as Tags).kid)
        // A click on a tag sends TagDetailActivity the Tags object and an empty parentName, which
        // marks a top-level group.
        assertEquals("", sent.getStringExtra("parentName"))
    }

    @Test
    fun job28_addCreatesAGroupThatTheTabThenShows() {
        Directory.login()
        val main = groupsTab()
        main.findViewById<View>(R.id.icon_add).performClick()
        val sent = shadowOf(main).nextStartedActivity
        // Adding from the tab passes an empty parentId, so the new tag is top-level.
        assertEquals("", sent.getStringExtra("parentId"))

        val create = open<CreateTagActivity>(sent)
        create.name("家人")
        shadowOf(create).clickMenuItem(R.id.menu_complete)
        assertTrue(create.isFinishing)
        // single() also checks that exactly one tag was stored: the typed name, an empty parent,
        // and user 1001.
        val stored = database.tagsDao().getAllTags("1001").single()
        assertEquals(listOf("家人", "", "1001"), listOf(stored.tag_name, stored.parent_id, stored.userId))
        // Waits up to 3000 ms, because the list works out its changes off the main thread.
        assertTrue(main.shows(R.id.rv_my_tag, listOf("家人"), R.id.tv_tag_name))
    }

    @Test
    fun job28_anEmptyNameIsRefusedAndANewGroupTakesASubGroup() {
        Directory.login()
        val unnamed = open<CreateTagActivity>(Intent(application, CreateTagActivity::class.java).putExtra("parentId", ""))
        shadowOf(unnamed).clickMenuItem(R.id.menu_complete)
        // With no name, completing shows 群组名称不能为空. and neither stores anything nor finishes.
        assertEquals("群组名称不能为空.", dialogTitle())
        assertFalse(unnamed.isFinishing)
        assertTrue(database.tagsDao().getAllTags("1001").isEmpty())

        val family = tag("家人")
        val detail = openGroup(family)
        // A group with no members and no sub-groups still offers menu_add for making a sub-group.
        assertTrue(detail.menuShows(R.id.menu_add))
        shadowOf(detail).clickMenuItem(R.id.menu_add)
        val create = open<CreateTagActivity>(shadowOf(detail).nextStartedActivity)
        create.name("表亲")
        shadowOf(create).clickMenuItem(R.id.menu_complete)
        assertTrue(detail.shows(R.id.rv_container_tag, listOf("表亲"), R.id.tv_tag_name))
        // The new sub-group appears in its parent's list, while the top level still holds only 家人.
        assertEquals(listOf("家人"), database.tagsDao().getTagsByParentId("", "1001").map { it.tag_name })
    }

    @Test
    fun job29_confirmingDeletesTheGroupFromTheTab() {
        Directory.login()
        tag("工作")
        tag("家人")
        val main = groupsTab()
        // A long press on a tag row asks whether to delete it.
        main.list(R.id.rv_my_tag).row("工作", R.id.tv_tag_name).findViewById<View>(R.id.cl_tag).performLongClick()
        assertEquals("确定删除该群组?", dialogTitle())
        answer(confirm = true)
        assertTrue(main.shows(R.id.rv_my_tag, listOf("家人"), R.id.tv_tag_name))
        assertEquals(listOf("家人"), database.tagsDao().getAllTags("1001").map { it.tag_name })
    }

    @Test
    fun job29_cancellingKeepsTheGroupAndDeletingTheLastSubGroupTurnsTheGroupToMembers() {
        Directory.login()
        val work = tag("工作")
        tag("同事", work.kid)
        val detail = openGroup(work)
        detail.list(R.id.rv_container_tag).row("同事", R.id.tv_tag_name).findViewById<View>(R.id.cl_tag).performLongClick()
        answer(confirm = false)
        // Cancelling leaves both tags stored.
        assertEquals(2, database.tagsDao().getAllTags("1001").size)

        // The row's ll_delete button brings up the same question as a long press.
        detail.list(R.id.rv_container_tag).row("同事", R.id.tv_tag_name).findViewById<View>(R.id.ll_delete).performClick()
        assertEquals("确定删除该群组?", dialogTitle())
        answer(confirm = true)
        assertEquals(listOf("工作"), database.tagsDao().getAllTags("1001").map { it.tag_name })
        // Once its last sub-group is gone, the screen hides the sub-group list and shows the
        // add-member row, so the group now takes members.
        assertFalse(detail.visible(R.id.rv_container_tag))
        assertTrue(detail.visible(R.id.ll_tag_detail_add))
    }

    @Test
    fun job30_aGroupOpenedFromTheTabShowsItsMembersByInitial() {
        Directory.login()
        Directory.load(application)
        val sales = tag("销售")
        // These ids are directory members stored by Directory.load. Going by the assertions here
        // and below, m201 is 李娜, m202 is 赵磊 and m101 is 张伟.
        listOf("m201", "m202", "m101").forEach { member(sales, it) }
        val main = groupsTab()
        main.list(R.id.rv_my_tag).row("销售", R.id.tv_tag_name).findViewById<View>(R.id.cl_tag).performClick()
        val detail = open<TagDetailActivity>(shadowOf(main).nextStartedActivity)
        assertEquals("销售", detail.supportActionBar!!.title)
        // Members are ordered by pinyin, 李娜 then 张伟 then 赵磊, so the side bar lists each initial
        // once: L and Z.
        assertEquals(listOf("李娜", "张伟", "赵磊"), detail.list(R.id.rv_container).rowTexts())
        assertEquals(listOf("L", "Z"), detail.findViewById<QuickSideBarView>(R.id.quickSideBarView).letters)
        assertTrue(detail.visible(R.id.ll_tag_detail_add))
        // A group that holds members shows the add-member row, and its menu offers neither a
        // sub-group nor sync.
        assertFalse(detail.menuShows(R.id.menu_add))
        assertFalse(detail.menuShows(R.id.menu_sync))
    }

    @Test
    fun job30_subGroupsOpenWithABreadcrumbAndSearchMatchesNamesPinyinAndInitials() {
        Directory.login()
        Directory.load(application)
        val work = tag("工作")
        tag("客户", work.kid)
        val colleagues = tag("同事", work.kid)
        listOf("m201", "m202", "m101").forEach { member(colleagues, it) }

        val detail = openGroup(work)
        // A group that has sub-groups hides the add-member row and offers menu_add instead.
        assertFalse(detail.visible(R.id.ll_tag_detail_add))
        assertTrue(detail.menuShows(R.id.menu_add))
        // ts matches 同事 by the initials of its pinyin and does not match 客户.
        detail.typeSearch("ts")
        assertTrue(detail.shows(R.id.rv_container_tag, listOf("同事"), R.id.tv_tag_name))
        detail.typeSearch("")
        detail.list(R.id.rv_container_tag).row("同事", R.id.tv_tag_name).findViewById<View>(R.id.cl_tag).performClick()
        val sent = shadowOf(detail).nextStartedActivity
        // Opening a sub-group sends the parent's name, which the nested screen turns into the
        // breadcrumb 工作 > 同事.
        assertEquals("工作", sent.getStringExtra("parentName"))

        val nested = open<TagDetailActivity>(sent)
        assertEquals("工作 > 同事", nested.findViewById<TextView>(R.id.tv_guide_title).text.toString())
        // Each pair is a search and the rows it should leave: zl by initials, zhang by full
        // pinyin, 李 by character, and an empty box restores all three. typed serves as the
        // assertion message.
        for ((typed, rows) in listOf("zl" to listOf("赵磊"), "zhang" to listOf("张伟"), "李" to listOf("李娜"), "" to listOf("李娜", "张伟", "赵磊"))) {
            nested.typeSearch(typed)
            assertEquals(typed, rows, nested.list(R.id.rv_container).rowTexts())
        }
    }

    @Test
    fun job31_membersChosenInTheDirectoryJoinTheGroup() {
        Directory.login()
        Directory.load(application)
        val sales = tag("销售")
        val detail = openGroup(sales)
        detail.findViewById<View>(R.id.ll_tag_detail_add).performClick()
        val sent = shadowOf(detail).nextStartedActivityForResult
        // Adding starts for a result with request code 4000. The intent asks for local contacts at
        // this first level, with an empty parentName, the tag's id and add-member mode.
        assertEquals(4000, sent.requestCode)
        assertEquals(listOf(true, "", sales.kid, true), with(sent.intent) {
            listOf(getBooleanExtra("shouldShowLocalContact", false), getStringExtra("parentName"), getStringExtra("tagId"), getBooleanExtra("isAddTagMember", false)) })

        val root = open<DeveloperDivisionActivity>(sent.intent)
        assertEquals("添加成员", root.supportActionBar!!.title)
        // The first level lists the phone-contacts root and both companies.
        assertTrue(root.shows(R.id.rv_container_depart, listOf("手机通讯录", "花园贸易有限公司", "茉莉科技有限公司")))
        // Each openDepartment call clicks a row, checks request code 4000 and opens the next
        // level, so the company and the department are separate screens.
        val company = root.openDepartment("花园贸易有限公司")
        val department = company.openDepartment("销售部")
        department.list(R.id.rv_container).row("赵磊").findViewById<CheckBox>(R.id.cb_choose_tag_member).performClick()
        shadowOf(department).clickMenuItem(R.id.menu_complete)
        assertTrue(department.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(department).resultCode)
        // Results are passed up by hand. The department's RESULT_OK makes the company finish, and
        // the same result passed to the root makes it finish too, which unwinds the chain.
        shadowOf(company).receiveResult(department.intent, Activity.RESULT_OK, null)
        assertTrue(company.isFinishing)
        shadowOf(root).receiveResult(company.intent, Activity.RESULT_OK, null)
        assertTrue(root.isFinishing)

        // Only m202 is linked. Its copy is in the tag-contact table, and the detail screen still
        // open underneath now lists 赵磊.
        assertEquals(listOf("m202"), members(sales))
        assertEquals("赵磊", database.tagContactDao().getTagContactByIds(listOf("m202")).single().name)
        assertEquals(listOf("赵磊"), detail.list(R.id.rv_container).rowTexts())
    }

    @Test
    fun job31_completingNeedsAChosenMemberAndMembersAlreadyInTheGroupCannotBeChosen() {
        Directory.login()
        Directory.load(application)
        // A contact stored with no department relation. The first level of adding lists it as a
        // local contact.
        database.groupContactDao().insert(Contact("local1", "1001").apply { name = "小明"; mobile = "13700000000" })
        val sales = tag("销售")
        member(sales, "m201")

        // The first level of adding also offers the phone's own contacts.
        val root = open<DeveloperDivisionActivity>(Intent(application, DeveloperDivisionActivity::class.java).putExtra("shouldShowLocalContact", true)
            .putExtra("parentName", "").putExtra("tagId", sales.kid).putExtra("isAddTagMember", true))
        assertEquals(listOf("小明"), root.list(R.id.rv_container).rowTexts())

        // Opens department d21 straight away in add-member mode, with the company's name as
        // parentName.
        val department = openAdding(sales, "d21", "花园贸易有限公司")
        val rows = department.list(R.id.rv_container)
        // 李娜 (m201) is already in the group, so her checkbox is INVISIBLE and she cannot be
        // chosen.
        assertEquals(View.INVISIBLE, rows.row("李娜").findViewById<View>(R.id.cb_choose_tag_member).visibility)
        shadowOf(department).clickMenuItem(R.id.menu_complete)
        // Completing with nobody chosen is refused with 至少选择一名成员添加..
        assertEquals("至少选择一名成员添加.", dialogTitle())

        val box = rows.row("赵磊").findViewById<CheckBox>(R.id.cb_choose_tag_member)
        box.performClick()
        // Two clicks check and then uncheck 赵磊, so the second attempt to complete is refused too
        // and membership stays unchanged.
        box.performClick()
        shadowOf(department).clickMenuItem(R.id.menu_complete)
        assertEquals("至少选择一名成员添加.", dialogTitle())
        assertFalse(department.isFinishing)
        assertEquals(listOf("m201"), members(sales))
    }

    @Test
    fun job32_confirmingRemovesTheMemberFromTheGroup() {
        Directory.login()
        Directory.load(application)
        val sales = tag("销售")
        listOf("m201", "m202").forEach { member(sales, it) }
        val detail = openGroup(sales)
        // A long press on a member row asks whether to remove that member from the group.
        detail.list(R.id.rv_container).row("赵磊").findViewById<View>(R.id.cl_directory).performLongClick()
        assertEquals("确定从群组中删除该联系人?", dialogTitle())
        answer(confirm = true)
        assertEquals(listOf("李娜"), detail.list(R.id.rv_container).rowTexts())
        assertEquals(listOf("m201"), members(sales))
        // Removal deletes both the relation and the tag-contact copy, while the directory contact
        // m202 stays.
        assertTrue(database.tagContactDao().getTagContactByIds(listOf("m202")).isEmpty())
        assertEquals("赵磊", database.groupContactDao().getGroupContactByKId("m202")!!.name)
    }

    @Test
    fun job32_removingTheLastMemberEmptiesTheListAndAddingScreensRemoveToo() {
        Directory.login()
        Directory.load(application)
        val sales = tag("销售")
        member(sales, "m201")
        val detail = openGroup(sales)
        detail.list(R.id.rv_container).row("李娜").findViewById<View>(R.id.cl_directory).performLongClick()
        answer(confirm = true)
        assertTrue(members(sales).isEmpty())
        // Removing the only member leaves an empty list.
        assertEquals(emptyList<String>(), detail.list(R.id.rv_container).rowTexts())

        // While adding, a member already in the group is removed from it, not deleted, and can be chosen again.
        member(sales, "m201")
        val department = openAdding(sales, "d21", "花园贸易有限公司")
        department.list(R.id.rv_container).row("李娜").findViewById<View>(R.id.cl_directory).performLongClick()
        assertEquals("确定从群组中删除该联系人?", dialogTitle())
        answer(confirm = true)
        // Removal from the adding screen deletes the link only. The directory contact stays, and
        // her checkbox becomes VISIBLE, so she can be chosen again.
        assertTrue(members(sales).isEmpty())
        assertEquals("李娜", database.groupContactDao().getGroupContactByKId("m201")!!.name)
        assertEquals(View.VISIBLE, department.list(R.id.rv_container).row("李娜").findViewById<View>(R.id.cb_choose_tag_member).visibility)
    }
}
