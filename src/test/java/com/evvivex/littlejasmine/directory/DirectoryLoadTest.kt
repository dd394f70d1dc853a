/*
 * Checks under Robolectric, on a tall screen, that opening the main screen loads the user's
 * company directory from the server and shows it. The load stores companies, departments, members
 * and their relations in the local database, and the 通讯录 list shows the members. A second test
 * calls DirectoryViewModel's reply handlers one at a time, each against a newly shown loading
 * dialog, and reads the message each one leaves. A third test moves one company's update time past
 * now on the server, so that the next launch raises the update badge. It puts that time back in a
 * finally block, because every test in the class shares the server.
 */
package com.evvivex.littlejasmine.directory

import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.data.group.CompanyList
import com.evvivex.littlejasmine.data.group.FindMemberList
import com.evvivex.littlejasmine.data.group.OrganizationList
import com.evvivex.littlejasmine.directory.DirectoryKit.database
import com.evvivex.littlejasmine.directory.DirectoryKit.fragmentOf
import com.evvivex.littlejasmine.directory.DirectoryKit.rows
import com.evvivex.littlejasmine.directory.DirectoryKit.settle
import com.evvivex.littlejasmine.event.BadRequestEvent
import com.evvivex.littlejasmine.fragment.SettingFragment
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.DirectoryViewModel
import com.evvivex.littlejasmine.waitUntil
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.google.gson.Gson
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** The company directory comes from the server, and the 设置 tab tells of updates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = DirectoryKit.TALL)
class DirectoryLoadTest {
    /**
     * JUnit makes a new instance for each test method, so this is obtained again for every test.
     */
    private val application = AppHost.start()

    /**
     * The server starts once before the first test and stops after the last one. Any change a test
     * makes on it stays for the later tests unless that test undoes it.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /**
     * Runs DirectoryKit's cleanup after every test, whether it passed or failed.
     */
    @After
    fun endTest() = DirectoryKit.endTest()

    /** Opens the main screen and waits until the 通讯录 tab shows the directory's 7 members. */
    private fun openMain(): MainActivity {
        val main = DirectoryKit.launch(MainActivity::class.java).get()
        val list = main.findViewById<RecyclerView>(R.id.rv_container)
        // Waits for both the database and the list: 7 contacts stored for user 1001, and 8 rows,
        // which are the 7 members plus the header row that carries 搜索 (SearchTest clicks 搜索 as a
        // row of this same list). The row check stops the caller from asserting on a list that is
        // not yet bound.
        assertTrue(waitUntil { database(main).groupContactDao().getGroupContactsByUserId("1001").size == 7 && rows(list).size == 8 })
        return main
    }

    private fun settingsBadgeShown(main: MainActivity): Boolean {
        // Settles first, so the badge's visibility reflects the latest state.
        settle()
        // Walks the view tree depth-first and collects every view whose simple class name is
        // BadgeTextView. It matches by name rather than by type.
        fun badges(view: View): List<View> = if (view.javaClass.simpleName == "BadgeTextView") listOf(view)
            else if (view is ViewGroup) (0 until view.childCount).flatMap { badges(view.getChildAt(it)) } else emptyList()
        // last() takes the final badge in depth-first order. It throws NoSuchElementException if
        // the navigation holds no badge at all.
        return badges(main.findViewById(R.id.bottom_navigation)).last().visibility == View.VISIBLE // the 4th tab, 设置
    }

    /** The first open of 通讯录 loads the user's companies, departments and members. */
    @Test
    fun firstOpenLoadsTheCompanyDirectoryIntoTheLocalDatabase() {
        DirectoryKit.logIn()
        val main = openMain()
        val db = database(main)
        // The top-level groups are the ones with an empty parent_id: the root keyed JASMINE_ plus
        // the user id 1001, and the two companies. The list is sorted so that the order of storage
        // does not matter.
        assertEquals(listOf("JASMINE_1001", "c1", "c2"), db.groupEnterpriseDao().getAllGroupEnterprises().filter { it.parent_id == "" }.map { it.kid }.sorted())
        // fullName joins the company, department and team names with '/', so d121 sits two levels
        // below its company.
        assertEquals("茉莉科技有限公司/研发部/前端组", db.groupEnterpriseDao().getGroupEnterpriseById("d121")!!.fullName)
        assertEquals(listOf("d121"), db.contactRelationDao().getContactRelationByContactId("m102").map { it.group_id })
        assertTrue(rows(main.findViewById(R.id.rv_container)).any { it.containsAll(listOf("王芳", "13800000003")) })
        // downloadContact turns true once the directory has been downloaded. Right after a fresh
        // download, no update badge is expected.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("downloadContact", false))
        assertFalse(settingsBadgeShown(main))
    }

    /** The load's replies: each kind of reply the load waits for ends the loading dialog with its message. */
    @Test
    fun eachReplyOfTheLoadEndsTheDialogWithItsMessage() {
        DirectoryKit.signIn()
        val activity = DirectoryKit.launch(AppCompatActivity::class.java).get()
        // Builds the view model through its factory, so each reply handler can be called directly
        // without a network round trip.
        val viewModel = InjectorUtils.provideDirectoryViewModelFactory(application, activity).create(DirectoryViewModel::class.java)
        val dialogModel = CallBackDialogViewModel(application)
        fun messageAfter(reply: () -> Unit): String? {
            // A new loading dialog is shown before every reply, because each reply ends the dialog
            // it finds. The shared dialogModel's title then holds that reply's message.
            viewModel.responseDialog = CallBackDialog(activity, R.style.DialogCallBack, dialogModel).toLoading("正在初始化数据...").apply { show() }
            reply()
            return dialogModel.title.get()
        }
        val gson = Gson()
        // A code 200 company list whose inner list is empty still counts as 获取成功！.
        assertEquals("获取成功！", messageAfter { viewModel.companyListInfoResponse(gson.fromJson("{\"code\":200,\"data\":{\"data\":[]}}", CompanyList::class.java)) })
        // An empty organisation array gives 暂无企业信息！, and a member reply with no data field at all
        // gives 暂无联系人！.
        assertEquals("暂无企业信息！", messageAfter { viewModel.companyInfoResponse(gson.fromJson("{\"code\":200,\"data\":[]}", OrganizationList::class.java)) })
        assertEquals("暂无联系人！", messageAfter { viewModel.contactInfoResponse(gson.fromJson("{\"code\":200}", FindMemberList::class.java)) })
        // A BadRequestEvent passed to tokenError ends the dialog with 初始化失败！.
        assertEquals("初始化失败！", messageAfter { viewModel.tokenError(BadRequestEvent()) })
    }

    /**
     * After the directory was downloaded, one of the user's two companies changes on the
     * server; the next open of the app shows the badge on 设置 and the dot in Settings.
     */
    @Test
    fun aCompanyChangedSinceItsDownloadShowsTheUpdateBadge() {
        DirectoryKit.logIn()
        openMain()
        // Builds a time one hour ahead (3,600,000 ms), in the yyyy-MM-dd HH:mm:ss form with '.0'
        // appended. Company c1 then looks changed after the download that openMain made.
        val later = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + 3600_000)) + ".0"
        ServerHost.server.setCompanyUpdateTime("c1", later)
        try {
            // The second launch is the one that finds the change. The test waits for updateContact
            // to turn true before it looks at the badge.
            val main = DirectoryKit.launch(MainActivity::class.java).get()
            assertTrue(waitUntil { PreferenceManager.getDefaultSharedPreferences(main).getBoolean("updateContact", false) })
            assertTrue(settingsBadgeShown(main))
            // Index 3 of the view pager is the 设置 tab. settle lets SettingFragment be created
            // before fragmentOf looks it up.
            main.findViewById<ViewPager>(R.id.view_pager_container).currentItem = 3
            settle()
            val settings = fragmentOf(main, SettingFragment::class.java)
            assertEquals(View.VISIBLE, settings.requireView().findViewById<View>(R.id.v_contact_update).visibility)
        } finally {
            // Puts c1's update time back, so later tests that share the server see the company
            // unchanged.
            ServerHost.server.setCompanyUpdateTime("c1", "2024-03-01 09:30:00.0")
        }
    }
}
