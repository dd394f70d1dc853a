/*
 * Replaces the process-wide uncaught exception handler and keeps the earlier handler so the
 * exception is still passed on after logging.
 */
package com.evvivex.littlejasmine.utilities

import android.content.Context
import java.io.File
import java.io.PrintWriter

/**
 * 崩溃日志：未捕获的异常写入 FileUtils.CRASH，再交给原来的处理
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    companion object {
        private val instance = CrashHandler()

        fun getInstance(): CrashHandler = instance
    }

    fun init(context: Context) {
        // Call this once: a second call would record this handler as its own predecessor.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            // The timestamp has one-second resolution, so two crashes in the same second use the
            // same file name.
            val name = "crash_" + TimeUtils.timeLongToString(TimeUtils.localTimeLong, "yyyyMMddHHmmss") + ".log"
            PrintWriter(File(FileUtils.CRASH, name)).use { throwable.printStackTrace(it) }
        } catch (e: Exception) {
            // A failed write, such as one into a missing crash directory, is only logged, so the
            // chained handler below still runs.
            LogUtil.e("LittleJasmine", e.message)
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
