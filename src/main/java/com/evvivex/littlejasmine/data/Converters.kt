/*
 * Lets Room store Calendar values as epoch milliseconds and rebuild them in the default time zone
 * and locale.
 */
package com.evvivex.littlejasmine.data

import androidx.room.TypeConverter
import java.util.Calendar

class Converters {
    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis

    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar =
        Calendar.getInstance().apply { timeInMillis = value }
}
