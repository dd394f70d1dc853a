/*
 * Backs the contact edit screen by writing contacts, their attributes and group links through the
 * repositories, and by uploading a profile photo. The upload runs on an IO thread, and its outcome
 * arrives through the two EventBus handlers on the main thread. Those handlers report into the
 * dialog that userPhotoUpload stored in responseDialog and, on success, publish the photo path
 * through headerIcon. Loaded attributes and delete completion reach observers through LiveData
 * fields.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.text.TextUtils
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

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
import com.evvivex.littlejasmine.data.memberCenter.Upload
import com.evvivex.littlejasmine.widget.CallBackDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactEditViewModel(
        application: Application,
        private val contactRepository: ContactRepository,
        private val contactAttrRepository: ContactAttrRepository,
        private val contactRelationRepository: ContactRelationRepository
) : BaseAndroidViewModel(application) {

    val photoUrl = ObservableField<String>()
    val contactAttr:MutableLiveData<List<ContactAttr>> = MutableLiveData()

    /**
     * The contact row is written first, then the first list goes to updateAll and the second to
     * insertAll, so callers must split the attributes into these two lists beforehand.
     */
    fun updateContact(contact: Contact,contactAttrList: List<ContactAttr>,contactAttrListInsert: List<ContactAttr>) {
        contactRepository.update(contact)
        contactAttrRepository.updateAll(contactAttrList)
        contactAttrRepository.insertAll(contactAttrListInsert)
    }

    fun insertContact(contact: Contact,contactAttrList: List<ContactAttr>){
        contactRepository.insert(contact)
        contactAttrRepository.insertAll(contactAttrList)
    }

    fun insertContactRelation(contact: Contact,groupId:String){
        // Removing the dashes turns the 36-character UUID text into a 32-character hex id.
        val id = UUID.randomUUID().toString().trim().replace("-", "")
        // The !! throws when ContactsManager has no instance or its uId is null.
        val contactRelation =
                ContactRelation(id, groupId, contact.kid, ContactsManager.getInstance()?.uId!!)
        contactRelationRepository.insert(contactRelation)
    }

    fun loadAttrByContactId(contactId:String){
        // Assigning value requires the main thread, so loadAttrByContactId and deleteByUid must be
        // called from it.
        contactAttr.value= contactAttrRepository.getGroupContactAttrByContactId(contactId)
    }

    val deleteBack = MutableLiveData<Unit>()

    fun deleteByUid(uID:String) {
        contactAttrRepository.deleteByUid(uID)
        deleteBack.value = Unit
    }

    fun userPhotoUpload(dialog: CallBackDialog, file: File) {
        dialog.toLoading("正在上传头像...").show()
        // Saved so that uploadResponse and errorEvent, which run later, update this same dialog.
        responseDialog = dialog
        val checkPhotoFile: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // getClient is evaluated eagerly on the calling thread. The upload inside flatMap and the
        // RequestCallBack mapping run on the IO scheduler, and results reach NetWorkSubscriber on
        // the main thread.
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
                .flatMap {
                    it.upload(
                            MultipartBody.Part.createFormData(
                                    "file",
                                    file.name,
                                    checkPhotoFile
                            )
                    )
                }
                .map { RequestCallBack<Upload>().apply(it) }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun uploadResponse(upload: Upload) {
        if (responseDialog.isShowing) {
            responseDialog.toSample("上传成功！").setAutoDismiss(1500)
        }
        if (!TextUtils.isEmpty(upload.data)){
            // A non-empty returned path is prefixed before publishing, so data "/a.png" becomes
            // "/jasmine/a.png". A null or empty result leaves headerIcon unchanged.
            headerIcon.value = "/jasmine" + upload.data
        }
    }

    val headerIcon = MutableLiveData<String>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorEvent(requestEvent: RequestEvent) {
        // Errors go into the dialog while it is open and otherwise to a short toast; a null
        // message falls back to the same fixed text on both paths.
        if (responseDialog.isShowing) {
            responseDialog.toError(requestEvent.message ?: "未知异常").setAutoDismiss(1500) {
                // Code 5 triggers logout only inside the callback passed to setAutoDismiss, so the
                // toast path never logs out.
                if (5 == requestEvent.code) {
                    ContactsManager.getInstance()?.logout()
                }
            }
        } else {
            Toast.makeText(getApplication<Application>(), requestEvent.message ?: "未知异常", Toast.LENGTH_SHORT).show()
        }
    }
}
