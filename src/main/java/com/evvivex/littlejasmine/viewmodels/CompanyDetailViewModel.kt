/*
 * Fetches one life-category detail over the network and publishes it as LiveData.
 * getCategoryDetail runs the LifeClient call on the io scheduler and turns each response through
 * RequestCallBack. It hands the results to a NetWorkSubscriber on the main thread.
 * categoryDetailResponse is an EventBus handler that stores a delivered CategoryDetail and updates
 * the response dialog.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.client.LifeClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.life.CategoryDetail
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyDetailViewModel(application: Application) : BaseAndroidViewModel(application) {

    val name = ObservableField<String>()
    val company = ObservableField<String>()
    val logo = ObservableField<String>()
    val phone = ObservableField<String>()
    val mobile = ObservableField<String>()
    val area = ObservableField<String>()
    val email = ObservableField<String>()
    val contact = ObservableField<String>()
    val address = ObservableField<String>()
    val content = ObservableField<String>()
    val classify = ObservableField<String>()

    var categoryDetail = MutableLiveData<CategoryDetail>()

    init {
        // Gives this instance its own MediatorLiveData in the inherited logout field.
        logout = MediatorLiveData()
    }

    fun getCategoryDetail(dialog: CallBackDialog, id: String) {
        // Observable.just wraps the client, so the categoryDetail(id) request is made inside the
        // chain. subscribeOn(io) therefore keeps that request off the main thread.
        Observable.just(ApiManager.getClient(LifeClient::class.java))
                .flatMap { it.categoryDetail(id) }
                .map { return@map RequestCallBack<CategoryDetail>().apply(it) }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }

    /**
     * MAIN thread mode is required here, because the handler sets LiveData.value directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun categoryDetailResponse(categoryDetail: CategoryDetail) {
        this.categoryDetail.value = categoryDetail
        // Only a dialog that is still showing switches to the success text and is dismissed after
        // 1500 ms.
        if (responseDialog.isShowing) {
            responseDialog.toSample("获取成功！").setAutoDismiss(1500)
        }
    }
}
