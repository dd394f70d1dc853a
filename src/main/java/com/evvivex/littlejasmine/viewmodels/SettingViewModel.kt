/*
 * Backs the settings screen by loading every local contact-related table into LiveData, uploading
 * contact JSON to the member center, storing restored contacts, and turning network results into
 * dialog or toast feedback. The load methods read the repositories synchronously on the calling
 * thread and set LiveData values, so they belong on the main thread. backup and backupsync keep
 * the caller's dialog in responseDialog, send the request on an IO thread and deliver the result
 * on the main thread through NetWorkSubscriber. The @Subscribe methods then update that same
 * responseDialog when a Backups, Backupsync, LogOff or RequestEvent object is posted to the
 * EventBus.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.RequestEvent
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttr
import com.evvivex.littlejasmine.data.database.ContactAttrRepository
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.data.database.MakeCallRepository
import com.evvivex.littlejasmine.data.database.TagContact
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.data.database.TagsRepository
import com.evvivex.littlejasmine.data.memberCenter.Backups
import com.evvivex.littlejasmine.data.memberCenter.Backupsync
import com.evvivex.littlejasmine.data.setting.BodyJsonBean
import com.evvivex.littlejasmine.data.setting.LogOff
import com.evvivex.littlejasmine.event.ContactChangedEvent
import com.evvivex.littlejasmine.event.LogOffEvent
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every repository arrives through the constructor, as SettingViewModelFactory supplies it, so all
 * reads and writes here go through those instances.
 */
class SettingViewModel(
    application: Application,
    private val contactRepository: ContactRepository,
    private val groupRepository: GroupRepository,
    private val tagContactRepository: TagContactRepository,
    private val tagContactRelationRepository: TagContactRelationRepository,
    private val tagsRepository: TagsRepository,
    private val contactAttrRepository: ContactAttrRepository,
    private val makeCallRepository: MakeCallRepository,
    private val contactRelationRepository: ContactRelationRepository
) : BaseAndroidViewModel(application) {

    /**
     * Each of these LiveData fields gets a full table snapshot on every loadBackData call, and
     * observers see a new list only when that method runs again.
     */
    var contactRelationListFromSQL: MutableLiveData<List<ContactRelation>> = MutableLiveData()
    var contactsListFromSQL: MutableLiveData<List<Contact>> = MutableLiveData()
    var tagContactsListFromSQL: MutableLiveData<List<TagContact>> = MutableLiveData()
    var tagContactsRelationsListFromSQL: MutableLiveData<List<TagContactsRelation>> =
        MutableLiveData()
    var tagListFromSQL: MutableLiveData<List<Tags>> = MutableLiveData()
    var groupListFromSQL: MutableLiveData<List<Group>> = MutableLiveData()
    /**
     * Holds a single Group rather than a list: the one whose id loadLocalBackData builds from the
     * current user.
     */
    var localGroupListFromSQL: MutableLiveData<Group> = MutableLiveData()
    var contactAttrListFromSQL: MutableLiveData<List<ContactAttr>> = MutableLiveData()
    var makeCallListFromSQL: MutableLiveData<List<MakeCall>> = MutableLiveData()
    /**
     * Emits Unit once insertAll has finished both inserts, so observers can use it as a completion
     * signal.
     */
    val insertCallBack = MutableLiveData<Unit>()

    /**
     * Reads all eight tables one after another and publishes each result; the reads block the
     * calling thread, and setting .value is allowed only on the main thread.
     */
    fun loadBackData() {
        contactRelationListFromSQL.value = contactRelationRepository.getAllContactRelation()
        contactsListFromSQL.value = contactRepository.getAllGroupContacts()
        tagContactsListFromSQL.value = tagContactRepository.allTagContact
        tagContactsRelationsListFromSQL.value = tagContactRelationRepository.allTagContactRelation
        tagListFromSQL.value = tagsRepository.getAllTags()
        groupListFromSQL.value = groupRepository.getAllGroupEnterprises()
        contactAttrListFromSQL.value = contactAttrRepository.getAllGroupContactArrts()
        makeCallListFromSQL.value = makeCallRepository.getAllMakeCalls()
    }

    fun loadLocalBackData() {
        // The id is JASMINE_ followed by the user id, so uId 42 gives JASMINE_42; if
        // ContactsManager or uId is null, the string becomes JASMINE_null and the lookup uses
        // that.
        localGroupListFromSQL.value =
            groupRepository.getGroupEnterpriseById("JASMINE_${ContactsManager.getInstance()?.uId}")
    }

    /**
     * Sends contactsJson unchanged through MemberCenterClient.backups; unlike backupsync, it shows
     * no loading state and adds no uid or token.
     */
    fun backup(dialog: CallBackDialog, contactsJson: String) {
        LogUtil.e("LittleJasmine", "contactsJson length: ${contactsJson.length}")
        responseDialog = dialog
        // The client is fetched right away on the calling thread, flatMap starts the request under
        // subscribeOn(io), and observeOn hands the RequestCallBack-mapped result to
        // NetWorkSubscriber on the main thread.
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap {
                return@flatMap it.backups(contactsJson)
            }
            .map { RequestCallBack<Backups>().apply(it) }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, true))
    }

    fun backupsync(dialog: CallBackDialog, contactsJson: String) {
        LogUtil.e("LittleJasmine", "localContactsJson: $contactsJson")
        dialog.toLoading("正在备份数据...").show()
        responseDialog = dialog
        // Wraps the JSON with the current uid and token; the !! throws NullPointerException before
        // any request is made if ContactsManager, uId or token is null.
        val bodyJsonBean = BodyJsonBean().apply {
            json = contactsJson
            uid = ContactsManager.getInstance()?.uId!!
            token = ContactsManager.getInstance()?.token!!
        }
        // Gson serialises the bean, and the result goes out as an application/json body, so the
        // contacts JSON travels as a string field inside the outer object.
        val bodyJsonBeanString = Gson().toJson(bodyJsonBean)
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = bodyJsonBeanString.toRequestBody(mediaType)
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap {
                return@flatMap it.backupsync(requestBody)
            }
            .map { RequestCallBack<Backupsync>().apply(it) }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, true))
    }

    /**
     * Inserts contacts before their relations, then sets insertCallBack; both steps run on the
     * caller's thread, which must be the main thread because .value is set here.
     */
    fun insertAll(contactList: List<Contact>, relationList: List<ContactRelation>) {
        contactRepository.insertAll(contactList)
        insertCallBack.value = contactRelationRepository.insertAll(relationList)
    }

    /**
     * Shows the success text for 1500 ms only if the dialog is still open, but posts LogOffEvent
     * in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logOffResponse(logOff: LogOff) {
        if (responseDialog.isShowing)
            responseDialog.toSample("注销成功！").setAutoDismiss(1500)
        EventBus.getDefault().post(LogOffEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backupResponse(backups: Backups) {
        if (responseDialog.isShowing)
            responseDialog.toSample("备份成功！").setAutoDismiss(1500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backupsyncResponse(backupsync: Backupsync) {
        if (responseDialog.isShowing)
            responseDialog.toSample("备份成功！!").setAutoDismiss(1500)
        EventBus.getDefault().post(ContactChangedEvent())
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorEvent(requestEvent: RequestEvent) {
        if(responseDialog.isShowing){
            responseDialog.toError(requestEvent.message?:"未知异常")
                .setAutoDismiss(1500L, object : CallBackDialog.DialogDismissListener {
                    override fun onDialogDismiss() {
                        // error code 5 logs the user out once the dialog closes
                        if (5 == requestEvent.code)
                            ContactsManager.getInstance()?.logout()
                    }
                })
        } else {
            Toast.makeText(getApplication<Application>(), requestEvent.message ?: "未知异常", Toast.LENGTH_SHORT).show()
        }
    }
}
