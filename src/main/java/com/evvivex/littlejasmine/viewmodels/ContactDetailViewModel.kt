/*
 * Backs a contact detail screen with synchronous repository reads and writes, so calls must come
 * from the main thread where LiveData.value may be set. Each load or query method replaces one
 * LiveData with a fresh result. The delete methods publish the repository's Int result in delete
 * or deleteFromTag for observers. insert records a call without changing any LiveData here.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttr
import com.evvivex.littlejasmine.data.database.ContactAttrRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.data.database.MakeCallRepository
import com.evvivex.littlejasmine.data.database.TagContact
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository

class ContactDetailViewModel(
    application: Application,
    private val contactRepository: ContactRepository,
    private val makeCallRepository: MakeCallRepository,
    private val groupRepository: GroupRepository,
    private val tagContactRepository: TagContactRepository,
    private val tagsContactRelationRepository: TagContactRelationRepository,
    private val contactAttrRepository: ContactAttrRepository
) : BaseAndroidViewModel(application) {

    val photoUrl = ObservableField<String>()

    val contactFromSQL: MutableLiveData<Contact> = MutableLiveData()

    val delete: MutableLiveData<Int> = MutableLiveData()

    val groups = MutableLiveData<List<Group>>()

    val deleteFromTag = MutableLiveData<Int>()

    val contactAttrList = MutableLiveData<List<ContactAttr>>()

    fun loadDataFromSQL(kid: String) {
        // Looks up the contact by its kid and replaces contactFromSQL with the result.
        contactFromSQL.value = contactRepository.getGroupContactByKId(kid)
    }

    fun loadAttrFromSQL(contactId: String) {
        // Replaces contactAttrList with the attributes stored for this contact id.
        contactAttrList.value = contactAttrRepository.getGroupContactAttrByContactId(contactId)
    }

    fun deleteContact(contact: Contact) {
        delete.value = contactRepository.delete(contact)
    }

    /**
     * Removes the relation between tagId and tagContact.kid first, then deletes the tag contact
     * itself. Only the second delete's result reaches deleteFromTag.
     */
    fun deleteContactFromTag(tagId: String, tagContact: TagContact) {
        tagsContactRelationRepository.deleteByTagIdAndContactId(tagId, tagContact.kid)
        deleteFromTag.value = tagContactRepository.delete(tagContact)
    }

    /**
     * Writes the call record only; no LiveData in this class is updated.
     */
    fun insert(call: MakeCall) {
        makeCallRepository.insert(call)
    }

    fun queryGroupByContactId(contactId: String) {
        // Replaces groups with the groups that hold the given contact id.
        groups.value = groupRepository.getGroupByContactId(contactId)
    }
}
