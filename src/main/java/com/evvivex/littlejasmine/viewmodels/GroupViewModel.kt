/*
 * Holds group and contact data for a screen and runs cascading deletes through the repositories,
 * publishing each result through ObservableField or MutableLiveData. Top-level groups are queried
 * once at construction and again on each loadFromSQL call, both into company. A delete begins with
 * delete(), which publishes the company's groups and then the delete result. Callers can then look
 * up contacts by those group ids and remove them with deleteContact, which also clears their tag
 * and call rows. Every LiveData write uses .value, so these methods must run on the main thread,
 * and the repository calls run synchronously on that thread.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttrRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.MakeCallRepository
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository

class GroupViewModel(application: Application
                     , private val groupRepository: GroupRepository
                     , private val contactRepository: ContactRepository
                     , private val contactAttrRepository: ContactAttrRepository
                     , private val tagContactRepository: TagContactRepository
                     , private val tagsContactRelationRepository: TagContactRelationRepository
                     , private val makeCallRepository: MakeCallRepository) : BaseAndroidViewModel(application) {
    val companyName = ObservableField<String>()
    val companyLogo = ObservableField<String>()
    var company = MutableLiveData<List<Group>>()  //公司
    var deleteGroups = MutableLiveData<List<Group>>()  //删除公司s
    var deleteContacts = MutableLiveData<List<Contact>>() //删除关联的分组s
    var deleteCallback = MutableLiveData<Int>() //删除公司&&部门
    var deleteContactCallBack = MutableLiveData<Unit>()

    init {
        // Runs the same query as loadFromSQL so observers of company find data as soon as the
        // model exists.
        company.value = groupRepository.getGroupEnterpriseByParentId("")
    }

    fun loadFromSQL() {
        company.value = groupRepository.getGroupEnterpriseByParentId("")
    }

    fun delete(group: Group) {
        // The company's groups are read before the delete runs, so deleteGroups reflects the rows
        // as they stood before deletion; deleteCallback then receives the Int the repository
        // returns.
        deleteGroups.value = groupRepository.getGroupByCompanyId(group.kid)
        deleteCallback.value = groupRepository.delete(group)
    }

    fun deleteGroups(groups: List<Group>) {
        groupRepository.deleteGroups(groups)
    }

    //查询关联的分组
    fun queryContacts(groupIds: List<String>) {
        deleteContacts.value = contactRepository.getGroupContactsByGroupIds(groupIds)
    }

    //查询关联的员工
    fun queryContactsByDepartIds(departsIds: List<String>) {
        // Same query and same target as queryContacts, so both feed the one deleteContacts
        // observer.
        deleteContacts.value = contactRepository.getGroupContactsByGroupIds(departsIds)
    }

    fun deleteContact(contactIds: List<String>) {
        // setValue notifies active observers synchronously, so they run before the tag relation,
        // tag and call rows for these ids are removed on the following lines.
        deleteContactCallBack.value = contactRepository.deleteContactByKIds(contactIds)
        //同时删掉分组关系、通话标记关联数据
        tagsContactRelationRepository.deleteByContactIds(contactIds)
        tagContactRepository.deleteByContactIds(contactIds)
        makeCallRepository.deleteByContactIds(contactIds)
    }
}
