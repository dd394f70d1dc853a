/*
 * Converts contact and organization records from the network into local database entities
 * (Contact, Group, ContactRelation) and builds slash-joined full names and owning company ids for
 * groups by following parent links. Every entity is tagged with the current user id from
 * ContactsManager, which must already be set because the code force-unwraps it. A company becomes
 * a root group with an empty parent_id, and each department points to its parent through
 * parent_id. The recursive helpers climb those links toward the root.
 */
package com.evvivex.littlejasmine.utilities

import android.text.TextUtils
import android.util.Log

import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.data.ContactsList
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.group.OrganizationList

import java.util.UUID

object DataTranslate {

    fun networkDataToContact(dataList: List<ContactsList.ResponseData.CommunicationData>):List<Contact> {

        val contactList: MutableList<Contact> = mutableListOf()
        for (item in dataList) {
            // The contact is keyed by the network id plus the current user id, and the !! throws
            // if the ContactsManager instance or its uId is null.
            val contact = Contact(item.id, ContactsManager.getInstance()?.uId!!)
            if (TextUtils.isEmpty(item.name)) {
                // A blank or null name is replaced by a fixed placeholder so that a contact always
                // has a display name.
                contact.name = "未知姓名"
            } else {
                contact.name = item.name
            }
            contact.phone = item.phone
            contact.mobile = item.mobile
            contact.email = item.email
            contact.wx = item.wx

            contact.qq = item.qq
            contact.photo = item.photo
            // group_id reuses departId, which files the contact under the Group made from that
            // department.
            contact.group_id = item.departId
            contact.companyId = item.companyId
            contact.companyName = item.companyName
            contact.departId = item.departId
            contact.departName = item.departName

            contact.address = item.address
            contact.createDate = item.createDate
            contact.remarks = item.remarks
            // Every contact built from network data gets the same fixed type value.
            contact.type = 1

            Log.e("LittleJasmine","DataTranslate networkDataToContact: $contact")
            contactList.add(contact)
        }
        return contactList
    }

    fun networkDataToGroupEnterprise(dataBean: OrganizationList.DataBean) :List<Group> {
        val groupList:MutableList<Group> = mutableListOf()
        //create a company
        val company = Group(dataBean.id, ContactsManager.getInstance()?.uId!!)
        // An empty parent_id marks the root, which is where getCompanyId and getDepartFullName2
        // stop climbing.
        company.parent_id = ""
        if (TextUtils.isEmpty(dataBean.name)) {
            company.name = "未知姓名"
        } else {
            company.name = dataBean.name
        }
        company.logo = dataBean.logo
        company.companyId = dataBean.id
        Log.e("LittleJasmine","DataTranslate company: $company")
        groupList.add(company)
        //create depart in a company
        val children = dataBean.children
        if (children != null) {
            for (item in children) {
                val depart = Group(item.id, ContactsManager.getInstance()?.uId!!)
                depart.parent_id = item.parentId
                depart.name = item.name
                // Example: with company "Head", child A whose parent is the company id, and B
                // whose parent is A, B gets "Head/A/B", because the climb stops at the company id,
                // which matches no child.
                depart.fullName = company.name + "/" + getDepartFullName(item.parentId, item.name, dataBean.children!!)
                depart.companyId = company.companyId
                Log.e("LittleJasmine","DataTranslate depart: $depart")
                groupList.add(depart)
            }
        }
        return groupList
    }

    fun networkDataToContactRelation(dataList: List<ContactsList.ResponseData.CommunicationData>):List<ContactRelation> {
        val contactRelationList:MutableList<ContactRelation> = mutableListOf()
        for (item in dataList) {
            // A fresh random UUID with its dashes removed gives a 32-character id, so converting
            // the same contact again yields a different relation id.
            val relationUUID = UUID.randomUUID().toString()
            val relationUUIDNew = relationUUID.trim().replace("-", "")
            val relation = ContactRelation(relationUUIDNew, item.departId, item.id, ContactsManager.getInstance()?.uId!!)
            Log.e("LittleJasmine","DataTranslate networkDataToContactRelation: $relation")
            contactRelationList.add(relation)
        }
        return contactRelationList
    }

    fun getDepartFullName (
        departId:String,
        departName:String,
        departs:List<OrganizationList.DataBean.ChildrenBean>
    ):String {
        // Each step prepends the matching parent's name and continues from that parent's parentId,
        // and it returns once an id matches no entry in the list.
        for (item in departs) {
            if (departId == item.id) {
                return getDepartFullName(item.parentId,item.name+"/"+departName,departs)
            }
        }
        return departName
    }

    fun getDepartName (
        groupId:String,
        groups:List<Group>
    ):String {
        // Starting from an empty name leaves a trailing slash: for the chain A→B, looking up B
        // gives "A/B/".
        return getDepartFullName2(groupId,"",groups)
    }

    fun groupToGroupWithFullName (departs:List<Group>):List<Group> {
        for (item in departs) {
            // Both fields are written into the passed objects in place, and the same list is
            // returned.
            item.fullName = getDepartFullName2(item.parent_id,item.name,departs)
            item.companyId = getCompanyId(item.kid,item.parent_id,departs)
        }
        return departs
    }

    fun getCompanyId (
        departId:String,
        parentId:String,
        departs:List<Group>
    ):String {
        Log.e("LittleJasmine","departId:$departId, parentId:$parentId")
        // A group with no parent is its own company, so its own id is returned.
        if (TextUtils.isEmpty(parentId)) {
            return departId
        }
        var companyId = departId
        for (item in departs) {
            Log.e("LittleJasmine","parentId:$parentId ?? depart.kid:${item.kid}")
            if (parentId == item.kid) {
                Log.e("LittleJasmine","parentId:$parentId == depart.kid:${item.kid}")
                // The climb continues until it reaches a group with an empty parent_id. If the
                // parent is missing from the list, the current departId is kept.
                companyId = getCompanyId(item.kid,item.parent_id,departs)
                break
            }
        }
        return companyId
    }

    fun getDepartFullName2 (
        departId:String,
        departName:String,
        departs:List<Group>
    ):String {
        for (item in departs) {
            // This is the Group version of getDepartFullName, matching on kid and following
            // parent_id.
            if (departId == item.kid) {
                return getDepartFullName2(item.parent_id,item.name+"/"+departName,departs)
            }
        }
        return departName
    }


    /*
    * convert department information from network
    * into groups
    * */
    fun networkDataToGroupEnterprise(dataList: List<OrganizationList.DataBean.ChildrenBean>) :List<Group> {
        val groupList:MutableList<Group> = mutableListOf()
        for (item in dataList) {
            // Unlike the single-company overload, fullName and companyId are left unset here, and
            // groupToGroupWithFullName can fill them in later.
            val group = Group(item.id,ContactsManager.getInstance()?.uId!!)
            group.parent_id = item.parentId
            group.name = item.name
            Log.e("LittleJasmine","DataTranslate: $group")
            groupList.add(group)
        }
        return groupList
    }
}
