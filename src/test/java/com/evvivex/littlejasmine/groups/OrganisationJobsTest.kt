/*
 * Drives the organisation screens under Robolectric against one local server per class: the
 * company list after login, walking departments down to their members, search, the letter side
 * bar, deleting a company, and copying a department's members to the phone's contacts. Each test
 * logs in through Directory. Most tests then store the directory with Directory.load, open
 * GroupActivity and DeveloperDivisionActivity, and click their rows. Results are read back from
 * the lists, dialogs, the Room database from the same application and the content resolver's
 * recorded operations. Logging in must come before loading, and loading before any screen opens.
 */
package com.evvivex.littlejasmine.groups

import android.content.ContentProviderResult
import android.net.Uri
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.quicksidebar.QuickSideBarView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.DeveloperDivisionActivity
import com.evvivex.littlejasmine.activity.GroupActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.event.ContactChangedEvent
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.toTagContact
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Companies, their departments and members, deleting a company, copying members to the phone. */
@RunWith(RobolectricTestRunner::class)
class OrganisationJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts the application again, and
     * freshEventBus runs before the database is fetched or any screen is built.
     */
    private val application = AppHost.start().also { freshEventBus() }
    /**
     * Tests seed this database and assert on it directly, apart from the screens.
     */
    private val database = AppDatabase.getInstance(application)

    /**
     * The server outlives the per-test instances: it starts once before the first test and stops
     * after the last.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /** The screen GroupActivity's row opens for a company, with the extras GroupAdapter sends. */
    private fun openCompany(name: String): DeveloperDivisionActivity {
        // setup() takes the activity through create, start and resume, so its list is filled
        // before a row is looked up by name.
        val groups = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        groups.list(R.id.rv_group).row(name).findViewById<View>(R.id.cl_group).performClick()
        // The click only records the started intent, and open turns that intent into the running
        // department screen.
        return open(shadowOf(groups).nextStartedActivity)
    }

    /**
     * The breadcrumb joins the path with " > ", and it is hidden at company level, where the
     * action bar carries the name.
     */
    private fun DeveloperDivisionActivity.breadcrumb() = findViewById<TextView>(R.id.tv_guide_title).text.toString()

    @Test
    fun job23_theDirectoryLoadsTheCompaniesAndItsGroupEntryListsThem() {
        Directory.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity loads the directory itself, so the click waits until three top-level
        // entries (parent id empty) exist for user 1001; clicking sooner could list a partial set.
        assertTrue(waitUntil { database.groupEnterpriseDao().getGroupEnterpriseByParentId("", "1001").size == 3 })
        main.findViewById<View>(R.id.cl_group).performClick()
        val groups = open<GroupActivity>(shadowOf(main).nextStartedActivity)
        // The phone's own group comes first, then the two companies.
        assertEquals(listOf("手机通讯录", "花园贸易有限公司", "茉莉科技有限公司"), groups.list(R.id.rv_group).rowTexts())
    }

    @Test
    fun job24_aCompanyOpensItsDepartmentsLevelByLevelDownToTheMembers() {
        Directory.login()
        // Here the directory is stored before any screen opens, so unlike job23 nothing has to be
        // waited for.
        Directory.load(application)
        val groups = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        groups.list(R.id.rv_group).row("茉莉科技有限公司").findViewById<View>(R.id.cl_group).performClick()
        val sent = shadowOf(groups).nextStartedActivity
        assertEquals("c1", (sent.getSerializableExtra("depart") as Group).kid)
        // getBooleanExtra defaults to true here, so a missing isAddTagMember extra fails the check
        // instead of passing as false.
        assertEquals(listOf("", "", false), listOf(sent.getStringExtra("parentName"), sent.getStringExtra("tagId"), sent.getBooleanExtra("isAddTagMember", true)))

        val company = open<DeveloperDivisionActivity>(sent)
        assertEquals("茉莉科技有限公司", company.supportActionBar!!.title)
        // At company level the breadcrumb is hidden and the company name is the action bar title.
        assertFalse(company.visible(R.id.tv_guide_title))
        assertTrue(company.shows(R.id.rv_container_depart, listOf("市场部", "总经办", "研发部")))

        val research = company.openDepartment("研发部")
        assertEquals("茉莉科技有限公司 > 研发部", research.breadcrumb())
        assertTrue(research.shows(R.id.rv_container_depart, listOf("前端组", "后端组")))

        val frontEnd = research.openDepartment("前端组")
        assertEquals("茉莉科技有限公司 > 研发部 > 前端组", frontEnd.breadcrumb())
        // Only at a department with members does the contact list appear, and its side bar holds
        // just the one initial its single member needs.
        assertTrue(frontEnd.visible(R.id.rl_contact))
        assertEquals(listOf("王芳"), frontEnd.list(R.id.rv_container).rowTexts())
        assertEquals(listOf("W"), frontEnd.findViewById<QuickSideBarView>(R.id.quickSideBarView).letters)
    }

    @Test
    fun job24_searchFiltersDepartmentsByNamePinyinOrInitialsAndMembersAcrossTheDirectory() {
        Directory.login()
        Directory.load(application)
        val company = openCompany("茉莉科技有限公司")
        // Each pair is an input and the departments it should leave: a Chinese substring, full
        // pinyin, initials, no match (empty) and an empty string, which brings back all three. The
        // input is also the assertion message, so a failure names it.
        for ((typed, rows) in listOf("研发" to listOf("研发部"), "yanfa" to listOf("研发部"), "scb" to listOf("市场部"),
                "无此部门" to emptyList(), "" to listOf("市场部", "总经办", "研发部"))) {
            company.typeSearch(typed)
            assertTrue(typed, company.shows(R.id.rv_container_depart, rows))
        }

        // Among members the search covers every contact, not just this department's.
        val office = company.openDepartment("总经办")
        // "ly" matches a member outside this department, so the search list replaces the
        // department's own contact list.
        office.typeSearch("ly")
        assertTrue(office.visible(R.id.rv_container_search))
        assertFalse(office.visible(R.id.rl_contact))
        assertEquals(listOf("刘洋"), office.list(R.id.rv_container_search).rowTexts())
        office.typeSearch("zw")
        // While searching, the side bar shows only the initials of the matches.
        assertEquals(listOf("Z"), office.findViewById<QuickSideBarView>(R.id.quickSideBarView).letters)
        // Clearing the search hides the search list and brings back this department's one member
        // and its letter.
        office.typeSearch("")
        assertFalse(office.visible(R.id.rv_container_search))
        assertEquals(listOf("张伟"), office.list(R.id.rv_container).rowTexts())
        assertEquals(listOf("Z"), office.findViewById<QuickSideBarView>(R.id.quickSideBarView).letters)
    }

    @Test
    fun job24_touchingALetterOnTheSideBarBringsItsMembersIntoView() {
        Directory.login()
        Directory.load(application)
        // A department longer than the screen: more members, stored as the directory load stores them.
        listOf("安然", "白雪", "陈晨", "丁一", "方圆", "高山", "何平", "金鑫", "孔明", "马良", "宁静", "潘安").forEachIndexed { i, name ->
            database.groupContactDao().insert(Contact("x$i", "1001").apply { this.name = name; group_id = "d21"; departId = "d21"; companyId = "c2"; type = 1 })
            // Each added contact x0..x11 gets a relation row r0..r11 to department d21 for user
            // 1001.
            database.contactRelationDao().insert(ContactRelation("r$i", "d21", "x$i", "1001"))
        }
        val sales = openCompany("花园贸易有限公司").openDepartment("销售部")
        val bar = sales.findViewById<QuickSideBarView>(R.id.quickSideBarView)
        // The twelve added initials (A B C D F G H J K M N P) plus L and Z from the two members
        // loaded earlier, each once and sorted, give fourteen letters.
        assertEquals("ABCDFGHJKLMNPZ", bar.letters.joinToString(""))
        val members = sales.list(R.id.rv_container)
        // Only rows laid out on screen are read, after idling, so a name appears only once the
        // list has scrolled to it.
        val shown = { idle(); (0 until members.childCount).map { members.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() } }
        // The Z member sorts last, so with fourteen members it starts below the visible rows.
        assertFalse(shown().contains("赵磊"))

        // A touch one pixel above the bar's bottom edge lands on its last letter, Z. Pressing
        // scrolls the list there and shows the tips view; lifting hides it.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, bar.height - 1f, 0))
        assertTrue(shown().contains("赵磊"))
        assertTrue(sales.visible(R.id.quickSideBarTipsView))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, bar.height - 1f, 0))
        assertFalse(sales.visible(R.id.quickSideBarTipsView))
    }

    @Test
    fun job25_confirmingDeletesTheCompanyWithItsDepartmentsMembersAndTheirTraces() {
        Directory.login()
        Directory.load(application)
        // A tag relation, a tag copy and a call record all point at member m101, so the delete has
        // to clear records beyond the directory tables.
        database.tagContactRelationDao().insert(TagContactsRelation("r1", "t1", "m101"))
        database.tagContactDao().insert(database.groupContactDao().getGroupContactByKId("m101")!!.toTagContact())
        database.makeCallDao().insert(MakeCall("k1", "m101", "1001", "2024-01-01", 1, "张伟", "13800000001"))
        val changed = ArrayList<ContactChangedEvent>()
        // The probe counts ContactChangedEvent posts and is registered only around the delete.
        val probe = object { @Subscribe fun on(event: ContactChangedEvent) { changed.add(event) } }
        EventBus.getDefault().register(probe)

        val groups = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        groups.list(R.id.rv_group).row("茉莉科技有限公司").findViewById<View>(R.id.cl_group).performLongClick()
        assertEquals("确定删除该公司?", dialogTitle())
        answer(confirm = true)
        EventBus.getDefault().unregister(probe)

        assertEquals(listOf("手机通讯录", "花园贸易有限公司"), groups.list(R.id.rv_group).rowTexts())
        // Ten entries stood before the delete (see the next test). Removing c1 and its six
        // descendants, seven in all, leaves these three plus the JASMINE_1001 entry.
        assertEquals(listOf("JASMINE_1001", "c2", "d21", "d22"), database.groupEnterpriseDao().getAllGroupEnterprises("1001").map { it.kid }.sorted())
        assertEquals(listOf("m201", "m202", "m203"), database.groupContactDao().getAllGroupContacts().map { it.kid }.sorted())
        assertTrue(database.tagContactRelationDao().getAllTagContactRelation().isEmpty())
        assertTrue(database.tagContactDao().getAllTagContact().isEmpty())
        assertTrue(database.makeCallDao().getAllMakeCalls().isEmpty())
        // The whole delete posts exactly one change event, not one per member or department.
        assertEquals(1, changed.size)
    }

    @Test
    fun job25_thePhonesOwnGroupCannotBeDeletedAndCancellingKeepsTheCompany() {
        Directory.login()
        Directory.load(application)
        val groups = Robolectric.buildActivity(GroupActivity::class.java).setup().get()
        groups.list(R.id.rv_group).row("手机通讯录").findViewById<View>(R.id.cl_group).performLongClick()
        // A long click on the phone's own group opens no dialog, so there is no title.
        assertNull(dialogTitle())

        groups.list(R.id.rv_group).row("花园贸易有限公司").findViewById<View>(R.id.cl_group).performLongClick()
        // Cancelling leaves the rows and all ten stored entries as they were.
        answer(confirm = false)
        assertEquals(listOf("手机通讯录", "花园贸易有限公司", "茉莉科技有限公司"), groups.list(R.id.rv_group).rowTexts())
        assertEquals(10, database.groupEnterpriseDao().getAllGroupEnterprises("1001").size)
    }

    @Test
    fun job26_syncCopiesTheDepartmentsMembersIntoThePhonesContacts() {
        Directory.login()
        Directory.load(application)
        val sales = openCompany("花园贸易有限公司").openDepartment("销售部")
        // The sync item appears only on a screen that lists members.
        assertTrue(sales.menuShows(R.id.menu_sync))
        shadowOf(sales).clickMenuItem(R.id.menu_sync)
        assertEquals("确定从同步群组中的联系人到手机?", dialogTitle())
        answer(confirm = true)
        // The loading dialog shows its last message for 200 ms, too short to catch on a slow host: its view model keeps it.
        val loading = ViewModelProvider(sales, InjectorUtils.provideCallBackDialogViewModelFactory(application)).get(CallBackDialogViewModel::class.java)
        // The wait runs until the view model's title reaches the completion text and the latest
        // dialog has closed, so every operation has been applied.
        assertTrue(waitUntil { loading.title.get() == "同步完成!" && !ShadowDialog.getLatestDialog().isShowing })

        // Robolectric's content resolver shadow records each ContentProviderOperation applied to
        // the contacts authority.
        val operations = shadowOf(application.contentResolver).getContentProviderOperations(ContactsContract.AUTHORITY)
        // Each operation gets a fake result whose URI ends in its index, so data rows that refer
        // back to their raw-contact insert can be resolved.
        val results = Array(operations.size) { ContentProviderResult(Uri.parse("content://com.android.contacts/raw_contacts/$it")) }
        // resolveValueBackReferences replaces a back reference with the id from the earlier result
        // it names, giving each row's final values.
        val rows = operations.mapIndexed { i, it -> it.resolveValueBackReferences(results, i) }
        // Each member takes three operations, a raw contact and then two data rows, so two members
        // give six.
        assertEquals(listOf(ContactsContract.RawContacts.CONTENT_URI, ContactsContract.Data.CONTENT_URI, ContactsContract.Data.CONTENT_URI).let { it + it }, operations.map { it.uri })
        // In the data rows, data1 holds the display name of a name row and the number of a phone
        // row, in that order for each member.
        assertEquals(listOf("李娜", "13800000002", "赵磊", "13900000009"), rows.filter { it.containsKey("data1") }.map { it.getAsString("data1") })
    }

    @Test
    fun job26_syncIsOfferedOnlyWithMembersShownAndRefusesAnEmptyList() {
        Directory.login()
        Directory.load(application)
        val company = openCompany("花园贸易有限公司")
        // At company level no members are shown, so neither sync nor add is offered.
        assertFalse(company.menuShows(R.id.menu_sync))
        assertFalse(company.menuShows(R.id.menu_add))

        val phone = openCompany("手机通讯录")
        assertTrue(phone.menuShows(R.id.menu_sync))
        shadowOf(phone).clickMenuItem(R.id.menu_sync)
        // The phone group shows the sync item but lists no one, so syncing is refused with a
        // dialog and nothing is written to the contacts.
        assertEquals("至少同步一条通讯录信息.", dialogTitle())
        assertTrue(shadowOf(application.contentResolver).getContentProviderOperations(ContactsContract.AUTHORITY).isEmpty())
    }
}
