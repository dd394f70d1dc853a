/*
 * Backs the search screen with two sources: contact and group lists are read from the local
 * repositories once, when the view model is built, and paged category details are fetched from the
 * network through an Rx chain. Those network results reach findList only when EventBus delivers a
 * CategoryDetailList to findListResponse on the main thread.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.client.LifeClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.life.CategoryDetailList

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索页面的ViewModel，数据来源：本地数据库和网络
 */
class SearchViewModel(
    application: Application,
    private val contactRepository: ContactRepository,
    private val groupRepository: GroupRepository) : BaseAndroidViewModel(application) {

    val contacts = MutableLiveData<List<Contact>>()
    val group = MutableLiveData<List<Group>>()
    var findList = MutableLiveData<CategoryDetailList>()

    /**
     * The repositories are queried synchronously on the thread that builds this object, so both
     * lists hold values before any observer attaches, and this class never refreshes them
     * afterwards.
     */
    init {
        contacts.value = contactRepository.getGroupContactsByUserId()
        group.value = groupRepository.getAllGroupEnterprises()
    }

    /**
     * 按父级目录和关键字分页查询列表，结果通过findListResponse回传
     *
     * @param parentId 父级目录
     * @param keyWords 关键字
     */
    fun findList(page: Int, pageSize: Int, parentId: String, keyWords: String) {

        // just() takes a value that is already built, so the client is obtained at call time on
        // the caller's thread; only the request and the response mapping run on the io scheduler.
        // A parentId that is not numeric makes toInt() throw inside flatMap, and that error goes
        // to the subscriber's error path.
        Observable.just(ApiManager.getClient(LifeClient::class.java))
            .flatMap { lifeClient -> lifeClient.categoryDetails(page, pageSize, parentId.toInt(), keyWords) }
            .map { response -> RequestCallBack<CategoryDetailList>().apply(response) }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, false))
    }

    /**
     * Runs on the main thread, so the value can be set directly instead of posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun findListResponse(list: CategoryDetailList) {
        findList.value = list
    }
}
