/*
 * Tests LoosePasswordActivity, which has a phone-check pane and a set-password pane and sets its
 * action-bar title after the pane shown. The tests take codes from StubServer's record of what it
 * sent for type 2, so they type the real code. A pane change slides, so each one is followed by
 * idle(400) before the title and visibilities are read. The screen is entered three ways: from
 * LoginActivity, directly with an empty phone extra, and from the settings tab with the logged-in
 * user's phone.
 */
package com.evvivex.littlejasmine.account

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.LoginActivity
import com.evvivex.littlejasmine.activity.LoosePasswordActivity
import com.evvivex.littlejasmine.activity.MainActivity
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

/** Resetting or changing the password through an SMS code, on LoosePasswordActivity's two panes. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    private val application = AppHost.start()

    @After
    fun close() = closeScreens()

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as not showing.
     */
    private fun Activity.showing(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The title tells which pane is current: 验证手机 for the first and 设置密码 for the second.
     */
    private fun Activity.title() = (this as LoosePasswordActivity).supportActionBar!!.title.toString()

    @Test
    fun aUserWhoForgotThePasswordSetsANewOne() {
        returningUser(application)
        val login = screen(LoginActivity::class.java)
        login.click(R.id.tv_loose_password)
        val reset = open(login.started()!!)
        assertEquals("验证手机", reset.title())

        reset.type(R.id.et_account, "13800000002")
        reset.click(R.id.tv_loose_password_get_code)
        // The sent code is read only after the success dialog, once the server has answered the
        // request.
        assertTrue(waitUntil { "获取成功！" in dialogs() })
        reset.type(R.id.et_verification_code, ServerHost.server.getSentCode("13800000002", "2"))
        reset.click(R.id.b_reset_password_next)
        idle(400)
        assertEquals("设置密码", reset.title())
        assertTrue(reset.showing(R.id.cl_set_password))
        assertFalse(reset.showing(R.id.cl_check_phone))

        reset.type(R.id.et_password, "new2pass")
        reset.type(R.id.et_password_confirm, "new2pass")
        reset.click(R.id.b_reset_password_confirm)
        assertTrue(waitUntil { "已成功找回密码，请继续登录。" in dialogs() })
        assertTrue(waitUntil { reset.isFinishing })
        // The new password is proven by logging in on the server directly, where code 200 means
        // success.
        assertEquals(200, server("app/login", "account" to "13800000002", "password" to "new2pass")["code"].asInt)
    }

    @Test
    fun onlyTheCodeTheServerSentOpensTheSecondPaneAndBackReturnsToTheFirst() {
        // Opened directly with an empty phone extra, so the account field starts empty and is
        // typed below.
        val reset = open(Intent(application, LoosePasswordActivity::class.java).putExtra("phone", ""))
        assertFalse(reset.enabled(R.id.b_reset_password_next))
        reset.type(R.id.et_account, "13800000002")
        reset.type(R.id.et_verification_code, "1")
        // With this phone, even a one-digit code enables Next; whether the code is right is only
        // checked on click.
        assertTrue(reset.enabled(R.id.b_reset_password_next))
        // No code asked for yet: nothing matches.
        reset.click(R.id.b_reset_password_next)
        assertTrue("请输入正确的验证码！" in dialogs())
        assertTrue(waitUntil { dialogs().isEmpty() })

        reset.click(R.id.tv_loose_password_get_code)
        assertTrue(waitUntil { "获取成功！" in dialogs() })
        val sms = ServerHost.server.getSentCode("13800000002", "2")
        // Picks a code that differs from the one sent, whatever that one is.
        reset.type(R.id.et_verification_code, if (sms == "000000") "000001" else "000000")
        reset.click(R.id.b_reset_password_next)
        assertTrue("请输入正确的验证码！" in dialogs())
        assertEquals("验证手机", reset.title())

        reset.type(R.id.et_verification_code, sms)
        reset.click(R.id.b_reset_password_next)
        idle(400)
        assertEquals("设置密码", reset.title())
        assertFalse(reset.enabled(R.id.b_reset_password_confirm))
        // Confirm stays disabled until both password fields hold the same text; three letters are
        // enough here.
        reset.type(R.id.et_password, "abc")
        reset.type(R.id.et_password_confirm, "abd")
        assertFalse(reset.enabled(R.id.b_reset_password_confirm))
        reset.type(R.id.et_password_confirm, "abc")
        assertTrue(reset.enabled(R.id.b_reset_password_confirm))

        // Back on the second pane slides back to the first instead of closing.
        reset.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle(400)
        assertEquals("验证手机", reset.title())
        assertTrue(reset.showing(R.id.cl_check_phone))
        assertFalse(reset.isFinishing)
    }

    @Test
    fun changingThePasswordFromSettingsLocksTheUsersPhone() {
        loggedIn("13800000001", "123456")
        val main = screen(MainActivity::class.java)
        // Settings is page 3 of the pager, as in AgreementPagesTest.
        main.findViewById<ViewPager>(R.id.view_pager_container).currentItem = 3
        idle()
        main.click(R.id.cl_change_password)
        val change = open(main.started()!!)
        // The phone comes from the logged-in account and its field is disabled, so only that
        // account's password can be changed here.
        assertEquals("13800000001", change.textOf(R.id.et_account))
        assertFalse(change.enabled(R.id.et_account))
        change.click(R.id.tv_loose_password_get_code)
        // Waits for the server's record of a type 2 code for this phone, which exists only once
        // the request has reached it.
        assertTrue(waitUntil { ServerHost.server.getSentCode("13800000001", "2") != null })
    }
}
