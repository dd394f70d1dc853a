/*
 * Exercises the app's own call log. The tests insert MakeCall rows for user 1001, open
 * CallLogActivity through DirectoryKit, and read the RecyclerView back as text rows.
 * DirectoryKit.signIn runs in each instance's init and DirectoryKit.endTest after each test. Dates
 * are built relative to the current day by daysAgo, so the day labels are checked against the real
 * clock rather than fixed strings.
 */
package com.evvivex.littlejasmine.directory

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.CallLogActivity
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.directory.DirectoryKit.database
import com.evvivex.littlejasmine.directory.DirectoryKit.dialogTitle
import com.evvivex.littlejasmine.directory.DirectoryKit.row
import com.evvivex.littlejasmine.directory.DirectoryKit.rows
import com.evvivex.littlejasmine.utilities.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

/** The app's own call log (CallLogActivity, opened by 通话记录 with no extras). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = DirectoryKit.TALL)
class CallLogTest {
    private val application = AppHost.start()

    init {
        DirectoryKit.signIn()
    }

    @After
    fun endTest() = DirectoryKit.endTest()

    /** "yyyy-MM-dd 08:30:00" of the day daysAgo days before today. */
    private fun daysAgo(daysAgo: Int): String {
        // Subtracting with DAY_OF_YEAR rolls the month and year back too, so one day before the
        // first of January lands on the last day of the previous year.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }.time
        return DateUtils.format(day, "yyyy-MM-dd") + " 08:30:00"
    }

    /**
     * Every row belongs to user 1001, the id that getMakeCallByUserId is queried with below.
     */
    private fun call(kid: String, date: String, name: String, number: String) = MakeCall(kid, "c-$kid", "1001", date, 0, name, number)

    private fun open() = DirectoryKit.launch(CallLogActivity::class.java).get()

    /** The calls, newest first, with their day labels; a tap dials again without a new record. */
    @Test
    fun theCallLogListsTheCallsWithDayLabelsAndDialsAgain() {
        val now = DateUtils.format(Date(), "yyyy-MM-dd HH:mm:ss")
        // The rows are inserted out of date order; the expected list below is newest first, so the
        // screen must do the sorting.
        database(application).makeCallDao().insertAll(listOf(call("1", daysAgo(10), "周强", "13800000007"),
            call("2", now, "王芳", "13800000003"), call("3", daysAgo(2), "张伟", "023-61234567"),
            call("4", daysAgo(1), "李娜", "13800000002"), call("5", daysAgo(5), "Alice", "13911112222")))
        val log = open()
        val list = log.findViewById<RecyclerView>(R.id.rv_call_log)
        // Each row is initial, name, number and label. now.substring(11, 16) takes HH:mm from
        // "yyyy-MM-dd HH:mm:ss". Calls two or more days back show 前天, then a weekday, then, at ten
        // days, the first 16 characters of "yyyy-MM-dd 08:30:00", i.e. "yyyy-MM-dd 08:30".
        assertEquals(listOf(
            listOf("王", "王芳", "13800000003", "今天 " + now.substring(11, 16)),
            listOf("李", "李娜", "13800000002", "昨天 08:30"),
            listOf("张", "张伟", "023-61234567", "前天 08:30"),
            listOf("A", "Alice", "13911112222", DateUtils.dateToWeek(daysAgo(5)) + " 08:30"),
            listOf("周", "周强", "13800000007", daysAgo(10).substring(0, 16))), rows(list))

        row(list, "张伟").performClick()
        assertEquals("023-61234567", dialogTitle())
        // The dialog confirms with its right button.
        DirectoryKit.confirm()
        val dial = shadowOf(log).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:023-61234567"), dial.data)
        // Still five rows: dialling again from the log adds no call record.
        assertEquals(5, database(log).makeCallDao().getMakeCallByUserId("1001").size)
    }

    /** A call's delete: a long press asks "确定删除?"; 取消 keeps the call, 确定 deletes it from the list and the store. */
    @Test
    fun aLongPressDeletesACallOnConfirm() {
        database(application).makeCallDao().insertAll(listOf(call("1", daysAgo(1), "王芳", "13800000003"), call("2", daysAgo(2), "张伟", "13800000001")))
        val log = open()
        val list = log.findViewById<RecyclerView>(R.id.rv_call_log)
        row(list, "王芳").performLongClick()
        assertEquals("确定删除?", dialogTitle())
        // right = false presses the left button, 取消.
        DirectoryKit.confirm(right = false)
        assertEquals(2, rows(list).size)
        // Cancelling the delete starts nothing either.
        assertNull(shadowOf(log).nextStartedActivity)

        row(list, "王芳").performLongClick()
        DirectoryKit.confirm()
        assertEquals(listOf("张伟"), rows(list).map { it[1] })
        // The deletion reaches the store as well as the list: only kid 2 remains for user 1001.
        assertEquals(listOf("2"), database(log).makeCallDao().getMakeCallByUserId("1001").map { it.kid })
    }

    /** The empty case: no calls, an empty list. */
    @Test
    fun noCallsShowAnEmptyList() {
        // With nothing inserted, the list is built but has no rows.
        assertEquals(0, rows(open().findViewById(R.id.rv_call_log)).size)
    }
}
