/*
 * Turns a login result into navigation or an error dialog. A null result shows a login-error
 * dialog that closes itself through setAutoDismiss. A result whose data or passwordModifyTime is
 * null or empty counts as a first login: an error dialog appears and, once it dismisses,
 * LoosePasswordActivity opens with the phone as the "phone" extra. Any other result opens
 * MainActivity.
 */
package com.evvivex.littlejasmine.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.evvivex.littlejasmine.widget.CallBackDialog

class LoginObserver(val activity: LoginActivity) : Observer<Login> {
    override fun onChanged(login: Login?) {
        if (login != null) {
            if (TextUtils.isEmpty(login.data?.passwordModifyTime)) {
                // 首次登陆，弹出框提示用户修改密码
                // 初始化提示框的model
                val callBackDialogViewModel = activity.callBackDialogViewModel
                // The dialog is built on the activity's shared callBackDialogViewModel rather than
                // on a new one.
                CallBackDialog(activity, R.style.DialogCallBack, callBackDialogViewModel)
                    .toError("首次登陆，请修改密码后重新登录。")
                    .setAutoDismiss(1500, object : CallBackDialog.DialogDismissListener {
                        override fun onDialogDismiss() {
                            // 跳转至修改密码页面
                            val intent = Intent(activity, LoosePasswordActivity::class.java)
                            // Here login.data can still be null, because a null data also passes
                            // the empty check, so the extra may be null.
                            intent.putExtra("phone", login.data?.phone)

                            // Scene transition options need API 21; older devices start the
                            // activity without the animation bundle.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // 利用ActivityOptions来获取Bundle并在此添加跳转动画
                                val options = ActivityOptions.makeSceneTransitionAnimation(
                                    activity
                                )
                                activity.startActivity(intent, options.toBundle())
                            } else {
                                activity.startActivity(intent)
                            }
                        }
                    })
                    .show()
            } else {
                // 跳转至主页
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // Finishing removes the login screen, so pressing back on the main screen does not
                // return to it.
                activity.finish()
            }
        } else {
            // 登录失败，弹出框提示用户
            // 初始化提示框的model
            val callBackDialogViewModel = activity.callBackDialogViewModel
            CallBackDialog(activity, R.style.DialogCallBack, callBackDialogViewModel)
                .toError("登录异常，请联系管理员!")
                .setAutoDismiss(1500)
                .show()
        }
    }
}
