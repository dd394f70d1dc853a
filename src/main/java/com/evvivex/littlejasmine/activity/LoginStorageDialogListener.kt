/*
 * Handles the storage dialog's two buttons, reaching the login activity through the agreement
 * listener that opened it. Declining stores false and the current time, so the storage dialog can
 * be offered again once the delay has passed. Accepting requests read and write storage on API 23
 * and later when read access is not granted. It then sets the flag true and calls FileUtils.init()
 * at once, before the asynchronous permission answer arrives.
 */
package com.evvivex.littlejasmine.activity

import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.utilities.FileUtils
import com.evvivex.littlejasmine.widget.SimpleDialog

/**
 * @UpdateRemark: 更新说明：   读写权限获取监听
 */
class LoginStorageDialogListener (private val outer: LoginAgreementDialogListener): SimpleDialog.DialogActionListener {

    override fun onLeftAction() {
        outer.activity.preferenceSDCardPermission.set(false)
        outer.activity.preferenceSDCardPermissionTimes.set(System.currentTimeMillis())
    }

    override fun onRightAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(outer.activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                outer.activity.requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), BaseActivity.REQUEST_PERMISSION)
            }
        }
        outer.activity.preferenceSDCardPermission.set(true)
        FileUtils.init()
    }

}
