/*
 * Switches an activity's status bar between a transparent overlay and a solid color by changing
 * window flags, the bar color and the decor view's visibility bits.
 */
package com.evvivex.littlejasmine.utilities

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 状态栏：透明、亮色模式（深色图标）、纯色
 */
object StatusBarUtil {

    // 内容延伸到状态栏下方，状态栏透明
    fun transparencyBar(activity: Activity) {
        val window = activity.window
        // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added for
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This assigns rather than ORs, which drops earlier bits such as the light status bar
        // flag, so statusBarLightMode must run after this call.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    // 状态栏图标改为深色，API 23 以下不支持
    fun statusBarLightMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            // ORed in so the layout bits set by transparencyBar are kept.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    // 纯色状态栏，内容回到状态栏下方（撤销 transparencyBar 的延伸）
    fun setStatusBarColor(activity: Activity, @ColorRes colorId: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        // Clears only the two layout bits and keeps the others, such as the light status bar bit.
        decorView.systemUiVisibility = decorView.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE).inv()
        window.statusBarColor = ContextCompat.getColor(activity, colorId)
    }
}
