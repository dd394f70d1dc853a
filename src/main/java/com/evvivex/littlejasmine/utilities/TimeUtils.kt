/*
 * Reads the current wall-clock time in milliseconds and returns it either as the raw number or
 * formatted with a given SimpleDateFormat pattern.
 */
package com.evvivex.littlejasmine.utilities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 本地时间
 */
object TimeUtils {
    val localTimeLong: Long
        get() = System.currentTimeMillis()

    fun getLocalTime(): String = localTimeLong.toString()

    fun timeLongToString(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
}
