/*
 * Loads tags, tag-to-contact relations and tagged contacts from local repositories into LiveData.
 * Every loader calls a repository and assigns the result with setValue, so it runs the query
 * synchronously and must be called on the main thread. The Resume lists are filled by separate
 * calls, so a saved copy of the relations and contacts stays apart from the working lists.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.TagContact
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.data.database.TagsRepository

class ResumeTagViewModel(
    application: Application,
    private val tagsRepository: TagsRepository,
    private val tagsContactRelationRepository: TagContactRelationRepository,
    private val tagContactRepository: TagContactRepository
) : BaseAndroidViewModel(application) {

    val tags = MutableLiveData<List<Tags>>()

    // 标签与人的关联关系
    val tagRelations = MutableLiveData<List<TagContactsRelation>>()

    // 提供展示在 RecycleView 的关联人
    val tagContacts = MutableLiveData<List<TagContact>>()

    // 同步到服务器的联系人
    val syncContacts = MutableLiveData<List<Contact>>()

    // 用于恢复原本状态的关联关系与关联人
    val tagRelationsResume = MutableLiveData<List<TagContactsRelation>>()
    val tagContactsResume = MutableLiveData<List<TagContact>>()


    /**
     * 从 SQL 加载联系人标签
     */
    fun loadFromSQL(parentId: String) {
        // The search method writes to the same tags LiveData, so a search result replaces the list
        // loaded here for observers.
        tags.value = tagsRepository.getTagsByParentId(parentId)
    }

    /**
     * 从 SQL 加载标签与人关联关系
     */
    fun loadTagContactRelationFromSQL(tagId: String) {
        tagRelations.value = tagsContactRelationRepository.getTagContactRelationByTagId(tagId)
    }

    /**
     * 恢复标签关系原本的状态
     */
    fun loadTagRelationsResume(tagIdList: MutableList<String>) {
        tagRelationsResume.value = tagsContactRelationRepository.getTagContactRelationByTagIdList(tagIdList)
    }

    /**
     * 恢复关联人原本的状态
     */
    fun loadTagContactResume(contactIdList: MutableList<String>) {
        // Same query as loadTagContactFromSQL; only the target LiveData differs, so the two lists
        // can hold different snapshots.
        tagContactsResume.value = tagContactRepository.getTagContactByIds(contactIdList)
    }

    /**
     * 从 SQL 加载联系人
     */
    fun loadTagContactFromSQL(contactIdList: MutableList<String>) {
        tagContacts.value = tagContactRepository.getTagContactByIds(contactIdList)
    }

    /**
     * 从数据库中搜索标签
     */
    fun search(parentId: String, tagName: String) {
        tags.value = tagsRepository.getTagsByParentIdAndTagName(parentId, tagName)
    }

    /**
     * 从数据库中搜索联系人
     */
    fun searchContact(contactIdList: MutableList<String>, contactName: String) {

    }
}
