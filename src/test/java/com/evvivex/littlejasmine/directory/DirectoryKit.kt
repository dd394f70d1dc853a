package com.evvivex.littlejasmine.directory

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.evvivex.littlejasmine.texts
import com.evvivex.littlejasmine.waitUntil
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the directory tests share: the signed-in user, the database, and reading what a screen shows. */
object DirectoryKit {
    /** A screen tall enough for every row of the tests' lists. */
    const val TALL = "w360dp-h1600dp"

    private val screens = ArrayList<ActivityController<out Activity>>()

    /** Starts a screen as Android does (created, started, resumed, shown); endTest closes it. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }

    /** Logs in through the stand-in server, as LoginActivity does, and saves the session. */
    fun logIn(account: String = "13800000001", password: String = "123456"): Login {
        val login = ApiManager.getClient(MemberCenterClient::class.java).login(account, password).blockingFirst()
        ContactsManager.getInstance()!!.setUserInfo(login)
        return login
    }

    /** A saved session for jobs that never call the server. */
    fun signIn() {
        ContactsManager.getInstance()!!.setUserInfo(Gson().fromJson(
            "{\"code\":200,\"data\":{\"id\":\"1001\",\"token\":\"t\",\"mobile\":\"13800000001\",\"companyId\":\"c1\"}}",
            Login::class.java))
    }

    fun database(context: Context) = AppDatabase.getInstance(context.applicationContext)

    fun contact(kid: String, name: String, mobile: String = "", phone: String = "") =
        Contact(kid, "1001").apply { this.name = name; this.mobile = mobile; this.phone = phone }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /** The shown view under root whose text is text. */
    fun viewWithText(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** The rows a list shows, each as its texts (the tests run on a tall screen, so all rows show). */
    fun rows(list: RecyclerView): List<List<String>> {
        settle()
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** The row of a list whose texts include text. */
    fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    /** Runs the main looper for a while of its own clock, so that layouts, animations and delayed posts finish. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Ends a test with nothing left to run in the next one: the CallBackDialogs' auto-dismiss timers
     * (which would fire on a window that is gone) have run and the screens are closed, so no frame
     * (a cursor's blink, a list's layout) is still to draw.
     */
    fun endTest() {
        waitUntil(4000) { ShadowDialog.getShownDialogs().filterIsInstance<CallBackDialog>().none { it.isShowing } }
        screens.asReversed().forEach { it.close() }
        screens.clear()
        settle()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** The title of the latest CallBackDialog (loading, message or error) or SimpleDialog. */
    fun dialogTitle(): String? {
        val dialog = latestDialog() ?: return null
        idle()
        return (dialog.findViewById<TextView>(R.id.tv_dialog_title) ?: dialog.findViewById(R.id.tv_simple_dialog_title))
            ?.text?.toString()
    }

    /** Presses the SimpleDialog's right (confirming) or left button. */
    fun confirm(right: Boolean = true) {
        latestDialog()!!.findViewById<View>(if (right) R.id.tv_simple_dialog_right_action else R.id.tv_simple_dialog_left_action).performClick()
        idle()
    }

    /** Android's lifecycle for a screen that opens another: it goes to the background ... */
    fun <T : Activity> ActivityController<T>.toBackground(): ActivityController<T> = pause().stop()

    /** ... and comes back when the user returns to it. */
    fun <T : Activity> ActivityController<T>.backToFront(): ActivityController<T> = restart().start().resume().visible()

    fun fragmentOf(activity: FragmentActivity, type: Class<*>) =
        activity.supportFragmentManager.fragments.first { type.isInstance(it) }
}
