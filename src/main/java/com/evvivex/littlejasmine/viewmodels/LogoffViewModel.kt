/*
 * Sends an account log-off request and reports the result through a dialog and a LiveData flag.
 * logoff puts the given dialog into a loading state and keeps it in responseDialog. It runs the
 * request on the io scheduler and observes the result on the main thread. EventBus calls the two
 * @Subscribe methods on the main thread, and they update that same dialog on success or on a
 * RequestEvent error.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.RequestEvent
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.setting.LogOff
import com.evvivex.littlejasmine.widget.CallBackDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LogoffViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Becomes true once log-off succeeds; if the success dialog is still showing, observers see it
     * only after that dialog auto-dismisses.
     */
    val logoffCallback = MutableLiveData<Boolean>()

    val password = ObservableField<String>()
    val passwordConfirm = ObservableField<String>()

    val passwordComplete = ObservableBoolean(false)

    fun logoff(dialog: CallBackDialog, password: String) {
        dialog.toLoading("正在注销...").show()

        responseDialog = dialog

        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap {
                // Sends the password argument, not the bound password field.
                it.logOff(ContactsManager.getInstance()?.account.toString(), password)
            }
            .map(RequestCallBack<LogOff>())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginResponse(logOff: LogOff) {
        // If the user already closed the loading dialog, the flag is set at once instead of
        // waiting for the dialog to dismiss.
        if (responseDialog.isShowing) {
            responseDialog.toSample("注销成功").setAutoDismiss(
                1500
            ) { logoffCallback.value = true }
        } else {
            logoffCallback.value = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorEvent(requestEvent: RequestEvent) {
        if (responseDialog.isShowing) {
            responseDialog.toError(requestEvent.message ?: "未知异常").setAutoDismiss(1500)
        } else {
            Toast.makeText(getApplication(), requestEvent.message ?: "未知异常", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
