/*
 * Exercises the three ways a session ends through the real screens: logging out from the settings
 * tab, deleting the account in LogOffActivity, and an expired token met by MainActivity's calls.
 * Each test first sets up a login, either with loggedIn or by registering over server. It then
 * drives the screens with screen, settingsTab, click and type. Finally it checks two things: that
 * loggedOut sees ContactsManager emptied, and that the finishing screen started LoginActivity. One
 * server runs for the whole class, while screens are closed after every test.
 */
package com.evvivex.littlejasmine.account

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.LogOffActivity
import com.evvivex.littlejasmine.activity.LoginActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.event.TokenErrorEvent
import com.evvivex.littlejasmine.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging out, deleting the account, and an expired login sending the user back to log in. */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {
    private val application = AppHost.start()

    /**
     * Runs after every test, including a failed one, so each screen opened by screen or open is
     * paused, stopped and destroyed, newest first, before the next test builds its own.
     */
    @After
    fun close() = closeScreens()

    companion object {
        // @BeforeClass and @AfterClass need static methods, hence @JvmStatic in the companion; all
        // tests share one server, which is why deleteTheAccount registers its own number instead
        // of deleting an account the others log in with.
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /** MainActivity as the start opens it for a saved user, on its 设置 tab. */
    private fun settingsTab(): Activity {
        val main = screen(MainActivity::class.java)
        // Page index 3 is the 设置 tab; idling after the switch lets the page's views bind, so
        // tv_logout and cl_log_off can be found and clicked.
        main.findViewById<ViewPager>(R.id.view_pager_container).currentItem = 3
        idle()
        return main
    }

    /**
     * All four conditions must hold, so a login that leaves any of the account, token or uId
     * behind fails the check.
     */
    private fun loggedOut() = ContactsManager.getInstance()!!.run { !localUser.isLogin() && account.isEmpty() && token.isEmpty() && uId.isEmpty() }

    @Test
    fun logOutFromTheSettingsTab() {
        // Saves the server's login in ContactsManager first, so MainActivity opens as it does for
        // a saved user.
        loggedIn("13800000001", "123456")
        val main = settingsTab()
        main.click(R.id.tv_logout)
        assertTrue(loggedOut())
        // started() consumes the Intent; the logout must both start LoginActivity and finish the
        // main screen.
        assertEquals(LoginActivity::class.java.name, main.started()!!.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun deleteTheAccount() {
        // The verification code comes back in the reply's data field and is passed straight to
        // app/register, as the SMS would deliver it.
        val code = server("app/sendCode", "phone" to "13900000006", "type" to "1")["data"].asString
        server("app/register", "phone" to "13900000006", "password" to "secret6", "code" to code)
        loggedIn("13900000006", "secret6")
        val main = settingsTab()
        main.click(R.id.cl_log_off)
        val logOff = open(main.started()!!)
        assertTrue(logOff is LogOffActivity)

        logOff.type(R.id.et_password, "secret6")
        logOff.type(R.id.et_password_confirm, "secret6")
        logOff.click(R.id.b_logoff)
        // Polled rather than checked once, because the dialog and the finish follow the server's
        // reply to the deletion.
        assertTrue(waitUntil { "注销成功" in dialogs() })
        assertTrue(waitUntil { logOff.isFinishing })
        assertEquals(LoginActivity::class.java.name, logOff.started()!!.component!!.className)
        assertTrue(loggedOut())
        // Logging in again with the same password now gets the wrong-credentials message, so the
        // account is gone on the server, not only locally.
        assertEquals("账号或密码错误", server("app/login", "account" to "13900000006", "password" to "secret6")["msg"].asString)
    }

    @Test
    fun deletingNeedsTheAccountsPassword() {
        loggedIn("13800000002", "654321")
        val logOff = screen(LogOffActivity::class.java)
        logOff.type(R.id.et_password, "65432")
        // A five-character entry keeps the button disabled, while six wrong characters below
        // enable it, so it is the server that rejects the password.
        assertFalse(logOff.enabled(R.id.b_logoff))
        logOff.type(R.id.et_password, "000000")
        assertTrue(logOff.enabled(R.id.b_logoff))
        logOff.click(R.id.b_logoff)
        assertTrue(waitUntil { "密码错误" in dialogs() })
        // The error dialog closes by itself; afterwards the screen must still be open, have
        // started nothing, and keep the saved account.
        assertTrue(waitUntil { dialogs().isEmpty() })
        assertFalse(logOff.isFinishing)
        assertNull(logOff.started())
        assertEquals("13800000002", ContactsManager.getInstance()!!.account)
    }

    /** Counts the expired-login events the app's calls post. */
    class TokenErrors {
        /**
         * Incremented on the main thread, where waitUntil reads it.
         */
        var count = 0

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun tokenError(event: TokenErrorEvent) {
            count++
        }
    }

    @Test
    fun anExpiredLoginLogsOutAndOpensLoginOnce() {
        loggedIn("13800000001", "123456")
        // Logging in again elsewhere ends this session on the server.
        server("app/login", "account" to "13800000001", "password" to "123456")
        val errors = TokenErrors()
        // Registered before MainActivity opens so the first call's event is counted, and
        // unregistered in finally so it never outlives this test.
        EventBus.getDefault().register(errors)
        try {
            // The directory's call, then the 生活 tab's two calls, all answered with code 5.
            val main = screen(MainActivity::class.java)
            main.findViewById<ViewPager>(R.id.view_pager_container).currentItem = 2
            assertTrue(waitUntil { errors.count >= 3 })
            assertEquals(LoginActivity::class.java.name, main.started()!!.component!!.className)
            // A second started() is null: several token errors still open LoginActivity only once.
            assertNull(main.started())
            assertTrue(loggedOut())
            assertTrue(main.isFinishing)
        } finally {
            EventBus.getDefault().unregister(errors)
        }
    }
}
