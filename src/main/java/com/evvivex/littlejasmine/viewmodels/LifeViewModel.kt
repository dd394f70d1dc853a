/*
 * Loads a category list and a paged category detail list for one parent ID, running both requests
 * at once on the IO scheduler and observing them on the main thread. Results arrive in the
 * EventBus handlers below, which are matched by payload type. Each success handler stores its data
 * in a LiveData for the UI and, if the shared dialog is still visible, switches that dialog to a
 * success message. Failures reach errorEvent, which reports the message and may trigger logout.
 * findList must run first because it sets responseDialog, which every handler dereferences with
 * !!.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.RequestEvent
import com.evvivex.littlejasmine.api.client.LifeClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.life.CategoryDetailList
import com.evvivex.littlejasmine.data.life.CategoryList
import com.evvivex.littlejasmine.widget.CallBackDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LifeViewModel constructor(application: Application) : BaseAndroidViewModel(application) {
    var categoryList = MutableLiveData<CategoryList>()
    var categoryDetailListList = MutableLiveData<CategoryDetailList>()
    val title = ObservableField<String>()

    init {
        // logout is inherited and starts empty here. errorEvent later writes the result of the
        // ContactsManager logout into it, which is null when getInstance() returns null.
        logout = MediatorLiveData()
    }

    fun findList(dialog: CallBackDialog, parentID: String, page: Int, keyWords: String) {
        // Stored for the handlers. Both requests share this one dialog, so whichever response
        // arrives first is the one that updates it.
        responseDialog = dialog

        findCategoryList(parentID)
        findCategoryDetailList(page, parentID, keyWords)
    }

    private fun findCategoryList(parentID: String) {
        Observable.just(ApiManager.getClient(LifeClient::class.java)).flatMap {
            it.categorys(parentID)
        }.map { RequestCallBack<CategoryList>().apply(it) }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }

    private fun findCategoryDetailList(page: Int, parentId: String, keyWords: String) {
        Observable.just(ApiManager.getClient(LifeClient::class.java)).flatMap {
            // Page size is fixed at 20. parentId.toInt() runs inside flatMap, so a non-numeric ID
            // such as "abc" ends up as an error in the stream rather than throwing from findList.
            it.categoryDetails(page, 20, parentId.toInt(), keyWords)
        }.map { RequestCallBack<CategoryDetailList>().apply(it) }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun categorysResponse(categoryList: CategoryList){
        this.categoryList.value = categoryList

        if (responseDialog!!.isShowing) {
            responseDialog!!.toSample("获取成功！").setAutoDismiss(1500)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun categoryDetailsResponse(categoryDetailList: CategoryDetailList){
        this.categoryDetailListList.value = categoryDetailList

        if (responseDialog!!.isShowing) {
            responseDialog!!.toSample("获取成功！").setAutoDismiss(1500)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorEvent(requestEvent: RequestEvent) {
        if (responseDialog!!.isShowing) {
            // While the dialog is visible, logout is held back until the error message
            // auto-dismisses. Otherwise a toast is shown and logout runs at once.
            responseDialog!!.toError(requestEvent.message ?: "未知异常").setAutoDismiss(1500, object : CallBackDialog.DialogDismissListener{
                override fun onDialogDismiss() {
                    if (5 == requestEvent.code){
                        logout!!.value = ContactsManager.getInstance()?.logout()
                    }
                }
            })
        } else {
            Toast.makeText(getApplication(), requestEvent.message
                    ?: "未知异常", Toast.LENGTH_SHORT).show()
            if (5 == requestEvent.code){
                logout!!.value = ContactsManager.getInstance()?.logout()
            }
        }
    }
}
