package com.evvivex.littlejasmine.life

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.fragment.LifeFragment
import com.evvivex.littlejasmine.texts
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** What the screens of the 生活 tab show, and the user's moves on them, for the tests of this package. */

/** Logs the first account in through the stand-in server, as LoginActivity would (the life endpoints want its token). */
fun logInThroughServer() {
    val login = ApiManager.getClient(MemberCenterClient::class.java).login("13800000001", "123456").blockingFirst()
    ContactsManager.getInstance()!!.setUserInfo(login)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()


/** The first text of each row a list shows (a service's name, a category's name, a city). */
fun names(list: RecyclerView): List<String> =
    if (list.visibility != View.VISIBLE) emptyList()
    else (0 until list.childCount).mapNotNull { texts(list.getChildAt(it)).firstOrNull() }

/** The row of a list that shows the text. */
fun RecyclerView.row(text: String): View =
    (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }

/** The view under root that shows exactly this text, climbing to the nearest clickable ancestor. */
fun clickable(root: View, text: String): View {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View = find(root) ?: throw AssertionError("nothing shows $text")
    while (!view.hasOnClickListeners()) view = view.parent as View
    return view
}

/**
 * The screens a test opened. Robolectric keeps the app's default EventBus from test to test, so
 * they are all closed after each test, as the end of its process would, and none of them (or their
 * fragments) still answers the next test's events.
 */
private val opened = ArrayList<ActivityController<*>>()

fun <T : Activity> openController(type: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }

fun <T : Activity> open(type: Class<T>, intent: Intent): T = openController(type, intent).get()

fun closeScreens() {
    // Replies still on their way arrive while their screens are open, not in the next test.
    Thread.sleep(500)
    idle()
    opened.asReversed().forEach { it.close() }
    opened.clear()
}

/** Starts MainActivity as the start does for a saved user and taps the 生活 tab of its bottom bar. */
fun openLifeTab(): ActivityController<MainActivity> {
    val main = openController(MainActivity::class.java)
    clickable(main.get().findViewById(R.id.bottom_navigation), "生活").performClick()
    idle()
    return main
}

/** Advances the main looper's clock by ms in small steps, so animations and delayed posts run. */
fun advance(ms: Long) {
    repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
}

/** Pull to refresh, as the user's pull ends: SmartRefreshLayout's own autoRefresh, which calls the app's listener. */
fun SmartRefreshLayout.pullToRefresh() {
    if (!autoRefresh()) throw AssertionError("the layout did not start a refresh")
    advance(2000)
}

/** Load more, as the user's pull up ends: SmartRefreshLayout's own autoLoadMore, which calls the app's listener. */
fun SmartRefreshLayout.pullToLoadMore() {
    if (!autoLoadMore()) throw AssertionError("the layout did not start loading more")
    advance(2000)
}

/** The 生活 tab's own view (the directory tab has views of the same ids). */
fun lifeTab(main: MainActivity): View =
    main.supportFragmentManager.fragments.first { it is LifeFragment }.requireView()
