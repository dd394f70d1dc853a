/*
 * Drives LoginViewModel.login under Robolectric and reads its feedback from the latest toast: a
 * missing account, a missing password and an unaccepted agreement are reported one at a time, in
 * that order, and a dialog already showing takes the message instead.
 */
package com.evvivex.littlejasmine.viewmodels

import android.view.ContextThemeWrapper
import com.evvivex.littlejasmine.AppHost
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.widget.CallBackDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val application = AppHost.start()
    private val viewModel = LoginViewModel(application)
    /**
     * The dialog needs a themed context, so the application is wrapped in AppTheme; it starts
     * hidden, and the first test expects toasts while it stays so.
     */
    private val dialog = CallBackDialog(ContextThemeWrapper(application, R.style.AppTheme), R.style.DialogCallBack, CallBackDialogViewModel(application))

    @Test
    fun checksRunInOrderWithTheirMessages() {
        // Each step fills in only the first failing field, so the next check's message appears;
        // the agreement is never accepted, so login stops there.
        viewModel.login(dialog)
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast())

        viewModel.accountChange("13800000001")
        viewModel.login(dialog)
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast())

        viewModel.passwordChange("123456")
        viewModel.login(dialog)
        assertEquals("请同意用户协议与隐私政策！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aShowingDialogTakesTheMessageInsteadOfAToast() {
        dialog.toLoading("正在登录...").show()
        viewModel.login(dialog)
        assertTrue(dialog.isShowing)
        // null means no toast was shown at all in this test.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
