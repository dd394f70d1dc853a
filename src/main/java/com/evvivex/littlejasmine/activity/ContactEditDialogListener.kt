/*
 * Handles the consent dialog's buttons for ContactEditClickListener. The left button does nothing.
 * The right button requests storage permissions (request code REQUEST_PERMISSION) if read access is missing on
 * API 23 or later, then continues straight to changeAvatar.
 */
package com.evvivex.littlejasmine.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.widget.SimpleDialog

internal class ContactEditDialogListener(private val clickListener: ContactEditClickListener) :
    SimpleDialog.DialogActionListener {

    override fun onLeftAction() {

    }

    override fun onRightAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(
                clickListener.activity.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //申请SD卡权限
            clickListener.activity.requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), BaseActivity.REQUEST_PERMISSION
            )
        }
        // Once this is set, the click listener's preference check skips the dialog on later taps.
        clickListener.activity.preferenceSDCardPermission.set(true)
        clickListener.activity.changeAvatar()
    }

}
