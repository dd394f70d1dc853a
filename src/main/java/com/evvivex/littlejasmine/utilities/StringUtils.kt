/*
 * Null-tolerant string checks, plus helpers that turn server paths into full URLs and put text on
 * the clipboard.
 */
package com.evvivex.littlejasmine.utilities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.evvivex.littlejasmine.api.ApiManager
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * 字符串检查
 */
object StringUtils {

    /**
     * Text made only of whitespace counts as empty, so "  " gives true.
     */
    fun isEmptyString(value: String?): Boolean = value == null || value.trim().isEmpty()

    // 长度至少为 length
    fun isStringLengthLegal(value: String?, length: Int): Boolean = value != null && value.length >= length

    /**
     * Two nulls count as unequal here, unlike with ==.
     */
    fun is2StringEquals(first: String?, second: String?): Boolean = first != null && first == second

    // 服务器上的路径（如 /jasmine/upload/a.png）补全为完整地址；完整地址和空串原样返回
    fun getPhotoUrl(path: String): String =
        if (path.isEmpty()) path else ApiManager.baseUrl.toHttpUrl().resolve(path)?.toString() ?: path

    // 复制到剪贴板
    fun copy(text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is null; only the text is stored.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
