package com.evvivex.littlejasmine.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.ServerHost
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the account tests share: driving the screens as a user does, and the server seen from outside. */

/** Runs the main looper a little further, so data binding's frame and short animations run. */
fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun Activity.type(id: Int, text: String) {
    findViewById<TextView>(id).text = text
    idle()
}

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun Activity.textOf(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.enabled(id: Int): Boolean = findViewById<View>(id).isEnabled

/** The titles of the CallBackDialogs on screen (other screens open behind may show their own). */
fun dialogs(): List<String> {
    idle()
    return ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<TextView>(R.id.tv_dialog_title)?.text?.toString() }
}

/** The screens the running test opened; closed after it, so none stays on the event bus into the next test. */
private val opened = ArrayList<ActivityController<*>>()

/** Opens a screen with the Intent it is started with (none: the plain Intent LaunchFragment uses). */
fun <T : Activity> screen(type: Class<T>, intent: Intent = Intent(ApplicationProvider.getApplicationContext(), type)): T =
    Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

/** Builds the activity an Intent the app started names, with that Intent, as Android would. */
fun open(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    return screen(Class.forName(intent.component!!.className) as Class<Activity>, intent)
}

fun closeScreens() {
    val screens = opened.asReversed().toList()
    opened.clear()
    screens.forEach { it.pause().stop().destroy() }
}

/** The next activity this one started (consumed), or null. */
fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

/** A user who has already accepted the agreement and answered the storage consent. */
fun returningUser(application: Application) {
    PreferenceManager.getDefaultSharedPreferences(application).edit()
        .putInt("app_start_times", 2).putBoolean("sdcard_permission", true).commit()
}

/** A POST to the stand-in server from outside the app (another device, or the SMS a phone receives). */
fun server(path: String, vararg params: Pair<String, String>): JsonObject {
    val url = (ServerHost.server.baseUrl + path).toHttpUrl().newBuilder()
        .apply { params.forEach { addQueryParameter(it.first, it.second) } }.build()
    val request = Request.Builder().url(url).post(ByteArray(0).toRequestBody()).build()
    OkHttpClient().newCall(request).execute().use {
        return JsonParser.parseString(it.body!!.string()).asJsonObject
    }
}

/** Logs in on the server and keeps the login as the app does after a successful login. */
fun loggedIn(account: String, password: String): Login {
    val login = Gson().fromJson(server("app/login", "account" to account, "password" to password), Login::class.java)
    ContactsManager.getInstance()!!.setUserInfo(login)
    return login
}
