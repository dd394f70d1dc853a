/*
 * Keeps the contact directory in step between the server and the local database. initData or
 * queryDownload requests the company list, and companyListInfoResponse then starts one
 * organization request per company during an initData run. companyInfoResponse counts those
 * replies. mergeContact stores an organization's groups and requests its members, which
 * contactInfoResponse writes as contacts and relations. The handlers share the initData flag, the
 * initIndex/initSize counters and the inherited responseDialog, which reports progress.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.client.GroupClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.base.BaseResponse
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.group.CompanyList
import com.evvivex.littlejasmine.data.group.FindMemberList
import com.evvivex.littlejasmine.data.group.OrganizationList
import com.evvivex.littlejasmine.event.BadRequestEvent
import com.evvivex.littlejasmine.event.ContactUpdateEvent
import com.evvivex.littlejasmine.event.DataEmptyEvent
import com.evvivex.littlejasmine.utilities.DataTranslate
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DirectoryViewModel(application: Application,
                         private val contactRepository: ContactRepository,
                         private val groupRepository: GroupRepository,
                         private val contactRelationRepository: ContactRelationRepository):BaseAndroidViewModel(application)
{
    /**
     * Contacts read from the local database; the whole list is replaced on each load or search.
     */
    var contactsListFromSQL  : MutableLiveData<List<Contact>> = MutableLiveData()
    /**
     * Holds whatever contactRepository.delete returns for the last deleted contact.
     */
    var deleteCallback  : MutableLiveData<Int> = MutableLiveData()
    /**
     * Latest non-empty organization list received.
     */
    val company : MutableLiveData<OrganizationList> = MutableLiveData()
    /**
     * True only while a run started by initData is in progress; it gates the per-company downloads
     * and the reply counting.
     */
    private var initData = false
    /**
     * Counts organization replies received during the run; compared with initSize to find the last
     * one.
     */
    private var initIndex = 0
    /**
     * Number of companies whose organizations were requested in the current run.
     */
    private var initSize = 0
    /**
     * Set after member contacts and relations are written, carrying the relation insert's result.
     */
    val sqlCallBack : MutableLiveData<Unit> = MutableLiveData()
    /**
     * Latest non-empty company list.
     */
    val companyList : MutableLiveData<CompanyList> = MutableLiveData()
    
    /**
     * Filled at construction so observers see local data before any method is called.
     */
    init {
        contactsListFromSQL.value = contactRepository.getGroupContactsByUserId()
    }
    
    fun loadFromSQL()
    {
        contactsListFromSQL.value = contactRepository.getGroupContactsByUserId()
    }
    
    fun search(contactName: String)
    {
        // The !! throws if the ContactsManager instance or its uId is null, so a logged-in user
        // must exist.
        contactsListFromSQL.value = contactRepository.getGroupContactsByUserIdAndContactName(ContactsManager.getInstance()?.uId!!, contactName)
    }
    
    fun delete(contact : Contact)
    {
        deleteCallback.value = contactRepository.delete(contact)
    }
    
    /**
     * Starts a full download. It sets the flag, shows the loading dialog and keeps it for the
     * handlers, and creates the root group if needed. It then requests the company list on an IO
     * thread, with results observed on the main thread.
     */
    fun initData(dialog: CallBackDialog)
    {
        initData = true
        dialog.toLoading("正在初始化数据...").show()
        responseDialog = dialog

        // Create the local phone contacts root group if it is missing
        if(groupRepository.getGroupEnterpriseById("JASMINE_" + ContactsManager.getInstance()?.uId) == null)
        {
            // The id joins the prefix and the user id exactly as the lookup above does, so the
            // root group is created once per user.
            val groupEnterprise = Group("JASMINE_" + ContactsManager.getInstance()?.uId, ContactsManager.getInstance()?.uId!!)
            groupEnterprise.parent_id = ""
            groupEnterprise.name = "手机通讯录"
            groupEnterprise.fullName = groupEnterprise.name
            groupRepository.insert(groupEnterprise)
        }
        Observable.just(ApiManager.getClient(GroupClient::class.java))
            .flatMap<BaseResponse> { it.companyList(ContactsManager.getInstance()?.localUser?.getCompanyId() ?: "", "0", "100") }
            .map(RequestCallBack<BaseResponse>()::apply)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, false))
    }

    /**
     * Makes the same company-list request without setting initData, so companyListInfoResponse
     * only publishes the list and starts no per-company downloads.
     */
    fun queryDownload(dialog: CallBackDialog)
    {
        Log.e("LittleJasmine", "contact from queryDownload 22222:")
        dialog.toLoading("正在解析数据...").show()
        dialog.setAutoDismiss(1500L)
        responseDialog = dialog

        Observable.just(ApiManager.getClient(GroupClient::class.java))
            .flatMap<BaseResponse> { it.companyList(ContactsManager.getInstance()?.localUser?.getCompanyId() ?: "", "0", "100") }
            .map(RequestCallBack<BaseResponse>()::apply)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, false))
    }

    /**
     * Called once per company during an initData run; the counting in companyInfoResponse expects
     * one OrganizationList reply per call.
     */
    private fun downloadByCompanyId(companyId: String)
    {
        Log.e("LittleJasmine", "contact from network 33333:$companyId")
        Observable.just(ApiManager.getClient(GroupClient::class.java))
            .flatMap<BaseResponse> { client -> client.list(companyId) }
            .map(RequestCallBack<BaseResponse>()::apply)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, false))

    }


    fun mergeContact(dataBean: OrganizationList.DataBean)
    {
        // Groups are inserted synchronously, before the member request is made.
        groupRepository.insertAll(DataTranslate.networkDataToGroupEnterprise(dataBean))

        Observable.just(ApiManager.getClient(GroupClient::class.java))
            .flatMap<BaseResponse> { client -> client.findMemberList(dataBean.id) }
            .map(RequestCallBack<BaseResponse>()::apply)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, false))
    }
    
    
    
    
    
    
    
    
    
    
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun companyListInfoResponse(companyList: CompanyList)
    {
        // A missing or empty list ends the flow here.
        if(companyList.data?.data != null && companyList.data?.data!!.isNotEmpty())
        {
            Log.e("LittleJasmine", "contact from initEmpty false")
            this.companyList.value = companyList
            if(initData)
            {
                // Set before any download starts so replies can be compared with the full count.
                // Example: 3 companies give initSize 3, and the run finishes when the third
                // organization reply raises initIndex to 3.
                initSize = companyList.data?.data?.size!!
                companyList.data?.data!!.forEach {
                    Log.e("LittleJasmine", "download " + it)
                    downloadByCompanyId(it.id)
                }
                // Posted as soon as the downloads are started, not when they finish.
                EventBus.getDefault().post(DataEmptyEvent(false))
            }
        }
        else
        {
            Log.e("LittleJasmine", "contact from initEmpty true")
            // Clears the flag because no per-company replies will follow.
            initData = false
            if(responseDialog.isShowing)
            {
                responseDialog.toSample("获取成功！").setAutoDismiss(1500L)
            }
            EventBus.getDefault().post(ContactUpdateEvent(false))
            EventBus.getDefault().post(DataEmptyEvent(true))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun companyInfoResponse(organizationList: OrganizationList)
    {
        // Counted for every reply during a run, empty or not, so companies with no organizations
        // still move the run toward its finish.
        if(initData) initIndex++
        if(organizationList.data != null  && organizationList.data!!.isNotEmpty())
        {
            company.value = organizationList
            // Outside a run, initIndex and initSize stay 0, so this finish block also runs for any
            // non-empty reply then.
            if(initIndex >= initSize)
            {
                if(responseDialog.isShowing) responseDialog.toSample("获取成功！").setAutoDismiss(1500L)
                initData = false
                // Counters are reset so the next initData run starts from zero.
                initIndex = 0
                initSize = 0
                EventBus.getDefault().post(ContactUpdateEvent(false))
            }
        }
        else
        {
            // Outside a run, or before the last reply, an empty reply only shows a message in an
            // open dialog.
            if(initData && initIndex >= initSize)
            {
                if(responseDialog.isShowing) responseDialog.toSample("获取成功！").setAutoDismiss(1500L)
                initData = false
                initIndex = 0
                initSize = 0
                EventBus.getDefault().post(ContactUpdateEvent(false))
            }
            else if(responseDialog.isShowing) responseDialog.toSample("暂无企业信息！").setAutoDismiss(1500L)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contactInfoResponse(findMemberList: FindMemberList)
    {
        // Contacts are inserted before relations; an empty member list writes nothing.
        if(findMemberList.data != null && findMemberList.data!!.isNotEmpty())
        {
            contactRepository.insertAll(DataTranslate.networkDataToContact(findMemberList.data!!))
            // Setting sqlCallBack tells observers that this organization's members are stored.
            sqlCallBack.value = contactRelationRepository.insertAll(DataTranslate.networkDataToContactRelation(findMemberList.data!!))
        }
        else
        {
            if(responseDialog.isShowing) responseDialog.toSample("暂无联系人！").setAutoDismiss(1500L)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenError(event: BadRequestEvent)
    {
        Log.e("LittleJasmine", "BadRequestEvent")
        // Only the dialog is updated; initData and the counters are left as they are.
        if(responseDialog.isShowing)
        {
            responseDialog.toSample("初始化失败！").setAutoDismiss(1500L)
        }
    }
}
