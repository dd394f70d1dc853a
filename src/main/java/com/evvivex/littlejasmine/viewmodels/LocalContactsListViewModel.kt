/*
 * Bridges the local contact database and a remote backup call for the contacts screens. Import,
 * insert, delete and the backup snapshot call their repositories directly on the caller's thread
 * and publish results by setting LiveData values, so these methods must be called from the main
 * thread. backup uploads an already serialized JSON string while a loading dialog is shown. The
 * success event arrives in backupResponse, which reuses the dialog stored in responseDialog.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.RequestCallBack
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.TagContact
import com.evvivex.littlejasmine.data.database.TagContactAttr
import com.evvivex.littlejasmine.data.database.TagContactAttrRepository
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.data.database.TagsRepository
import com.evvivex.littlejasmine.data.memberCenter.Backups
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.widget.CallBackDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocalContactsListViewModel constructor(
        application: Application,
        private val groupRepository: GroupRepository,
        private val contactRepository:
        ContactRepository, private val contactRelationRepository:
        ContactRelationRepository, private val tagsRepository: TagsRepository,
        private val tagContactRelationRepository: TagContactRelationRepository,
        private val tagContactRepository: TagContactRepository, private val
        tagContactAttrRepository: TagContactAttrRepository) :
        BaseAndroidViewModel(application) {
    /**
     * Each LiveData below carries one result for observers, and a new call overwrites the previous
     * value.
     */
    val importContacts = MutableLiveData<List<Contact>>()
    val deleteCallback = MutableLiveData<Int>()
    val insertCallBack = MutableLiveData<Unit>()
    var tagListFromSQL = MutableLiveData<List<Tags>>()
    var tagContactsRelationListFromSQL = MutableLiveData<List<TagContactsRelation>>()
    var tagContactsListFromSQL = MutableLiveData<List<TagContact>>()
    var tagContactAttrListFromSQL = MutableLiveData<List<TagContactAttr>>()

    fun loadImportContacts() {
        importContacts.value = contactRepository.getGroupContactsByUserId()
    }

    fun insertAll(contactList: List<Contact>, relationList: List<ContactRelation>) {
        // Contacts are written before their relations, and insertCallBack fires only after both
        // calls return. It carries no data, only the signal that both writes finished.
        contactRepository.insertAll(contactList)
        insertCallBack.value = contactRelationRepository.insertAll(relationList)
    }

    fun deleteContactFromLocalContacts(contact: Contact) {
        // Relations pointing at the contact are removed by its kid before the contact row itself,
        // so no relation for that kid is left behind.
        contactRelationRepository.deleteByContactId(contact.kid)
        deleteCallback.value = contactRepository.delete(contact)
    }

    fun loadBackData() {
        // Four separate reads fill four LiveData values in this order. Each observer gets its list
        // independently, so code that needs all four must wait until each has arrived.
        tagListFromSQL.value = tagsRepository.getAllTags()
        tagContactsRelationListFromSQL.value = tagContactRelationRepository.allTagContactRelation
        tagContactsListFromSQL.value = tagContactRepository.allTagContact
        tagContactAttrListFromSQL.value = tagContactAttrRepository.allTagContactAttrs
    }

    fun backup(dialog: CallBackDialog ,contactsJson: String) {
        // Only the backup payload size is written to the log.
        LogUtil.e("LittleJasmine", "contactsJson length: ${contactsJson.length}")

        // The dialog switches to a loading state and is shown before the request starts. It is
        // then kept in responseDialog so backupResponse can update it.
        dialog.toLoading("正在备份数据...").show()
        responseDialog = dialog

        Observable.just(ApiManager.getClient(MemberCenterClient::class.java)).flatMap {
            // The JSON is sent as given; this view model neither builds nor validates it.
            it.backups(contactsJson)
        }.map { RequestCallBack<Backups>().apply(it) }.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NetWorkSubscriber(this, true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backupResponse(backups: Backups) {
        // If the user already closed the dialog, success is silent. responseDialog must have been
        // set by backup before this event arrives.
        if (responseDialog!!.isShowing) {
            responseDialog!!.toSample("备份成功！").setAutoDismiss(1500)
        }
    }
}
