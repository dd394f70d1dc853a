/*
 * Drives the login screen. Bindable fields hold the account and password, and boolean flags record
 * whether each is filled in and whether the agreement is accepted. The account is mirrored into
 * shared preferences so it can be restored on the next construction. login checks the flags in
 * order, shows a loading dialog and sends the request off the main thread. The outcome arrives
 * through the two EventBus handlers, which use responseDialog either to show errors or to delay
 * publishing the Login result until the dialog closes.
 */
package com.evvivex.littlejasmine.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.preference.PreferenceManager
import android.text.TextUtils
import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.RequestEvent
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.base.BaseResponse
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginViewModel(application: Application) : BaseAndroidViewModel(application) {

    var account = ObservableField<String>()
    val password = ObservableField<String>()
    val accountComplete = ObservableBoolean()
    val passwordComplete = ObservableBoolean()
    val secretAgree = ObservableBoolean()

    private lateinit var preferenceAccount: Preference<String>
    private lateinit var preferencePassword: Preference<String>
    lateinit var subscribeAccount: Disposable
    lateinit var subscribePassword: Disposable

    lateinit var login: MutableLiveData<Login>


    init {
        val preferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(application))
        preferenceAccount = preferences.getString("login_account")
        preferencePassword = preferences.getString("login_password")
        // The stored password is cleared on every construction, so only the account is ever
        // restored from preferences.
        preferencePassword.delete()
        subscribeAccount = preferenceAccount.asObservable().subscribe(object : io.reactivex.functions.Consumer<String> {
            @SuppressLint("CheckResult")
            override fun accept(t: String?) {
                // The emitted value t is not used; the flag is recomputed from the account field
                // instead. accountChange updates that field before writing the preference, so both
                // agree when this runs.
                Observable.just(account)
                    .flatMap {
                        Observable.just(!StringUtils.isEmptyString(it.get()))
                    }.subscribe {
                        accountComplete.set(it)
                    }
            }

        })
        // Any check the subscription above made at subscribe time saw the account field still
        // empty, so a restored account must set accountComplete here explicitly.
        if (!TextUtils.isEmpty(preferenceAccount.get())) {
            account.set(preferenceAccount.get())
            accountComplete.set(true)
        }
        subscribePassword = preferencePassword.asObservable().subscribe(object : io.reactivex.functions.Consumer<String> {
            @SuppressLint("CheckResult")
            override fun accept(t: String?) {
                Observable.just(password)
                    .flatMap {
                        Observable.just(StringUtils.isStringLengthLegal(it.get(),1))
                    }.subscribe {
                        passwordComplete.set(it)
                    }
            }
        })
        login = MutableLiveData()
    }

    fun accountChange(value: String) {
        account.set(value)
        // Observable.just emits synchronously, so the preference is written before dispose runs,
        // and that write triggers the subscribeAccount consumer.
        Observable.just(value).subscribe {
            preferenceAccount.set(value)
        }.dispose()
    }

    fun passwordChange(value: String) {
        password.set(value)
        // The password is never persisted, so its flag is computed directly here rather than
        // through the preference subscription.
        passwordComplete.set(StringUtils.isStringLengthLegal(value, 1))
    }

    /**
     * Checks run in the order account, password, agreement, and the first failure ends the call.
     * Its message goes into the dialog with a 1500 ms auto-dismiss when the dialog is already
     * showing, otherwise into a short toast.
     */
    fun login(dialog : CallBackDialog) {
        if (!accountComplete.get()) {
            if(dialog.isShowing){
                dialog.toError("请输入用户名！").setAutoDismiss(1500)
            }else{
                Toast.makeText(getApplication(),"请输入用户名！", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (!passwordComplete.get()) {
            if(dialog.isShowing){
                dialog.toError("请输入密码！").setAutoDismiss(1500)
            }else{
                Toast.makeText(getApplication(),"请输入密码！", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (!secretAgree.get()) {
            if(dialog.isShowing){
                dialog.toError("请同意用户协议与隐私政策！").setAutoDismiss(1500)
            }else{
                Toast.makeText(getApplication(),"请同意用户协议与隐私政策！", Toast.LENGTH_SHORT).show()
            }
            return
        }
        dialog.toLoading("正在登录...").show()
        // The dialog is stored before the request so the response and error handlers below can
        // reach it through responseDialog.
        responseDialog = dialog
        // Fetching the client, the login call and the response mapping run on the io scheduler,
        // and the result is delivered on the main thread to NetWorkSubscriber.
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap {
                it.login(account.get()!!, password.get()!!)
            }.map {
                @Suppress("UNCHECKED_CAST")
                RequestCallBack<Login>().apply(it)
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, true))

    }

    /**
     * EventBus handler for Login events, always invoked on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginResponse(login: Login) {
        // While the loading dialog is still visible, publishing the result and storing the user
        // info both wait until it auto-dismisses after 1500 ms, so observers of login react only
        // after the dialog has closed.
        if (responseDialog.isShowing) {
            responseDialog.setAutoDismiss(1500, object :CallBackDialog.DialogDismissListener{
                override fun onDialogDismiss() {
                    this@LoginViewModel.login.setValue(login)
                    val mManager = ContactsManager.getInstance()
                    // getInstance may return null, in which case the user info is simply not
                    // stored.
                    mManager?.setUserInfo(login)
                }

            })

        } else {
            this.login.setValue(login)
            val mManager = ContactsManager.getInstance()
            mManager?.setUserInfo(login)
        }
    }

    /**
     * Shows the request error in the dialog when it is visible, otherwise as a toast. A null
     * message falls back to a fixed default text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorEvent(requestEvent: RequestEvent) {
        if (responseDialog.isShowing) {
            responseDialog.toError(requestEvent.message?:"未知异常").setAutoDismiss(1500)
        } else {
            Toast.makeText(getApplication(),(requestEvent.message?:"未知异常"), Toast.LENGTH_SHORT).show()
        }
    }

}
