/*
 * Creates, lists and deletes tags for the current user, and publishes each result through LiveData
 * once the repository call returns.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.data.database.TagsRepository

import java.util.UUID

class CreateTagViewModel(application: Application, private val tagsRepository: TagsRepository) :
    BaseAndroidViewModel(application) {

    val tagName = ObservableField<String>()

    fun createTag(parentId:String){
        // Throws if tagName was never set or ContactsManager has no uId; the kid is a dashless
        // 32-character UUID.
        val item = Tags(
            kid = UUID.randomUUID().toString().trim().replace("-", ""),
            tag_name = tagName.get()!!,
            userId = ContactsManager.getInstance()?.uId!!)
        item.parent_id = parentId
        tagsRepository.insert(item)
        // Set after the insert, but tags is not refreshed here, so observers must call loadFromSQL
        // to see the new tag.
        insertCallBack.value = Unit
    }

    val tags = MutableLiveData<List<Tags>>()

    /**
     * Runs after the tags initializer above it; if this block came before that declaration, tags
     * would still be null here.
     */
    init {
        tags.value = tagsRepository.getTagsByParentId("")
    }

    fun loadFromSQL(){
        tags.value = tagsRepository.getTagsByParentId("")
    }

    val deleteCallBack = MutableLiveData<Int>()

    fun delete(tag: Tags){
        // Publishes whatever Int the repository's delete returns.
        deleteCallBack.value = tagsRepository.delete(tag)
    }

    val insertCallBack = MutableLiveData<Unit>()
}
