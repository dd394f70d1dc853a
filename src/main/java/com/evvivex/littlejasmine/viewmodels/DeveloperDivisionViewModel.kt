/*
 * Serves department, contact and tag data from the repositories to the UI through LiveData fields.
 * Each method calls a repository directly and assigns the result with `value`, so callers must be
 * on the main thread, and observers then see the new data. Several fields are written by more than
 * one method (depart by two, contacts by three, localContact by three), so the call made last
 * decides what observers see. Delete methods remove dependent rows first, then the main row, and
 * post the repository's result to deleteCallback.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttrRepository
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.MakeCallRepository
import com.evvivex.littlejasmine.data.database.TagContact
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagContactsRelation

class DeveloperDivisionViewModel internal constructor(
    application: Application,
    private val groupRepository: GroupRepository,
    private val contactRepository: ContactRepository,
    private val tagContactRepository: TagContactRepository,
    private val tagsContactRelationRepository: TagContactRelationRepository,
    private val contactAttrRepository: ContactAttrRepository,
    private val makeCallRepository: MakeCallRepository,
    private val contactRelationRepository: ContactRelationRepository
) : BaseAndroidViewModel(application) {

    /**
     * Filled both by the parent-id query and by the name search under a parent, so a search
     * replaces the unfiltered list.
     */
    val depart = MutableLiveData<List<Group>>()

    val contactRelation = MutableLiveData<List<ContactRelation>>()


    /**
     * Shared by the id-list query, the group query and the name search, and observers cannot tell
     * which one produced the list.
     */
    val contacts = MutableLiveData<List<Contact>>()

    /**
     * Only a Unit signal is posted, so observers learn that an insert finished but get no inserted
     * rows or ids.
     */
    val addTagContactRelation = MutableLiveData<Unit>()

    val addMember = MutableLiveData<Unit>()

    val tagContactRelations = MutableLiveData<List<TagContactsRelation>>()

    val tagContacts = MutableLiveData<List<TagContact>>()


    /**
     * Shared by both delete methods, so it holds the Int returned by whichever repository delete
     * ran last.
     */
    val deleteCallback = MutableLiveData<Int>()

    val localContact = MutableLiveData<List<Contact>>()
    /**
     * Loaded once when the view model is built; no method here reloads it, so later inserts or
     * deletes are not reflected.
     */
    val allContact = MutableLiveData<List<Contact>>().apply {
        value = contactRepository.getGroupContactsByUserId()
    }

    fun queryDepartFromSQL(parentId: String) {
        depart.value = groupRepository.getGroupEnterpriseByParentId(parentId)
    }

    fun queryContactRelationFromSQL(groupId: String) {
        Log.e("LittleJasmine", "queryContactRelationFromSQL:" + groupId)
        contactRelation.value = contactRelationRepository.getContactRelationByGroupId(groupId)
    }

    fun queryContactsFromSQLByIds(kidList: List<String>) {
        Log.e("LittleJasmine", "queryContactsFromSQLByIds:" + kidList)
        contacts.value = contactRepository.getGroupContactsByKIdList(kidList)
    }
    fun queryContactsFromSQL(groupId: String) {
        contacts.value = contactRepository.getContactByGroupId(groupId)
    }

    fun queryLocalContact() {
        // Uses a different repository query from allContact, whose name marks it as excluding
        // department members, and it writes to localContact.
        localContact.value = contactRepository.getGroupContactsByUserIdNoDepart()
    }

    fun queryLocalContactByGroupId(groupId: String) {
        localContact.value = contactRepository.getContactByGroupId(groupId)
    }

    fun queryLocalContactByDepartId(departId: String) {
        localContact.value = contactRepository.getContactByDepartId(departId)
    }

    fun queryTagContactRelationFromSQL(tagId: String) {
        tagContactRelations.value = tagsContactRelationRepository.getTagContactRelationByTagId(tagId)
    }

    fun queryTagContactFromSQL(tagIdList: List<String>) {
        tagContacts.value = tagContactRepository.getTagContactByIds(tagIdList)
    }

    fun addTagContactRelation(tagContactsRelationList: List<TagContactsRelation>) {
        Log.e("LittleJasmine", "addTagContactRelation $tagContactsRelationList")
        // Posts Unit on success, which lets the UI refresh the relations it already queried by tag
        // id.
        addTagContactRelation.value = tagsContactRelationRepository.insertAll(tagContactsRelationList)

    }

    fun addTagMember(tagContactList: List<TagContact>) {
        addMember.value = tagContactRepository.insertAll(tagContactList)
    }

    fun searchDepart(parentId:String, departName: String) {
        depart.value = groupRepository.getGroupEnterpriseByParentIdAndDepartName(parentId, departName)
    }

    fun searchContact(userId:String, contactName: String) {
        contacts.value = contactRepository.getGroupContactsByUserIdAndContactName(userId, contactName)
    }

    fun searchTagContact(tagId:String, contactName: String) {
    }

    fun deleteContact(contact: Contact) {
        // Attribute and call rows keyed by contact.kid are removed before the contact itself, so
        // no rows are left pointing at a missing contact.
        contactAttrRepository.deleteByContactId(contact.kid)
        makeCallRepository.deleteByContactId(contact.kid)
        deleteCallback.value = contactRepository.delete(contact)
    }

    fun deleteTagContact(tagId: String, tagContact: TagContact) {
        // Removes the link between this tag and the contact before deleting the tag contact row.
        tagsContactRelationRepository.deleteByTagIdAndContactId(tagId, tagContact.kid)
        deleteCallback.value = tagContactRepository.delete(tagContact)
    }
}
