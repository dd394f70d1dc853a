/*
 * Decides what a tap on the contact edit screen does: it either changes the avatar at once or
 * first asks for consent in a SimpleDialog. The dialog is shown only when the stored timestamp is
 * more than two days old, consent has not been recorded, the device runs API 23 or later and
 * READ_EXTERNAL_STORAGE is not granted. The dialog is filled from the activity's shared dialog view model,
 * and ContactEditDialogListener resumes the flow.
 */
package com.evvivex.littlejasmine.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.app.LittleJasmineApplication
import com.evvivex.littlejasmine.widget.SimpleDialog

internal class ContactEditClickListener(val activity: ContactEditActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val time = System.currentTimeMillis()
        // more than two days since the stored time
        if (time - activity.preferenceSDCardPermissionTimes.get() > LittleJasmineApplication.PermissionDelay
            && !activity.preferenceSDCardPermission.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            if (ContextCompat.checkSelfPermission(
                    activity.applicationContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                SimpleDialog(
                    activity,
                    R.style.DialogCallBack,
                    activity.simpleDialogViewModel.apply {
                        title.set("用户授权")
                        content.set("欢迎使用 小茉莉通讯录！为更加精确的提供通讯录服务，我们会读写您的SD卡存储空间，如您同意，请点击“同意”开始接受我们的服务。")
                        leftAction.set("不同意")
                        rightAction.set("同意")
                    }).setOnDialogActionListener(ContactEditDialogListener(this)).show()
                return
            }
        }
        activity.changeAvatar()
    }
}
