/*
 * Drives the first start from LaunchActivity: the agreement dialog, then the storage consent
 * dialog and its permission request, quitting on refusal, and when the consent is asked again. The
 * state lives in default shared preferences. app_start_times decides whether the agreement shows,
 * while sdcard_permission, sdcard_permission_times and the granted permission decide whether the
 * consent shows. Dialogs are read through ShadowDialog.getLatestDialog, so a test proves that no
 * dialog appeared by finding the same earlier instance still latest.
 */
package com.evvivex.littlejasmine.account

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.widget.TextView
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.LaunchActivity
import com.evvivex.littlejasmine.activity.LoginActivity
import com.evvivex.littlejasmine.waitUntil
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The agreement on the first run, then the storage consent and its permission request. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val application = AppHost.start()
    /**
     * These are the same preferences the app writes; the tests read them to check its first-run
     * state and write them to set it.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(application)

    @After
    fun close() = closeScreens()

    /**
     * Takes the newest dialog Robolectric has recorded, then runs idle() before the caller reads
     * its views.
     */
    private fun shown(): Dialog = ShadowDialog.getLatestDialog().also { idle() }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun loginScreen() = screen(LoginActivity::class.java)

    @Test
    fun agreeingOnTheFirstRunLeadsToTheStorageConsentAndItsPermissionRequest() {
        val launch = screen(LaunchActivity::class.java)
        // LaunchActivity starts the next screen asynchronously, so the main looper is run until
        // something has been started.
        assertTrue(waitUntil { shadowOf(launch).peekNextStartedActivity() != null })
        val login = open(launch.started()!!)
        assertTrue(login is LoginActivity)

        val agreement = shown()
        assertEquals("用户协议和隐私政策", agreement.text(R.id.tv_simple_dialog_title))
        assertTrue(agreement.text(R.id.tv_simple_dialog_content).contains("《用户协议》和《隐私政策》"))
        assertEquals("不同意并退出", agreement.text(R.id.tv_simple_dialog_left_action))
        // The right action agrees; the left one, which quits, is tested separately below.
        agreement.findViewById<TextView>(R.id.tv_simple_dialog_right_action).performClick()
        assertFalse(agreement.isShowing)
        // Agreeing moves app_start_times to 2, the value the last test seeds to skip the
        // agreement.
        assertEquals(2, preferences.getInt("app_start_times", 0))

        val consent = shown()
        assertEquals("用户授权", consent.text(R.id.tv_simple_dialog_title))
        assertTrue(consent.text(R.id.tv_simple_dialog_content).contains("读写您的SD卡存储空间"))
        // Agreeing to the consent requests both storage permissions with code 10000 and stores
        // sdcard_permission as true before any answer arrives.
        consent.findViewById<TextView>(R.id.tv_simple_dialog_right_action).performClick()
        val request = shadowOf(login).lastRequestedPermission
        assertEquals(10000, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        assertTrue(preferences.getBoolean("sdcard_permission", false))

        // Refused in the system's dialog: the screen says what is missing.
        login.onRequestPermissionsResult(10000, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        // The result is handed straight to the activity as the system would hand it, and the toast
        // is the only visible outcome checked.
        assertEquals("权限不足,请到设置界面开启相应权限，否则部分功能可能受限.", ShadowToast.getTextOfLatestToast())
    }

    /** exitProcess(0) is let run up to the JVM's exit check, which refuses it, so the test's JVM lives on. */
    @Test
    fun disagreeingQuitsTheApp() {
        loginScreen()
        val exit = shown().findViewById<TextView>(R.id.tv_simple_dialog_left_action)
        // A one-slot array, so the anonymous SecurityManager can record the status it was given.
        val status = arrayOfNulls<Int>(1)
        val previous = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            // Allowing every other permission keeps installing this manager, and later restoring
            // the previous one, from being refused.
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(code: Int) {
                status[0] = code
                // Throwing here stops Runtime.exit. The exception comes out of performClick and is
                // swallowed below.
                throw SecurityException("exit $code")
            }
        })
        try {
            exit.performClick()
        } catch (refused: SecurityException) {
        } finally {
            // Restored in finally, so later tests run under the previous manager even if the click
            // throws something else.
            @Suppress("DEPRECATION")
            System.setSecurityManager(previous)
        }
        assertEquals(0, status[0])
        // With a default of 1, this holds whether disagreeing left app_start_times unset or at 1,
        // so the refusal does not advance it.
        assertEquals(1, preferences.getInt("app_start_times", 1))
    }

    @Test
    fun theConsentIsAskedOnceInTwoDaysAndRefusingItRequestsNothing() {
        // A later start skips the agreement and asks for the storage consent itself.
        preferences.edit().putInt("app_start_times", 2).commit()
        // The login screen reads the seeded count on creation and goes straight to the consent
        // dialog.
        val login = loginScreen()
        val consent = shown()
        assertEquals("用户授权", consent.text(R.id.tv_simple_dialog_title))
        consent.findViewById<TextView>(R.id.tv_simple_dialog_left_action).performClick()
        assertNull(shadowOf(login).lastRequestedPermission)

        // Refused just now: the next start does not ask again.
        loginScreen()
        // assertSame proves no new dialog appeared, because the newest one is still the consent
        // refused above.
        assertSame(consent, ShadowDialog.getLatestDialog())

        // With storage access already granted nothing is asked either.
        preferences.edit().putLong("sdcard_permission_times", 0).putBoolean("sdcard_permission", false).commit()
        // Resetting sdcard_permission_times to 0 removes the wait after the refusal, so only the
        // granted permission can explain why no dialog appears.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        loginScreen()
        assertSame(consent, ShadowDialog.getLatestDialog())
    }
}
