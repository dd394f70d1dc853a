/*
 * Loads tags, tag-contact relations and tag contacts from repositories and publishes each result
 * through its own LiveData, which the UI observes. Deletions report the repository's return value
 * through deleteCallBack. Each call runs the repository query synchronously and assigns with
 * setValue, so callers must be on the main thread.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.TagContact
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.data.database.TagsRepository

class TagDetailViewModel(
    application: Application,
    private val tagsRepository: TagsRepository,
    private val tagsContactRelationRepository: TagContactRelationRepository,
    private val tagContactRepository: TagContactRepository
) : BaseAndroidViewModel(application) {

    val tags = MutableLiveData<List<Tags>>()
    val tagRelations = MutableLiveData<List<TagContactsRelation>>()
    val tagContacts = MutableLiveData<List<TagContact>>()
    val deleteCallBack = MutableLiveData<Int>()

    /**
     * Replaces the whole tag list with the children of parentId; search does the same with a name
     * filter, so both feed the same observers.
     */
    fun loadFromSQL(parentId: String) {
        tags.value = tagsRepository.getTagsByParentId(parentId)
    }

    fun loadTagContactRelationFromSQL(tagId: String) {
        Log.e("LittleJasmine", "loadTagContactRelationFromSQL Tags $tagId")
        tagRelations.value = tagsContactRelationRepository.getTagContactRelationByTagId(tagId)
    }

    /**
     * The relation list from loadTagContactRelationFromSQL is the natural source of these ids, so
     * that load runs first.
     */
    fun loadTagContactFromSQL(contactIdList: List<String>) {
        tagContacts.value = tagContactRepository.getTagContactByIds(contactIdList)
    }

    fun search(parentId: String, tagName: String) {
        tags.value = tagsRepository.getTagsByParentIdAndTagName(parentId, tagName)
    }

    /**
     * Observers of deleteCallBack receive whatever Int the repository delete returns.
     */
    fun delete(tag: Tags) {
        deleteCallBack.value = tagsRepository.delete(tag)
    }

    /**
     * The relation row is removed before the contact itself, and only the contact delete's result
     * is posted to deleteCallBack.
     */
    fun deleteContact(tagId: String,tagContact: TagContact){
        tagsContactRelationRepository.deleteByTagIdAndContactId(tagId,tagContact.kid)
        deleteCallBack.value = tagContactRepository.delete(tagContact)
    }

    fun searchContact(contactIdList: List<String>,contactName:String){

    }
}
