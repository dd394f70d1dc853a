/*
 * Parses and formats date strings with a new SimpleDateFormat in the China locale on each call.
 * From parsed dates it derives the weekday, the number of days from today and whether one date is
 * earlier than another. Day counting compares midnights in the default time zone, so the time of
 * day does not shift the count.
 */
package com.evvivex.littlejasmine.utilities

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 日期：所有日期字符串都是 yyyy-MM-dd HH:mm:ss
 */
object DateUtils {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"
    private val WEEK = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * Throws ParseException for text that does not match the pattern.
     */
    fun parse(date: String): Date = SimpleDateFormat(PATTERN, Locale.CHINA).parse(date)!!

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    // 星期几
    fun dateToWeek(date: String): String {
        val calendar = Calendar.getInstance()
        calendar.time = parse(date)
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 indexes WEEK with
        // Sunday first.
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    // 距今天几天：今天为 0，昨天为 1
    fun countDays(date: String): Int {
        // Example: a time late yesterday and the current time early today both round down to
        // midnights 24 hours apart, giving 1; dates in the future give negative values.
        return TimeUnit.MILLISECONDS.toDays(startOfDay(Date()) - startOfDay(parse(date))).toInt()
    }

    // 第一个时间不早于第二个时间时为 true，例如下载时间不早于更新时间
    fun dateCompare(first: String, second: String): Boolean = !parse(first).before(parse(second))

    private fun startOfDay(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
