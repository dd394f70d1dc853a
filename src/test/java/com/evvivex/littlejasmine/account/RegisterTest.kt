/*
 * Tests RegisterActivity, reached through LoginActivity's tv_register. It covers a full
 * registration with a code the server sent, the field rules that enable the register button, and
 * the checks made before and after requests. Registration codes are type 1 in the server's record,
 * while the reset codes in the other tests are type 2. A registration is proven by logging in on
 * the server directly with the new account.
 */
package com.evvivex.littlejasmine.account

import android.app.Activity
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.LoginActivity
import com.evvivex.littlejasmine.activity.RegisterActivity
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

/** Registering with an SMS code, from LoginActivity's 注册账号. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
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
     * Opens the screen as a user would, through LoginActivity, and fails at once if anything other
     * than RegisterActivity was started.
     */
    private fun registerScreen(): Activity {
        returningUser(application)
        val login = screen(LoginActivity::class.java)
        login.click(R.id.tv_register)
        return open(login.started()!!).also { assertTrue(it is RegisterActivity) }
    }

    /**
     * Fills the four fields in form order; the agreement checkbox is left to the caller.
     */
    private fun Activity.fill(phone: String, code: String, password: String, confirm: String) {
        type(R.id.et_account, phone)
        type(R.id.et_verification_code, code)
        type(R.id.et_password, password)
        type(R.id.et_password_confirm, confirm)
    }

    @Test
    fun aNewUserRegistersWithTheCodeSentToThePhone() {
        val register = registerScreen()
        register.type(R.id.et_account, "13900000009")
        register.click(R.id.tv_register_get_code)
        assertTrue(waitUntil { "获取成功！" in dialogs() })
        // After a successful send, the code button is disabled and counts down, its text ending in
        // 秒后重新获取.
        assertFalse(register.enabled(R.id.tv_register_get_code))
        assertTrue(waitUntil { register.textOf(R.id.tv_register_get_code).endsWith("秒后重新获取") })

        val sms = ServerHost.server.getSentCode("13900000009", "1")
        register.fill("13900000009", sms, "secret9", "secret9")
        register.click(R.id.cb_secret)
        // Enabling depends on the fields alone. The checkbox is checked only on click, as the last
        // test shows by pressing the enabled button without it.
        assertTrue(register.enabled(R.id.b_register))
        register.click(R.id.b_register)
        assertTrue(waitUntil { "注册成功,请前往登录页面登录。" in dialogs() })
        assertTrue(waitUntil { register.isFinishing })

        val login = server("app/login", "account" to "13900000009", "password" to "secret9")
        assertEquals(200, login["code"].asInt)
    }

    @Test
    fun theRegisterButtonWaitsForAPhoneACodeAndTwoEqualPasswords() {
        val register = registerScreen()
        assertFalse(register.enabled(R.id.b_register))
        register.fill("13900000008", "1234", "secret8", "secret8")
        assertTrue(register.enabled(R.id.b_register))
        // Ten digits disable the button; 13900000008 has the eleven that enable it.
        register.type(R.id.et_account, "1390000000")
        assertFalse(register.enabled(R.id.b_register))
        register.type(R.id.et_account, "13900000008")
        // A three-digit code disables it, while 1234 enables it.
        register.type(R.id.et_verification_code, "123")
        assertFalse(register.enabled(R.id.b_register))
        register.type(R.id.et_verification_code, "1234")
        // Passwords that differ disable it.
        register.type(R.id.et_password_confirm, "secret7")
        assertFalse(register.enabled(R.id.b_register))
        // secre (5 characters) is too short even when both fields match, while secret8 (7) is
        // enough.
        register.type(R.id.et_password, "secre")
        register.type(R.id.et_password_confirm, "secre")
        assertFalse(register.enabled(R.id.b_register))
        register.type(R.id.et_password, "secret8")
        register.type(R.id.et_password_confirm, "secret8")
        assertTrue(register.enabled(R.id.b_register))
    }

    @Test
    fun checksBeforeAndAfterTheServer() {
        val register = registerScreen()
        // A phone number shorter than 11 digits asks for one, and nothing is sent.
        register.type(R.id.et_account, "1390000")
        register.click(R.id.tv_register_get_code)
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast())
        // No dialog shows that no request was sent, since the server's replies appear as dialogs.
        assertTrue(dialogs().isEmpty())

        // A phone already registered: the server's message.
        register.type(R.id.et_account, "13800000001")
        register.click(R.id.tv_register_get_code)
        assertTrue(waitUntil { "该手机号已注册" in dialogs() })
        // A refused send leaves the code button enabled for another try, unlike the successful
        // one.
        assertTrue(register.enabled(R.id.tv_register_get_code))
        assertTrue(waitUntil { dialogs().isEmpty() })

        // The agreement unchecked stops the register.
        register.fill("13900000007", "0000", "secret7", "secret7")
        register.click(R.id.b_register)
        assertEquals("请同意用户协议与隐私政策！", ShadowToast.getTextOfLatestToast())
        // The agreement is checked before any request: only a toast appears, no dialog.
        assertTrue(dialogs().isEmpty())

        // A wrong code: the server's message, and the screen stays.
        register.click(R.id.cb_secret)
        // Code 0000 was never sent to 13900000007, so the server refuses it.
        register.click(R.id.b_register)
        assertTrue(waitUntil { "验证码错误" in dialogs() })
        // A refused registration keeps the screen open, unlike the successful one, which finishes
        // it.
        assertFalse(register.isFinishing)
    }
}
