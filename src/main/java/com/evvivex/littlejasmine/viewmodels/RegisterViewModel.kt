/*
 * Drives the sign-up screen: the bound fields hold the account, code and password, and two request
 * methods send them to the member-center client on an io thread. Each request first shows a
 * loading state on the passed CallBackDialog and stores it in responseDialog, which the EventBus
 * handlers below reuse to show the outcome, so a request must come before any handler runs. A
 * successful code request starts a 59-second countdown that disables the send button, and a
 * successful registration ends by setting registerCallback to true.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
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
import com.evvivex.littlejasmine.data.memberCenter.Register
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterViewModel(application: Application) : BaseAndroidViewModel(application) {

    /** 临时属性 发送验证码倒计时观察器 */
    var timerDispose: Disposable? = null
    /** 临时属性 发送验证码倒计时 */
    private var timerIndex = 59

    /**
     * Label of the send-code button; the countdown overwrites it each second and sets the resend
     * text when it ends.
     */
    val sendVerificationCode = ObservableField(application.getString(R.string.send_verification_code))
    val account = ObservableField<String>()                         // 账号,
    val verificationCode = ObservableField<String>()                // 验证码,
    val password = ObservableField<String>()                        // 密码,
    val passwordConfirm = ObservableField<String>()                 // 密码确认
    val canSendVerificationCode = ObservableBoolean(true)           // 发送验证码可用
    val accountComplete = ObservableBoolean(false)                  // 账号是否符合要求
    val verificationCodeComplete = ObservableBoolean(false)         // 验证码是否符合要求
    val passwordComplete = ObservableBoolean(false)                 // 密码是否符合要求
    val secretAgree = ObservableBoolean()                    // 同意保密协议

    val registerCallback = MutableLiveData<Boolean>()

    /**
     * 注册
     */
    fun register(dialog: CallBackDialog) {
        if (!secretAgree.get()) {
            // Without agreement no request is made; the message goes to the dialog when it is
            // already showing, otherwise to a Toast.
            if (dialog.isShowing) dialog.toError("请同意用户协议与隐私政策！").setAutoDismiss(1500) else Toast.makeText(getApplication<Application>(), "请同意用户协议与隐私政策！", Toast.LENGTH_SHORT).show()
            return
        }
        dialog.toLoading("正在注册...").show()
        responseDialog = dialog
        // ApiManager.getClient runs on the calling thread when just is built; only the flatMap
        // request and the map run on the io scheduler, and results arrive on the main thread.
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap {
                // Account, password and code must be non-null here; a null throws inside flatMap,
                // which RxJava passes to the subscriber as an error.
                it.register(account.get()!!, password.get()!!, verificationCode.get()!!)
            }
            .map {
                RequestCallBack<Register>().apply(it)
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, true))
    }

    /**
     * 发送验证码
     */
    fun getVerificationCode(dialog: CallBackDialog) {
        dialog.toLoading("正在获取验证码...").show()
        responseDialog = dialog
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap {
                it.sendCode(account.get()!!, "1")
            }
            .map {
                RequestCallBack<GetCode>().apply(it)
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getVerificationCodeResponse(getCode: GetCode) {
        if (responseDialog.isShowing) responseDialog.toSample("获取成功！").setAutoDismiss(1500)
        /** 发送验证码按钮 59秒后自动显示可用 */
        canSendVerificationCode.set(false)
        // Interval emits its first tick after one second and take(59) stops after 59 ticks: tick 1
        // shows 59, tick 59 shows 1 and leaves timerIndex at 0, then doOnComplete re-enables the
        // button and resets the counter.
        timerDispose =
            Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(59)
                .doOnComplete {
                    canSendVerificationCode.set(true)
                    sendVerificationCode.set(getApplication<Application>().getString(R.string.resend_verification_code))
                    // Reset so the next countdown again starts at 59, matching take(59).
                    timerIndex = 59
                }
                .subscribe {
                    sendVerificationCode.set(timerIndex.toString() + getApplication<Application>().getString(R.string.verification_code_timer_index))
                    timerIndex--
                }

    }

    /**
     * 注册服务器返回值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginResponse(register: Register) {
        // When the dialog is showing, registerCallback is set only after it dismisses 1500 ms
        // later, so the success message is seen before observers react.
        if (responseDialog.isShowing) responseDialog.toSample("注册成功,请前往登录页面登录。").setAutoDismiss(1500, object :CallBackDialog.DialogDismissListener {
            override fun onDialogDismiss() {
                registerCallback.value = true
            }
        }) else {
            registerCallback.value = true
        }
    }

    /**
     * 网络请求错误返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorEvent(requestEvent: RequestEvent) {
        if (responseDialog.isShowing) responseDialog.toError(requestEvent.message ?: "未知异常").setAutoDismiss(1500) else Toast.makeText(getApplication<Application>(), requestEvent.message ?: "未知异常", Toast.LENGTH_SHORT).show()
    }
}
