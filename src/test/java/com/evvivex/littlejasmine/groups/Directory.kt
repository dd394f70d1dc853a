package com.evvivex.littlejasmine.groups

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.DeveloperDivisionActivity
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.client.GroupClient
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.utilities.DataTranslate
import com.evvivex.littlejasmine.waitUntil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The user and the company directory the organisation and group jobs start from: a login through
 * the stand-in server (LoginActivity's request), and the user's companies stored as the directory
 * load stores them (DirectoryViewModel.initData's "手机通讯录" root, mergeContact's groups,
 * contactInfoResponse's members and relations).
 */
object Directory {
    fun login(account: String = "13800000001", password: String = "123456") {
        val login = ApiManager.getClient(MemberCenterClient::class.java).login(account, password).blockingFirst()
        assertEquals(200, login.getCode())
        ContactsManager.getInstance()!!.setUserInfo(login)
    }

    fun load(application: Application, vararg companyIds: String = arrayOf("c1", "c2")) {
        val database = AppDatabase.getInstance(application)
        val uId = ContactsManager.getInstance()!!.uId!!
        database.groupEnterpriseDao().insert(Group("JASMINE_$uId", uId).apply { name = "手机通讯录"; fullName = name })
        val client = ApiManager.getClient(GroupClient::class.java)
        for (id in companyIds) {
            client.list(id).blockingFirst().data!!.forEach { database.groupEnterpriseDao().insertAll(DataTranslate.networkDataToGroupEnterprise(it)) }
            val members = client.findMemberList(id).blockingFirst().data!!
            database.groupContactDao().insertAll(DataTranslate.networkDataToContact(members))
            database.contactRelationDao().insertAll(DataTranslate.networkDataToContactRelation(members))
        }
    }

    fun group(application: Application, kid: String): Group =
        AppDatabase.getInstance(application).groupEnterpriseDao().getGroupEnterpriseById(kid)!!
}

/**
 * The default EventBus as a new process has it: Robolectric keeps static state between tests, so
 * the screens of earlier tests would otherwise still take this test's events (and show dialogs).
 */
fun freshEventBus() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the screen an Intent names, as Android would, and lets it settle. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T {
    val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    idle()
    return activity
}

/** A department row opens the next level, as GroupDepartmentAdapter starts it (for a result). */
fun DeveloperDivisionActivity.openDepartment(name: String): DeveloperDivisionActivity {
    list(R.id.rv_container_depart).row(name).performClick()
    val next = shadowOf(this).nextStartedActivityForResult
    assertEquals(4000, next.requestCode)
    return open(next.intent)
}

/** Lays a list out on a phone-sized screen, so its rows are bound as the user sees them. */
private fun RecyclerView.laidOut(): RecyclerView {
    idle()
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return this
}

/** The names on a list's rows. */
fun RecyclerView.rowTexts(id: Int = R.id.tv_name): List<String> = laidOut().let { rv ->
    (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id) }.map { it.text.toString() }
}

fun Activity.list(id: Int): RecyclerView = findViewById(id)

/** Waits until a list shows these rows (ListAdapter works out a new list's changes off the main thread). */
fun Activity.shows(id: Int, rows: List<String>, nameId: Int = R.id.tv_name): Boolean =
    waitUntil(3000) { list(id).rowTexts(nameId) == rows }

/** The row showing this name. */
fun RecyclerView.row(name: String, id: Int = R.id.tv_name): View = laidOut().let { rv ->
    (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(id)?.text.toString() == name }
}

fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

fun Activity.menuShows(id: Int): Boolean {
    idle()
    return findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)?.isVisible == true
}

fun Activity.typeSearch(text: String) {
    findViewById<TextView>(R.id.et_search_content).text = text
    idle()
}

/** The title of the dialog on screen (a confirm's question, or a CallBackDialog's message). */
fun dialogTitle(): String? {
    idle()
    val dialog = confirmOnScreen() ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
    return (dialog.findViewById<TextView>(R.id.tv_simple_dialog_title) ?: dialog.findViewById(R.id.tv_dialog_title)).text.toString()
}

/** The confirm on screen, over any progress dialog that the directory's load in MainActivity shows meanwhile. */
private fun confirmOnScreen() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_simple_dialog_title) != null }

/** Presses 确定 (or 取消) on the confirm on screen. */
fun answer(confirm: Boolean) {
    val dialog = confirmOnScreen()!!
    dialog.findViewById<View>(if (confirm) R.id.tv_simple_dialog_right_action else R.id.tv_simple_dialog_left_action).performClick()
    idle()
}
