/*
 * Tests logging in on LoginActivity against StubServer. It covers a login that reaches
 * MainActivity, the field checks made before any request, a wrong password, and a first login that
 * must change its password. In @BeforeClass, account 13800000002 has its password changed once, so
 * it counts as a user who logged in before, while 13800000001 keeps the password it was given. The
 * tests read the outcome from the ContactsManager singleton, the toasts, the dialogs shown and the
 * activity started next.
 */
package com.evvivex.littlejasmine.account

import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.LoginActivity
import com.evvivex.littlejasmine.activity.LoosePasswordActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Logging in on LoginActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val application = AppHost.start()

    @After
    fun close() = closeScreens()

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() {
            // Started before the calls below, which go to this server.
            ServerHost.start()
            // 13800000002 has set its own password since it was given one, as a user who has logged in before.
            val code = server("app/sendCode", "phone" to "13800000002", "type" to "2")["data"].asString
            // The code returned by the type 2 sendCode authorises app/retrieve to set 654321 as
            // the password.
            server("app/retrieve", "phone" to "13800000002", "password" to "654321", "code" to code)
        }

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /** LoginActivity as LaunchFragment opens it (no extras), for a user past the first run. */
    private fun loginScreen(): LoginActivity {
        returningUser(application)
        return screen(LoginActivity::class.java)
    }

    private fun LoginActivity.logIn(account: String, password: String) {
        type(R.id.et_account, account)
        type(R.id.et_password, password)
        // cb_secret is the agreement checkbox; without it, submit stops with a toast, as
        // eachFieldFeedsItsCheck shows.
        click(R.id.cb_secret)
        click(R.id.b_login_submit)
    }

    @Test
    fun aUserLogsInAndReachesTheMainScreen() {
        val login = loginScreen()
        login.logIn("13800000002", "654321")
        // A successful login starts MainActivity and then finishes LoginActivity, so waiting on
        // isFinishing waits for the whole reply.
        assertTrue(waitUntil { login.isFinishing })
        assertEquals(MainActivity::class.java.name, login.started()!!.component!!.className)
        val manager = ContactsManager.getInstance()!!
        assertTrue(manager.localUser.isLogin())
        assertEquals("13800000002", manager.account)
        assertEquals("1002", manager.uId)
    }

    @Test
    fun eachFieldFeedsItsCheck() {
        val login = loginScreen()
        // Each click shows the toast for the first field still missing, in the order account,
        // password, agreement.
        login.click(R.id.b_login_submit)
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast())
        login.type(R.id.et_account, "13800000001")
        login.click(R.id.b_login_submit)
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast())
        login.type(R.id.et_password, "123456")
        login.click(R.id.b_login_submit)
        assertEquals("请同意用户协议与隐私政策！", ShadowToast.getTextOfLatestToast())

        // The typed account is kept for the next time the screen opens.
        assertEquals("13800000001", loginScreen().textOf(R.id.et_account))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndKeepsNoLogin() {
        val login = loginScreen()
        login.logIn("13800000001", "000000")
        // The server's error arrives as a dialog that closes without any click; only once it has
        // gone is it certain that nothing was started.
        assertTrue(waitUntil { "账号或密码错误" in dialogs() })
        assertFalse(ContactsManager.getInstance()!!.localUser.isLogin())
        assertTrue(waitUntil { dialogs().isEmpty() })
        assertEquals(null, login.started())
    }

    @Test
    fun aPasswordNeverChangedSendsTheUserToSetOne() {
        val login = loginScreen()
        login.logIn("13800000001", "123456")
        // 13800000001 still has the password it was given, so the server's reply leads through
        // this dialog to LoosePasswordActivity.
        assertTrue(waitUntil { "首次登陆，请修改密码后重新登录。" in dialogs() })
        assertTrue(waitUntil { dialogs().isEmpty() })
        val next = login.started()!!
        assertEquals(LoosePasswordActivity::class.java.name, next.component!!.className)
        // The phone travels as the "phone" extra, which LoosePasswordActivity uses to fill its
        // account field.
        assertEquals("13800000001", next.getStringExtra("phone"))
        // The login is kept all the same.
        assertEquals("1001", ContactsManager.getInstance()!!.uId)
        // Unlike the successful login, LoginActivity is not finished here.
        assertFalse(login.isFinishing)
    }
}
