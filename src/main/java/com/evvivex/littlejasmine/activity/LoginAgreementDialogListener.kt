/*
 * Handles a link dialog's two buttons on the login screen: the left one ends the process, and the
 * right one counts the start and decides whether to ask for storage access. The storage dialog
 * opens only when four things hold: more than LittleJasmineApplication.PermissionDelay has passed
 * since the stored time, the stored flag is false, the device runs API 23 or later, and read
 * access is missing. That dialog reuses the activity's simpleDialogViewModel, and a
 * LoginStorageDialogListener handles its buttons.
 */
package com.evvivex.littlejasmine.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.app.LittleJasmineApplication
import com.evvivex.littlejasmine.widget.SimpleDialog
import com.evvivex.littlejasmine.widget.SimpleLinkDialog

import kotlin.system.exitProcess

class LoginAgreementDialogListener(internal val activity: LoginActivity) : SimpleLinkDialog.DialogActionListener {

    override fun onLeftAction() {
        // Status 0 ends the whole process, not only this activity.
        exitProcess(0)
    }

    /**
     * Each branch ends with the flag true and the time set to now, so the prompt is not offered
     * again unless something resets the flag.
     */
    override fun onRightAction() {
        // 记录启动次数
        activity.preferenceStartTimes.set(activity.preferenceStartTimes.get() + 1)
        // 获取权限
        if (        // 距上次申请已超过两天
            System.currentTimeMillis() - activity.preferenceSDCardPermissionTimes.get() > LittleJasmineApplication.PermissionDelay
            // 获取权限标识为false
            && !activity.preferenceSDCardPermission.get()
            // 设备版本在23及以上
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 检查是否存在读写存储的权限
            val hasStorageRead = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
            // 权限不存在，弹出框提示用户
            if (PackageManager.PERMISSION_GRANTED != hasStorageRead) {
                // 提示用户的弹框
                val simpleDialogViewModel = activity.simpleDialogViewModel
                simpleDialogViewModel.apply {
                    title.set("用户授权")
                    content.set("""
                        欢迎使用 小茉莉通讯录！为更加精确的提供APP崩溃日志分析服务，我们会读写您的SD卡存储空间，如您同意，请点击“同意”开始接受我们的服务。
                    """.trimIndent())
                    leftAction.set("不同意")
                    rightAction.set("同意")
                }
                // show() returns at once, so the flag and time below are written before the user
                // chooses; declining later sets the flag back to false.
                SimpleDialog(activity, R.style.DialogCallBack, simpleDialogViewModel)
                    .setOnDialogActionListener(LoginStorageDialogListener(this))
                    .show()
                // 记录已申请
                activity.preferenceSDCardPermission.set(true)
                activity.preferenceSDCardPermissionTimes.set(System.currentTimeMillis())
            } else {
                // 记录已申请
                activity.preferenceSDCardPermission.set(true)
                activity.preferenceSDCardPermissionTimes.set(System.currentTimeMillis())
            }
        } else {
            // 记录已申请
            activity.preferenceSDCardPermission.set(true)
            activity.preferenceSDCardPermissionTimes.set(System.currentTimeMillis())
        }
    }
}
