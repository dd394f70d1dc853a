/*
 * Tests LifeDetailActivity, which opens from a hot row with the service's id as its only extra.
 * The checks cover the detail fields with their label prefixes and a number tapped and then
 * dialled or cancelled. Tapping a number opens a dialog titled with that number: its right action
 * starts ACTION_DIAL with a tel: URI and its left action only closes it. A missing mobile shows a
 * dash and opens no dialog at all.
 */
package com.evvivex.littlejasmine.life

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.activity.LifeDetailActivity
import com.evvivex.littlejasmine.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A service's detail, and dialling its numbers. */
@RunWith(RobolectricTestRunner::class)
class LifeDetailTest {
    /**
     * Each test instance starts the application again.
     */
    private val application = AppHost.start()

    /**
     * The server is shared by every test in the class.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() = ServerHost.start()

        @JvmStatic @AfterClass
        fun stopServer() = ServerHost.stop()
    }

    /**
     * Screens a test opened are closed after it.
     */
    @After
    fun close() = closeScreens()

    /**
     * Every test starts logged in through the server.
     */
    @Before
    fun logIn() = logInThroughServer()

    /**
     * The helper reads a field's text as a plain string, prefix included.
     */
    private fun LifeDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openDetail(id: String): LifeDetailActivity {
        val detail = open(LifeDetailActivity::class.java, Intent(application, LifeDetailActivity::class.java).putExtra("id", id))
        // The name is empty until the detail reply arrives, so a filled name shows that every
        // field has been set.
        assertTrue(waitUntil { detail.text(R.id.tv_company_detail_name).isNotEmpty() })
        return detail
    }

    @Test
    fun aHotServiceShowsItsDetailAndItsNumberIsDialled() {
        val controller = openLifeTab()
        val main = controller.get()
        val hot = lifeTab(main).findViewById<RecyclerView>(R.id.rv_hot_recommend)
        assertTrue(waitUntil { names(hot).isNotEmpty() })

        hot.row("洁净家日常保洁").performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LifeDetailActivity::class.java.name, intent.component!!.className)
        // The row click sends only the service id, and the detail screen fetches everything else.
        assertEquals("1", intent.getStringExtra("id"))

        // The main screen is paused and stopped before the detail opens above it.
        controller.pause().stop()
        val detail = open(LifeDetailActivity::class.java, intent)
        assertTrue(waitUntil { detail.text(R.id.tv_company_detail_name) == "洁净家日常保洁" })
        assertEquals("详情", detail.supportActionBar!!.title)
        assertEquals("公司：重庆洁净家家政有限公司", detail.text(R.id.tv_company_detail_company))
        assertEquals("地区：重庆", detail.text(R.id.tv_company_detail_area))
        assertEquals("联系人：黄女士", detail.text(R.id.tv_company_detail_contact))
        assertEquals("电话：023-68880001", detail.text(R.id.tv_company_detail_phone))
        assertEquals("电话：13700000001", detail.text(R.id.tv_company_detail_mobile))
        assertEquals("邮箱：service@jjj.example.com", detail.text(R.id.tv_company_detail_email))
        // The content is shown without a label prefix.
        assertEquals("日常保洁、深度保洁、开荒保洁。", detail.text(R.id.tv_company_detail_content))

        detail.findViewById<TextView>(R.id.tv_company_detail_mobile).performClick()
        // The dialog appears only after idling.
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("13700000001", dialog.findViewById<TextView>(R.id.tv_simple_dialog_title).text.toString())
        assertEquals("取消", dialog.findViewById<TextView>(R.id.tv_simple_dialog_left_action).text.toString())
        dialog.findViewById<TextView>(R.id.tv_simple_dialog_right_action).apply { assertEquals("拨打", text.toString()) }.performClick()
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:13700000001"), dial.data)
        // Dialling also closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aMissingNumberShowsADashAndDialsNothingAndCancelDialsNothing() {
        // 金牌月嫂 has a landline but no mobile and no e-mail.
        val detail = openDetail("3")
        // The mobile field shows a dash when the number is missing, but an empty e-mail leaves
        // only its label.
        assertEquals("电话：-", detail.text(R.id.tv_company_detail_mobile))
        assertEquals("电话：023-68880003", detail.text(R.id.tv_company_detail_phone))
        assertEquals("邮箱：", detail.text(R.id.tv_company_detail_email))

        detail.findViewById<TextView>(R.id.tv_company_detail_mobile).performClick()
        // Tapping the dash opens no dialog.
        assertNull(ShadowDialog.getLatestDialog())

        detail.findViewById<TextView>(R.id.tv_company_detail_phone).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("023-68880003", dialog.findViewById<TextView>(R.id.tv_simple_dialog_title).text.toString())
        dialog.findViewById<TextView>(R.id.tv_simple_dialog_left_action).performClick()
        assertFalse(dialog.isShowing)
        // Cancelling closes the dialog and starts no activity.
        assertNull(shadowOf(detail).nextStartedActivity)
    }
}
