/*
 * Builds fixed paths under external storage for pictures and crash logs; init creates both
 * directories, and mkdirs leaves existing ones as they are.
 */
package com.evvivex.littlejasmine.utilities

import android.os.Environment
import java.io.File

/**
 * 应用在SD卡上的目录：图片和崩溃日志
 */
object FileUtils {
    private val ROOT = Environment.getExternalStorageDirectory().absolutePath + File.separator + "LittleJasmine"
    val PIC = ROOT + File.separator + "pic"
    val CRASH = ROOT + File.separator + "crash"

    fun init() {
        File(PIC).mkdirs()
        File(CRASH).mkdirs()
    }
}
