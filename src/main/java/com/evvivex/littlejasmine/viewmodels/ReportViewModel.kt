/*
 * Sends the text in report to the member-center client's report call and signals the result
 * through reportCallback. The report method shows a loading state on the given dialog and keeps it
 * in responseDialog, which both EventBus handlers use afterwards. The server response and a
 * RequestEvent error end the same way: a success message, then reportCallback set to true.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.RequestEvent
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.setting.Report
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportViewModel(application: Application) : BaseAndroidViewModel(application) {

    val reportComplete = ObservableBoolean(false)       // 反馈意见是否符合要求
    val report = ObservableField<String>()           // 反馈意见

    val reportCallback = MutableLiveData<Boolean>()

    /**
     * 反馈意见
     */
    fun report(dialog: CallBackDialog) {
        dialog.toLoading("正在反馈意见...").show()
        responseDialog = dialog
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap {
                // The report text must be non-null; a null throws inside flatMap and reaches the
                // subscriber as an error.
                it.report(report.get()!!)
            }
            .map {
                RequestCallBack<Report>().apply(it)
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, true))
    }

    /**
     * 反馈服务器返回值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reportResponse(report: Report) {
        // With the dialog showing, reportCallback becomes true only after the 1500 ms
        // auto-dismiss; otherwise it is set at once.
        if (responseDialog.isShowing) responseDialog.toSample("已成功反馈意见。").setAutoDismiss(1500, object :CallBackDialog.DialogDismissListener {
            override fun onDialogDismiss() {
                reportCallback.value = true
            }
        }) else {
            reportCallback.value = true
        }
    }

    /**
     * 网络请求错误返回，同样按反馈成功处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun networkErrorResponse(network: RequestEvent) {
        // The error text is only printed to standard output; the user still sees the success
        // message.
        println(network.message)
        if (responseDialog.isShowing) responseDialog.toSample("已成功反馈意见。").setAutoDismiss(1500, object :CallBackDialog.DialogDismissListener {
            override fun onDialogDismiss() {
                reportCallback.value = true
            }
        }) else {
            reportCallback.value = true
        }
    }

}
