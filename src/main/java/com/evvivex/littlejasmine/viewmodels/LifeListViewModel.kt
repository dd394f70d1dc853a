/*
 * Requests a FindList over the network and receives the outcome through EventBus subscriber
 * methods instead of a direct callback. findList keeps the dialog, then builds an RxJava chain
 * that calls LifeClient on the io scheduler, maps the reply through RequestCallBack and hands it
 * to NetWorkSubscriber on the main thread. Success arrives in findListResponse, which publishes
 * the list and updates the dialog. Failure arrives in errorEvent, which shows the message in the
 * dialog if it is visible or in a Toast otherwise, and triggers logout when the event code is 5.
 * Both handlers read responseDialog, so findList must be called before any event reaches them, and
 * EventBus delivers only while this object is registered.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.RequestEvent
import com.evvivex.littlejasmine.api.client.LifeClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.base.BaseResponse
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.data.database.MakeCallRepository
import com.evvivex.littlejasmine.data.life.FindList
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LifeListViewModel(application: Application, private val makeCallRepository: MakeCallRepository) : BaseAndroidViewModel(application) {

    var findList = MutableLiveData<FindList>()

    init {
        // Replaces the base class's logout holder with a MediatorLiveData; errorEvent writes into
        // it.
        this.logout = MediatorLiveData<Unit>()
    }

    fun findList(dialog: CallBackDialog, type: String? = null) {
        // Stored first because the subscriber methods read it when the response arrives.
        responseDialog = dialog
        // A null type is passed through to the client unchanged, and the second argument is always
        // the string "0".
        Observable.just(ApiManager.getClient(LifeClient::class.java))
                .flatMap { client: LifeClient -> client.findList(type, 0.toString()) }.map { RequestCallBack<FindList>().apply(it) }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }

    fun insert(call: MakeCall) {
        makeCallRepository.insert(call)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun findListResponse(findList: FindList) {
        this.findList.value = findList
        // The dialog is only updated while visible, and it closes itself after 1500 ms.
        if (this@LifeListViewModel.responseDialog.isShowing)
            this@LifeListViewModel.responseDialog.toSample("获取成功！").setAutoDismiss(1500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorEvent(requestEvent: RequestEvent) {
        if (this@LifeListViewModel.responseDialog.isShowing)
            // when(5) with requestEvent.code as its branch matches only when the code equals 5. In
            // that case logout is set after the dialog is dismissed, receiving null if
            // ContactsManager.instance is null.
            this@LifeListViewModel.responseDialog.toError(requestEvent.message ?: "未知异常").setAutoDismiss(1500, object : CallBackDialog.DialogDismissListener {
                override fun onDialogDismiss() {
                    when (5) {
                        requestEvent.code -> {
                            this@LifeListViewModel.logout.value = ContactsManager.instance?.logout()
                        }
                        else -> {
                        }
                    }
                }
            })
        else {
            // With no visible dialog, the message is shown as a Toast on the application context,
            // and a code of 5 triggers logout at once.
            Toast.makeText(this@LifeListViewModel.getApplication<Application>(), requestEvent.message ?: "未知异常", Toast.LENGTH_SHORT).show()
            when (5) {
                requestEvent.code -> {
                    this@LifeListViewModel.logout.value = ContactsManager.instance?.logout()
                }
                else -> {
                }
            }
        }
    }
}
