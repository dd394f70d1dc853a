/*
 * Drives a password-recovery screen: requesting a verification code, counting down before another
 * request is allowed, and submitting the new password. getVerificationCode and resetPassword each
 * show the given dialog as loading, store it in responseDialog and run a request on the io
 * scheduler. The @Subscribe handlers, called by EventBus on the main thread, then update whichever
 * dialog the latest call stored. A GetCode response saves the server's code for checkCode and
 * starts a 59-tick countdown that disables sending until it finishes.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.RequestEvent
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.memberCenter.GetCode
import com.evvivex.littlejasmine.data.memberCenter.Retrieve
import com.evvivex.littlejasmine.widget.CallBackDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoosePasswordViewModel(application: Application) : BaseAndroidViewModel(application) {

    val sendVerificationCode = ObservableField(getApplication<Application>().getString(R.string.send_verification_code))
    /**
     * Holds the countdown subscription so it can be disposed from outside; each new GetCode
     * response replaces it.
     */
    var timerDispose: Disposable? = null
    /**
     * Number shown on the next countdown tick; it goes from 59 down to 1, then doOnComplete sets
     * it back to 59.
     */
    private var timerIndex = 59
    /**
     * Code received in the last GetCode response; checkCode compares the entered code with it.
     */
    private var codeFromServer = ""

    val account = ObservableField<String>()
    val verificationCode = ObservableField<String>()
    val password = ObservableField<String>()
    val passwordConfirm = ObservableField<String>()

    val accountComplete = ObservableBoolean(false)
    val verificationCodeComplete = ObservableBoolean(false)
    val passwordComplete = ObservableBoolean(false)

    val canSendVerificationCode = ObservableBoolean(true)

    val resetPasswordCallback = MutableLiveData<Boolean>()

    fun resetPassword(dialog: CallBackDialog) {
        dialog.toLoading("正在设置密码...").show()

        responseDialog = dialog

        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap {
                // The !! calls throw if the account, password or verification code was never set,
                // so the bound fields must be filled first.
                it.retrieve(
                    account.get()!!,
                    password.get()!!,
                    verificationCode.get()!!
                )
            }
            .map(RequestCallBack<Retrieve>())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, true))
    }

    fun getVerificationCode(dialog: CallBackDialog) {
        dialog.toLoading("正在获取验证码...").show()

        responseDialog = dialog

        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap {
                it.sendCode(
                    account.get()!!, "2"
                )
            }
            .map(RequestCallBack<GetCode>())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, true))
    }

    fun checkCode(): Boolean {
        // Returns false while no code has been received, so no entry can match before a GetCode
        // response arrives.
        return !TextUtils.isEmpty(codeFromServer) && (codeFromServer == verificationCode.get())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getVerificationCodeResponse(getCode: GetCode) {
        codeFromServer = getCode.data

        if (responseDialog.isShowing) {
            responseDialog.toSample("获取成功！").setAutoDismiss(1500)
        }

        canSendVerificationCode.set(false)

        // Count down once per second; sending again is allowed once it completes
        timerDispose = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .take(59)
            .doOnComplete {
                // Runs after the 59th tick, about 59 seconds in, re-enabling sending and switching
                // the label to the resend text.
                canSendVerificationCode.set(true)
                sendVerificationCode.set(getApplication<Application>().getString(R.string.resend_verification_code))
                timerIndex = 59
            }
            .subscribe {
                // Example: the first tick, one second after the response, shows 59 followed by the
                // timer suffix; the last tick shows 1.
                sendVerificationCode.set(
                    timerIndex.toString() +
                            getApplication<Application>().getString(R.string.verification_code_timer_index)
                )
                timerIndex--
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginResponse(retrieve: Retrieve) {
        // If the dialog was already closed, the flag is set right away instead of after the
        // auto-dismiss.
        if (responseDialog.isShowing) {
            responseDialog.toSample("已成功找回密码，请继续登录。").setAutoDismiss(
                1500
            ) { resetPasswordCallback.value = true }
        } else {
            resetPasswordCallback.value = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorEvent(requestEvent: RequestEvent) {
        if (responseDialog.isShowing) {
            responseDialog.toError(requestEvent.message ?: "未知异常").setAutoDismiss(1500)
        } else {
            // Falls back to a Toast when the dialog is no longer showing, so the error is still
            // seen.
            Toast.makeText(getApplication(), requestEvent.message ?: "未知异常", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
