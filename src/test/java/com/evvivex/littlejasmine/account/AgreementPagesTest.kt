/*
 * Checks that each agreement and privacy link starts WebActivity, on the login screen, in the
 * first-run dialog, on the register screen and on the settings tab. Each one is judged by
 * WebActivity's action-bar title and the URL its WebView last loaded. The server runs for the
 * whole class and is started before any application exists. page() chains the click, the started
 * intent and the opened WebActivity, so the link must start its activity before the click returns.
 */
package com.evvivex.littlejasmine.account

import android.app.Activity
import android.text.Spanned
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.LoginActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.activity.RegisterActivity
import com.evvivex.littlejasmine.activity.WebActivity
import com.evvivex.littlejasmine.widget.CustomUrlSpan
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The agreement and privacy pages open in WebActivity from every screen that links them. */
@RunWith(RobolectricTestRunner::class)
class AgreementPagesTest {
    /**
     * Runs for each test instance, so every test gets fresh singletons, a fresh event bus and a
     * fresh WorkManager before any screen opens.
     */
    private val application = AppHost.start()

    @After
    fun close() = closeScreens()

    companion object {
        // Class-level, so one server on a free port serves all four tests.
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /** Follows the link the view opens and returns what WebActivity shows: its title and the url its page loads. */
    private fun Activity.page(id: Int): Pair<String?, String?> {
        click(id)
        // started()!! fails the test at once if the click started no activity.
        val web = open(started()!!) as WebActivity
        // The URL comes from Robolectric's WebView shadow, which records what loadUrl was given.
        return web.supportActionBar!!.title?.toString() to shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
    }

    @Test
    fun theLoginScreensLinksOpenTheirPages() {
        // Called before the screen opens; the first-run test below opens LoginActivity without it
        // and meets the agreement dialog.
        returningUser(application)
        val login = screen(LoginActivity::class.java)
        assertEquals("用户协议" to "https://www.app-site.example/privacy", login.page(R.id.tv_usersecret))
        assertEquals("隐私政策" to "https://www.app-site.example/privacy", login.page(R.id.tv_secret))
    }

    @Test
    fun theFirstRunAgreementsLinksOpenTheirPage() {
        val login = screen(LoginActivity::class.java)
        // The dialog content is the Spanned built by SimpleLinkDialog, so its CustomUrlSpans can
        // be read back together with their text ranges.
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_simple_dialog_content).text as Spanned
        val links = content.getSpans(0, content.length, CustomUrlSpan::class.java)
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { content.subSequence(content.getSpanStart(it), content.getSpanEnd(it)).toString() })
        // The span is clicked directly. SimpleLinkDialog gives it the context the dialog was
        // created with, so the started intent is looked for on login and not on the dialog.
        links[0].onClick(login.window.decorView)
        val web = open(login.started()!!) as WebActivity
        assertEquals("https://www.app-site.example/privacy", shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun theRegisterScreensLinksOpenTheirPages() {
        val register = screen(RegisterActivity::class.java)
        assertEquals("用户协议" to "https://www.momo.cn/privacy", register.page(R.id.tv_usersecret))
        assertEquals("隐私政策" to "https://www.momo.cn/privacy", register.page(R.id.tv_secret))
    }

    @Test
    fun theSettingsTabsLinksOpenTheirPages() {
        loggedIn("13800000001", "123456")
        val main = screen(MainActivity::class.java)
        // Settings is page 3 of the pager, and the views clicked below are looked up only after it
        // is selected.
        main.findViewById<ViewPager>(R.id.view_pager_container).currentItem = 3
        idle()
        val pages = listOf(main.page(R.id.cl_secret), main.page(R.id.cl_privacy))
        assertEquals(listOf("用户协议" to "https://www.contacts-app.example/privacy", "隐私政策" to "https://www.contacts-app.example/privacy"), pages)
    }
}
