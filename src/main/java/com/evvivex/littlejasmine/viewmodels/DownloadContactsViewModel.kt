/*
 * Fetches organization, company-list and member data through GroupClient and turns the replies
 * into LiveData updates and local database writes. Each request method first reuses responseDialog
 * with new loading text if it is already showing; otherwise it shows the given dialog and keeps it
 * as responseDialog. The request itself runs on the io scheduler and is delivered on the main
 * thread to NetWorkSubscriber. Each reply type has a matching @Subscribe handler running on the
 * main thread. That handler updates company, companyList or the repositories, then dismisses
 * responseDialog after 1500 ms if it is showing. mergeContact stores a group first, then loads its
 * members so that contactInfoResponse can save them.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.client.GroupClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.group.CompanyList
import com.evvivex.littlejasmine.data.group.CompanyTempList
import com.evvivex.littlejasmine.data.group.FindMemberList
import com.evvivex.littlejasmine.data.group.OrganizationList
import com.evvivex.littlejasmine.utilities.DataTranslate
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownloadContactsViewModel(application: Application,
                                private val contactRepository: ContactRepository
                                , private val groupRepository: GroupRepository,
                        private val contactRelationRepository: ContactRelationRepository
) : BaseAndroidViewModel(application) {
    /**
     * Set only when an organization reply has non-empty data, so observers never receive an empty
     * list from this field.
     */
    val company = MutableLiveData<OrganizationList>()
    /**
     * Carries no data; each time it is set to Unit, observers learn that a member batch was passed
     * to the contact and relation repositories.
     */
    val sqlCallBack = MutableLiveData<Unit>()

    /**
     * Replaced by companyListInfoResponse, and set again with the same object after temp entries
     * are appended to it.
     */
    var companyList = MutableLiveData<CompanyList>()

    /**
     * Loads the organization list for the local user's company; the reply goes to
     * companyInfoResponse.
     */
    fun loadData(dialog: CallBackDialog) {
        if (responseDialog.isShowing) {
            responseDialog.toLoading("正在获取数据...")
        }
        else {
            dialog.toLoading("正在获取数据...").show()
            responseDialog = dialog
        }
        // just() calls getClient at once on the caller's thread; only the flatMap request runs on
        // the io scheduler.
        Observable.just(ApiManager.getClient(GroupClient::class.java))
            .flatMap { client ->
                val companyId = ContactsManager.getInstance()?.localUser?.getCompanyId() ?: ""
                client.list(companyId)
            }
            .map { RequestCallBack<OrganizationList>().apply(it) }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, false))
    }

    /**
     * Same chain as loadData but with a caller-given company id, so its reply also lands in
     * companyInfoResponse.
     */
    fun downloadCompany(companyId:String,dialog: CallBackDialog) {
        if (responseDialog.isShowing) {
            responseDialog.toLoading("正在下载...")
        }
        else {
            dialog.toLoading("正在下载...").show()
            responseDialog = dialog
        }
        Observable.just(ApiManager.getClient(GroupClient::class.java))
                .flatMap { client -> client.list(companyId) }
                .map { RequestCallBack<OrganizationList>().apply(it) }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }


    /**
     * 获取全部已加入的企业列表
     * @param dialog
     * @param showDialog
     */
    fun queryDownload(dialog: CallBackDialog, showDialog: Boolean = true) {
        if (responseDialog.isShowing) {
            responseDialog.toLoading("正在加载公司列表...")
        }else{
            // With showDialog false, the dialog gets its text and is stored but never shown, so
            // the handlers' isShowing checks skip the timed dismiss.
            dialog.toLoading("正在加载公司列表...")
            if (showDialog){
                dialog.show()
            }
            responseDialog = dialog
        }
        Observable.just(ApiManager.getClient(GroupClient::class.java))
                .flatMap { client ->
                    val companyId = ContactsManager.getInstance()?.localUser?.getCompanyId() ?: ""
                    client.companyList(companyId,"0","100")
                }
                .map { RequestCallBack<CompanyList>().apply(it) }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }

    /**
     * 获取公司临时列表
     */
    private fun queryCompanyTempList() {

        // The reply goes to companyTempListInfoResponse, which appends only when companyList
        // already holds a value from queryDownload.
        Observable.just(ApiManager.getClient(GroupClient::class.java))
                .flatMap { client ->
                    val companyId = ContactsManager.getInstance()?.localUser?.getCompanyId() ?: ""
                    client.companyTempList(companyId,"0","100")
                }
                .map { RequestCallBack<CompanyTempList>().apply(it) }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }

    fun mergeContact(dataBean:OrganizationList.DataBean){
        // The group rows are written before the member request starts, so they remain even if that
        // request fails.
        groupRepository.insertAll(DataTranslate.networkDataToGroupEnterprise(dataBean))
        Observable.just(ApiManager.getClient(GroupClient::class.java))
                .flatMap { client ->
                    client.findMemberList(dataBean.id)
                }
                .map { RequestCallBack<FindMemberList>().apply(it) }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun companyListInfoResponse(companyList: CompanyList){
        this.companyList.value = companyList
        if (responseDialog.isShowing) {
            responseDialog.setAutoDismiss(1500L)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun companyTempListInfoResponse(companyTempList: CompanyTempList){
        // If companyList is still null, the append is skipped; setting the same object again makes
        // LiveData notify observers of the in-place change.
        this.companyList.value?.addTempList(companyTempList)
        this.companyList.value = this.companyList.value
        if (responseDialog.isShowing) {
            responseDialog.setAutoDismiss(1500L)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun companyInfoResponse(organizationList: OrganizationList) {
        // Null or empty data leaves company untouched and only schedules the dialog dismiss.
        if (organizationList.data == null || organizationList.data!!.isEmpty()){
            if (responseDialog.isShowing) {
                responseDialog.setAutoDismiss(1500L)
            }
            return
        }
        company.value = organizationList
        if (responseDialog.isShowing) {
            responseDialog.setAutoDismiss(1500L)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contactInfoResponse(findMemberList: FindMemberList) {
        if (findMemberList.data != null) {
            if (findMemberList.data!!.isEmpty()){
                if (responseDialog.isShowing) {
                    responseDialog.setAutoDismiss(1500L)
                }
            }else{
                // Contacts are inserted before relations, and sqlCallBack fires only after both
                // insert calls return; null or empty data writes nothing.
                contactRepository.insertAll(DataTranslate.networkDataToContact(findMemberList.data))
                contactRelationRepository.insertAll(DataTranslate.networkDataToContactRelation(findMemberList.data))
                sqlCallBack.value = Unit
                if (responseDialog.isShowing) {
                    responseDialog.setAutoDismiss(1500L)
                }
            }

        } else if (responseDialog.isShowing) {
            responseDialog.setAutoDismiss(1500L)
        }


    }


}
