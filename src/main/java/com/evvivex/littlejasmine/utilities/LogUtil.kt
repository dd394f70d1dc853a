/*
 * Logs at error level and turns a null message into the text "null".
 */
package com.evvivex.littlejasmine.utilities

import android.util.Log

/**
 * 日志
 */
object LogUtil {
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
