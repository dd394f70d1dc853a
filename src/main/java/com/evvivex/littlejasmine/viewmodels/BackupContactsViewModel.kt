/*
 * Drives a screen that lists, deletes and restores contact backups. Network calls run on the io
 * scheduler and are observed on the main thread, and the @Subscribe handlers at the end take the
 * backup list, the delete result or a RequestEvent there. Both request paths first store the
 * passed dialog in responseDialog, which those handlers switch to success or error. The clear
 * methods each wipe one local table, and insertData and insertDataLocal refill the repositories
 * from a parsed backup bean.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.RequestEvent
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.ContactAttrRepository
import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.MakeCallRepository
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagsRepository
import com.evvivex.littlejasmine.data.setting.BackupContacts
import com.evvivex.littlejasmine.data.setting.DeleteBackupContact
import com.evvivex.littlejasmine.data.setting.JsonBean
import com.evvivex.littlejasmine.data.setting.LocalJsonBean
import com.evvivex.littlejasmine.utilities.DataTranslate
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BackupContactsViewModel(application: Application,
                              private val contactRepository: ContactRepository,
                              private val groupRepository: GroupRepository,
                              private val tagContactRepository: TagContactRepository,
                              private val tagContactRelationRepository: TagContactRelationRepository,
                              private val tagsRepository: TagsRepository,
                              private val contactAttrRepository: ContactAttrRepository,
                              private val makeCallRepository: MakeCallRepository,
                              private val contactRelationRepository: ContactRelationRepository) : BaseAndroidViewModel(application) {

    /**
     * These are the query arguments for backupsList. Nothing in this class reassigns them, so
     * every load sends the same values.
     */
    private var time = ""
    private var phone = ""

    /**
     * Each clear LiveData carries no data. Setting it to the Unit returned by deleteAll only tells
     * observers that the matching table was cleared.
     */
    val clearContact = MutableLiveData<Unit>()
    val clearContactAttr = MutableLiveData<Unit>()
    val clearGroup = MutableLiveData<Unit>()
    val clearContactRelation = MutableLiveData<Unit>()
    val clearTag = MutableLiveData<Unit>()
    val clearTagContact = MutableLiveData<Unit>()
    val clearMakeCall = MutableLiveData<Unit>()

    var backupsList = MutableLiveData<BackupContacts>()

    /**
     * The dialog is stored before the request starts, so the response and error handlers can
     * update or dismiss this same dialog.
     */
    fun loadList(dialog: CallBackDialog){
        dialog.toLoading("正在获取数据...").show()
        responseDialog = dialog
        loadListNetwork()
    }

    /**
     * Both loadList and deleteResponse use this method. It does not touch the dialog, so the
     * reload after a delete reuses the dialog that deleteBackup stored.
     */
    private fun loadListNetwork(){
        // Because just evaluates its argument eagerly, getClient runs on the calling thread. Only
        // the backupsList call and the RequestCallBack mapping run on io, and observeOn delivers
        // to NetWorkSubscriber on the main thread.
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
                .flatMap { it -> it.backupsList(time, phone) }
                .map { RequestCallBack<BackupContacts>().apply(it) }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }

    /**
     * This is the same pipeline for deleteBackups(id). On success, deleteResponse chains a reload.
     */
    fun deleteBackup(id: String, dialog: CallBackDialog){
        dialog.toLoading("正在删除数据...").show()
        responseDialog = dialog
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
                .flatMap { it -> it.deleteBackups(id) }
                .map { RequestCallBack<DeleteBackupContact>().apply(it) }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }

    /**
     * deleteAll runs synchronously on the caller's thread. LiveData.value may only be set from the
     * main thread, so the clear methods must be called there.
     */
    fun clearContact(){
        clearContact.value = contactRepository.deleteAll()
    }

    fun clearContactAttr(){
        clearContactAttr.value = contactAttrRepository.deleteAll()
    }

    fun clearGroup(){
        clearGroup.value = groupRepository.deleteAll()
    }

    fun clearContactRelation(){
        clearContactRelation.value = contactRelationRepository.deleteAll()
    }

    fun clearTag(){
        clearTag.value = tagsRepository.deleteAll()
    }

    fun clearTagContact(){
        clearTagContact.value = tagContactRepository.deleteAll()
    }

    fun clearMakeCall(){
        clearMakeCall.value = makeCallRepository.deleteAll()
    }

    /**
     * Restores table by table. Each null section is skipped, so a partial bean restores only what
     * it holds, and the whole bean is written to the error log first.
     */
    fun insertData(jsonBean: JsonBean){
        Log.e("LittleJasmine", "insertData Tags $jsonBean")

        jsonBean.contactRelation?.let { contactRelationRepository.insertAll(it) }
        // Groups pass through DataTranslate.groupToGroupWithFullName before insertion, and tags
        // are copied into a mutable list.
        jsonBean.groups?.let { groupRepository.insertAll(DataTranslate.groupToGroupWithFullName(it)) }
        jsonBean.contacts?.let { contactRepository.insertAll(it) }
        jsonBean.tags?.let { tagsRepository.insertAll(it.toMutableList()) }
        jsonBean.tagContacts?.let { tagContactRepository.insertAll(it) }
        jsonBean.tagContactsRelation?.let { tagContactRelationRepository.insertAll(it) }
        jsonBean.attrs?.let { contactAttrRepository.insertAll(it) }
        jsonBean.calls?.let { makeCallRepository.insertAll(it) }
    }

    /**
     * The local bean maps differently: tagContactsRelation goes to contact relations, tagContacts
     * to contacts and tagContactsAttr to attributes. Tag-contact, tag-relation and call data are
     * not restored here.
     */
    fun insertDataLocal(jsonBean: LocalJsonBean){
        jsonBean.tagContactsRelation?.let { contactRelationRepository.insertAll(it) }
        jsonBean.groups?.let { groupRepository.insertAll(DataTranslate.groupToGroupWithFullName(it)) }
        jsonBean.tagContacts?.let { contactRepository.insertAll(it) }
        jsonBean.tags?.let { tagsRepository.insertAll(it.toMutableList()) }
        jsonBean.tagContactsAttr?.let { contactAttrRepository.insertAll(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadListResponse(backupContacts: BackupContacts){
        // The list is published even if the dialog has already closed. Only the dialog update
        // checks isShowing, and it auto-dismisses after 1500 ms.
        backupsList.value = backupContacts
        if(responseDialog.isShowing){
            responseDialog.toSample("获取成功！").setAutoDismiss(1500)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteResponse(deleteBackupContact: DeleteBackupContact){
        if (responseDialog.isShowing){
            // There is no auto-dismiss here. The dialog stays open because the reload below reuses
            // it, and loadListResponse later switches it to success and dismisses it.
            responseDialog.toSample("删除成功,重新加载数据！")
        }

        loadListNetwork()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorEvent(requestEvent: RequestEvent) {
        if(responseDialog.isShowing){
            // With the dialog open, the code 5 logout waits for the 1500 ms auto-dismiss callback,
            // so the error is shown first. A null message falls back to the same generic text in
            // both branches.
            responseDialog.toError(requestEvent.message ?: "未知异常").setAutoDismiss(1500){
                // error code 5 ends the session
                if (5 == requestEvent.code){
                    ContactsManager.instance?.logout()
                }
            }
        }else{
            // Without a visible dialog, the error becomes a short Toast and a code 5 logout
            // happens at once.
            Toast.makeText(this.getApplication(), requestEvent.message ?: "未知异常", Toast.LENGTH_SHORT).show()
            if (5 == requestEvent.code){
                ContactsManager.instance?.logout()
            }
        }
    }
}
