package com.evvivex.littlejasmine.settings

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.evvivex.littlejasmine.fragment.SettingFragment
import com.evvivex.littlejasmine.waitUntil
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The 设置 tab as a user reaches it: logged in through the stand-in server, MainActivity on its
 * fourth page; a row's tap opens the screen with the Intent the fragment sent, MainActivity going to
 * the back as it does on a phone.
 */
object SettingsTab {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper past the next frame, where data binding sets the views it was given. */
    fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Logs in through the stand-in server, as LoginActivity does, and saves the session. */
    fun logIn(phone: String = "13800000001", password: String = "123456"): Login {
        val login = ApiManager.getClient(MemberCenterClient::class.java).login(phone, password).blockingFirst()
        ContactsManager.getInstance()!!.setUserInfo(login)
        return login
    }

    /**
     * MainActivity on its 设置 page, for a user whose directory has had its first load: the root
     * group 手机通讯录 exists (DirectoryViewModel.initData makes it) and no company is downloaded.
     */
    fun open(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("downloadContact", true).commit()
        val uid = ContactsManager.getInstance()!!.uId
        AppDatabase.getInstance(app).groupEnterpriseDao().insert(Group("JASMINE_$uid", uid).apply {
            name = "手机通讯录"; fullName = name
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<ViewPager>(R.id.view_pager_container).currentItem = 3
        idle()
        return main
    }

    fun fragment(main: ActivityController<MainActivity>): SettingFragment =
        main.get().supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()

    /** Taps a row of the tab. */
    fun tap(main: ActivityController<MainActivity>, rowId: Int) {
        fragment(main).requireView().findViewById<View>(rowId).performClick()
        idle()
    }

    /** Taps a row and opens the screen it starts, with the Intent sent; MainActivity stops meanwhile. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> openRow(main: ActivityController<MainActivity>, rowId: Int): ActivityController<T> {
        tap(main, rowId)
        val intent = shadowOf(main.get()).nextStartedActivity
        assertNotNull("the row starts no screen", intent)
        main.pause().stop()
        val screen = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** The text a dialog shows (a CallBackDialog's state or a SimpleDialog's question). */
    fun dialogText(dialog: Dialog? = ShadowDialog.getLatestDialog()): String? {
        nextFrame()
        return textOf(dialog)
    }

    private fun textOf(dialog: Dialog?): String? =
        (dialog?.findViewById<TextView>(R.id.tv_dialog_title) ?: dialog?.findViewById(R.id.tv_simple_dialog_title))
            ?.text?.toString()

    /** Waits until a dialog on screen shows [text]. */
    fun waitForDialog(text: String): Boolean = waitUntil {
        nextFrame()
        ShadowDialog.getShownDialogs().toList().any { it.isShowing && textOf(it) == text }
    }

    /** Answers 确定 (or 取消) in the SimpleDialog on screen. */
    fun answer(yes: Boolean = true) {
        val button = if (yes) R.id.tv_simple_dialog_right_action else R.id.tv_simple_dialog_left_action
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        idle()
    }

    /** Lays a list out on a phone-sized screen and gives its rows' views, bound. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        nextFrame()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

}
