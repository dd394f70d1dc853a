/*
 * Follows the launcher path from LaunchActivity to whichever screen its timer starts, with the
 * class's server running. launch polls until LaunchActivity has started an Intent, then builds the
 * activity that Intent names, runs the main looper and prints the visible texts. The tests vary
 * only whether ContactsManager holds a saved login beforehand.
 */
package com.evvivex.littlejasmine.activity

import android.app.Activity
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.waitUntil
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.evvivex.littlejasmine.texts
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, from the launcher's LaunchActivity, with the stand-in server running; prints what the
 * screen it reaches shows (`mvn -B test -Dtest=StartTest`).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val application = AppHost.start()

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()

    }

    /** Starts LaunchActivity and follows it to the screen its timer opens. */
    private fun launch(): Activity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // peekNextStartedActivity leaves the Intent in place; nextStartedActivity on the next line
        // consumes it, and LaunchActivity must already be finishing by then.
        assertTrue(waitUntil { shadowOf(launch).peekNextStartedActivity() != null })
        val next = shadowOf(launch).nextStartedActivity
        assertTrue(launch.isFinishing)
        // The class is taken from the Intent's component, so the same path serves LoginActivity
        // and MainActivity.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // Drains queued main-looper work so texts reads bound views, not empty layouts.
        shadowOf(Looper.getMainLooper()).idle()
        println("The start reaches ${screen.javaClass.simpleName}, which shows: " + texts(screen.window.decorView))
        return screen
    }

    @Test
    fun withoutASavedUserTheStartOpensLogin() {
        val screen = launch()
        assertEquals(LoginActivity::class.java, screen.javaClass)
    }

    @Test
    fun withASavedUserTheStartOpensMainWithItsFourTabs() {
        // A code-200 Login parsed from JSON gives ContactsManager a saved user without a server
        // round trip.
        val login = Gson().fromJson("{\"code\":200,\"data\":{\"id\":\"1001\",\"token\":\"t\",\"mobile\":\"13800000001\",\"companyId\":\"c1\"}}", Login::class.java)
        ContactsManager.getInstance()!!.setUserInfo(login)
        val screen = launch()
        assertEquals(MainActivity::class.java, screen.javaClass)
        assertEquals(4, screen.findViewById<ViewPager>(R.id.view_pager_container).adapter!!.count)
        assertTrue(texts(screen.window.decorView).containsAll(listOf("通讯录", "群组", "生活", "设置")))
        // Each tab's view is made again when the user comes back from two tabs away.
        val pager = screen.findViewById<ViewPager>(R.id.view_pager_container)
        // The jumps of three and two positions move far enough to drop pages and return to them;
        // the looper is idled after each switch so rebuilding finishes before the next move, and
        // ending on page 1 shows no step failed.
        for (tab in listOf(3, 0, 3, 2, 0, 2, 1)) {
            pager.currentItem = tab
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, pager.currentItem)
    }
}
