/*
 * Checks the date helpers against fixed expectations: day counts from timestamps built relative to
 * now, weekday names for fixed dates, and a not-earlier comparison of two timestamps, all in the
 * "yyyy-MM-dd HH:mm:ss" form.
 */
package com.evvivex.littlejasmine.utilities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class DateUtilsTest {

    /**
     * Moves the current time back by the given days and then sets the hour, keeping the current
     * minutes and seconds.
     */
    private fun daysAgo(days: Int, hour: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -days)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        return DateUtils.format(calendar.time, "yyyy-MM-dd HH:mm:ss")
    }

    @Test
    fun countDaysCountsCalendarDaysNotHours() {
        // Counting 24-hour spans would fail here: at 10:00 now, daysAgo(1, 23) is only 11 hours
        // back, yet counts as 1 day.
        assertEquals(0, DateUtils.countDays(daysAgo(0, 0)))
        assertEquals(1, DateUtils.countDays(daysAgo(1, 23)))
        assertEquals(2, DateUtils.countDays(daysAgo(2, 0)))
        assertEquals(8, DateUtils.countDays(daysAgo(8, 12)))
    }

    @Test
    fun dateToWeekNamesTheWeekday() {
        // 2026-12-18 falls on a Friday and 2026-12-20 on a Sunday; 23:59:59 checks that a late
        // hour doesn't shift the day.
        assertEquals("星期五", DateUtils.dateToWeek("2026-12-18 09:30:00"))
        assertEquals("星期日", DateUtils.dateToWeek("2026-12-20 23:59:59"))
    }

    @Test
    fun dateCompareIsTrueWhenTheFirstIsNotEarlier() {
        // Equal times give true, so this checks "not earlier"; one second earlier gives false.
        assertTrue(DateUtils.dateCompare("2024-05-20 14:00:00", "2024-05-20 14:00:00"))
        assertTrue(DateUtils.dateCompare("2024-05-21 08:00:00", "2024-05-20 14:00:00"))
        assertFalse(DateUtils.dateCompare("2024-05-20 13:59:59", "2024-05-20 14:00:00"))
    }
}
