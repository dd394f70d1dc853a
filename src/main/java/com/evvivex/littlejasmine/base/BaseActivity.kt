/*
 * Gives every activity that extends it a shared setup: an adjusted status bar and a fixed portrait
 * orientation at creation, up-navigation that finishes with the exit transition, one handler for
 * all permission results, and hiding the soft keyboard on destroy. Subclasses request permissions
 * with the codes in the companion object. The result callback picks a branch by code, judges only
 * the first grant result, and shows the same toast on denial. After any branch, including none, it
 * calls the application's init(). No state is kept between calls beyond these constants.
 */
package com.evvivex.littlejasmine.base

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.evvivex.littlejasmine.app.LittleJasmineApplication
import com.evvivex.littlejasmine.utilities.StatusBarUtil

abstract class BaseActivity : AppCompatActivity() {

    companion object {

        init {

            // Runs once, when BaseActivity's companion is first initialised, so AppCompat's vector
            // drawable support from resources is on before any subclass instance inflates layouts.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * The generic code's branch checks only that the first result is granted and never matches
         * the permission name. It is also the only branch that logs a denial.
         */
        const val REQUEST_PERMISSION = 10000
        const val REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 1001
        const val REQUEST_READ_PHONE_STATE_CODE = 1002
        const val REQUEST_CALL_PHONE_CODE = 1003
        const val REQUEST_READ_EXTERNAL_STORAGE = 1004
        const val REQUEST_ACCESS_COARSE_LOCATION = 1005
        const val REQUEST_ACCESS_FINE_LOCATION = 1006
        const val REQUEST_READ_CONTACTS = 1007
        const val REQUEST_WRITE_CONTACTS = 1008
        /**
         * Codes 1009 and 1010 have no branch in onRequestPermissionsResult, so their results skip
         * any toast and go straight to the shared init() call.
         */
        const val REQUEST_READ_EXTERNAL_STORAGE_PICK = 1009
        const val REQUEST_READ_EXTERNAL_STORAGE_TAKE = 1010

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.transparencyBar(this)
        // Set in code after super.onCreate, so each subclass is held in portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * A null item gives a null itemId, which falls to the else branch. Returning true for home
     * marks the event as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            // Plays the reverse scene transition when the activity was started with one, matching
            // the transitions BaseFragment uses to start activities.
            finishAfterTransition()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_PERMISSION -> {
                // 如果请求被拒绝, 那么通常grantResults数组为空
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //申请成功，进行相应操作
                } else {
                    //申请失败，可以继续向用户解释。
                    Log.e("LittleJasmine", "权限不足,请同意权限申请.")
                    Toast.makeText(
                        applicationContext,
                        "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Each named-permission branch also requires permissions[0] to be the expected name.
            // The && chain reads permissions[0] only after grantResults is known to be non-empty.
            // Any mismatch is treated as a denial and shows the toast, for example code 1001
            // coming back for READ_EXTERNAL_STORAGE.
            REQUEST_WRITE_EXTERNAL_STORAGE_CODE -> {
                //1********************存储
                // 如果请求被拒绝, 那么通常grantResults数组为空
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    //申请成功，进行相应操作
                } else {
                    //申请失败，可以继续向用户解释。
                    Toast.makeText(
                        applicationContext,
                        "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            REQUEST_READ_PHONE_STATE_CODE -> {
                //2********************读取本机信息权限
                // 如果请求被拒绝, 那么通常grantResults数组为空
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.READ_PHONE_STATE) {
                    //申请成功，进行相应操作
                } else {
                    //申请失败，可以继续向用户解释。
                    Toast.makeText(
                        applicationContext,
                        "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            REQUEST_CALL_PHONE_CODE -> {
                //3********************拨号直接通话权限
                // 如果请求被拒绝, 那么通常grantResults数组为空
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.CALL_PHONE) {
                    //申请成功，进行相应操作
                } else {
                    //申请失败，可以继续向用户解释。
                    Toast.makeText(
                        applicationContext,
                        "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            REQUEST_READ_EXTERNAL_STORAGE -> {
                //4********************读存储
                // 如果请求被拒绝, 那么通常grantResults数组为空
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
                    //申请成功，进行相应操作
                } else {
                    //申请失败，可以继续向用户解释。
                    Toast.makeText(
                        applicationContext,
                        "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            // If both location permissions are requested together under this code, only the entry
            // listed first decides the outcome.
            REQUEST_ACCESS_COARSE_LOCATION -> {
                //5********************访问低质量位置
                // 如果请求被拒绝, 那么通常grantResults数组为空
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.ACCESS_COARSE_LOCATION) {
                    //申请成功，进行相应操作
                } else {
                    //申请失败，可以继续向用户解释。
                    Toast.makeText(
                        applicationContext,
                        "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            // As with the coarse code, only the first requested permission is compared, so its
            // position in the request array matters.
            REQUEST_ACCESS_FINE_LOCATION -> {
                //6********************访问高质量位置
                // 如果请求被拒绝, 那么通常grantResults数组为空
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION) {
                    //申请成功，进行相应操作
                } else {
                    //申请失败，可以继续向用户解释。
                    Toast.makeText(
                        applicationContext,
                        "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            REQUEST_READ_CONTACTS -> {
                //7********************读取联系人
                // 如果请求被拒绝, 那么通常grantResults数组为空
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.READ_CONTACTS) {
                    //申请成功，进行相应操作
                } else {
                    //申请失败，可以继续向用户解释。
                    Toast.makeText(
                        applicationContext,
                        "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            REQUEST_WRITE_CONTACTS -> {
                //8********************写联系人
                // 如果请求被拒绝, 那么通常grantResults数组为空
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.WRITE_CONTACTS) {
                    //申请成功，进行相应操作
                } else {
                    //申请失败，可以继续向用户解释。
                    Toast.makeText(
                        applicationContext,
                        "权限不足,请到设置界面开启相应权限，否则部分功能可能受限.",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
        // Reached for every request code, including unknown codes and denials, so init() is called
        // again on each permission callback. The cast throws ClassCastException unless the app's
        // Application class is LittleJasmineApplication.
        Log.e("LittleJasmine", "权限回调，init().")
        (application as LittleJasmineApplication).init()
        // Forwarded last so that FragmentActivity can still dispatch the result to any fragment
        // that made the request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        //关闭软键盘
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the focused view's window token. currentFocus is null when nothing has focus. This
        // runs before super.onDestroy, while the window is still attached.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        super.onDestroy()
    }

}
