/*
 * Exercises the two dialog widgets under Robolectric: CallBackDialog switching between its
 * loading, error and plain states and closing itself after a delay, and SimpleDialog passing each
 * button click to its listener and closing. Each state change is followed by idling the main
 * looper, so work posted there has run before the views are checked.
 */
package com.evvivex.littlejasmine.widget

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.waitUntil
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val application = AppHost.start()
    private val context = ContextThemeWrapper(application, R.style.AppTheme)

    /**
     * GONE and INVISIBLE both count as not visible here.
     */
    private fun visible(dialog: CallBackDialog, id: Int) = dialog.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Runs the main looper's queued tasks that are due, so changes posted to it are applied before
     * the checks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun callBackDialogShowsOneStateAtATimeAndDismissesItself() {
        val dialog = CallBackDialog(context, R.style.DialogCallBack, CallBackDialogViewModel(application))
        dialog.toLoading("正在登录...").show()
        idle()
        // Loading shows the progress bar, hides the error icon and puts the given text in the
        // title.
        assertTrue(visible(dialog, R.id.pb_dialog))
        assertFalse(visible(dialog, R.id.icon_error))
        assertEquals("正在登录...", dialog.findViewById<LittleJasmineTextView>(R.id.tv_dialog_title).text.toString())

        // The same dialog changes state while showing; the progress bar has to go when the error
        // icon appears.
        dialog.toError("请输入密码！")
        idle()
        assertTrue(visible(dialog, R.id.icon_error))
        assertFalse(visible(dialog, R.id.pb_dialog))
        assertEquals("请输入密码！", dialog.findViewById<LittleJasmineTextView>(R.id.tv_dialog_title).text.toString())

        var dismissed = false
        // The plain state shows neither icon; setAutoDismiss(100) asks for the dialog to close
        // after 100 ms and then run the callback.
        dialog.toSample("登录成功").setAutoDismiss(100) { dismissed = true }
        idle()
        assertFalse(visible(dialog, R.id.icon_error) || visible(dialog, R.id.pb_dialog))
        // The dismissal is delayed, so waitUntil waits for it instead of relying on a single
        // idle().
        assertTrue(waitUntil { !dialog.isShowing })
        assertTrue(dismissed)
    }

    @Test
    fun simpleDialogHandsEachButtonToItsListenerAndCloses() {
        val actions = ArrayList<String>()
        val listener = object : SimpleDialog.DialogActionListener {
            override fun onLeftAction() { actions.add("left") }
            override fun onRightAction() { actions.add("right") }
        }
        val viewModel = SimpleDialogViewModel()
        // A new dialog for each button, since each click closes its dialog; the view model and
        // listener are shared, so actions records the clicks in order.
        for (button in listOf(R.id.tv_simple_dialog_left_action, R.id.tv_simple_dialog_right_action)) {
            val dialog = SimpleDialog(context, R.style.DialogCallBack, viewModel).setOnDialogActionListener(listener)
            dialog.show()
            dialog.findViewById<View>(button).performClick()
            assertFalse(dialog.isShowing)
        }
        // Each button reached its own callback once: left first, then right.
        assertEquals(listOf("left", "right"), actions)
    }
}
