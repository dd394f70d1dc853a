/*
 * Shared pass-through repository over ContactDao. Several read methods omit the user id, so the
 * DAO's default supplies the current user's id from ContactsManager on each call. Those calls
 * throw NullPointerException when the manager or its uId is null. Insert, update and deleteAll log
 * after the DAO call. delete and deleteContactByKIds log before it, so they log even if the delete
 * fails. getInstance creates the object once and returns it afterwards.
 */
package com.evvivex.littlejasmine.data.database

import android.util.Log

class ContactRepository private constructor(private val dao: ContactDao) {

    fun getAllGroupContacts(): List<Contact> = dao.getAllGroupContacts()

    fun getGroupContactByUserId(userId: String) = dao.getGroupContactByUserId(userId)

    /**
     * Resolves the group owner from ContactsManager at call time rather than taking it from the
     * caller.
     */
    fun getGroupContactsByUserId() = dao.getGroupContactsByUserId()

    fun getGroupContactsByUserIdNoDepart() = dao.getGroupContactsByUserIdNoDepart()

    fun getGroupContactsByUserIdAndContactName(userId: String, contactName: String) =
        dao.getGroupContactsByUserIdAndContactName(userId, contactName)

    /**
     * Filters only on utype.
     */
    fun getContactsByType(type: Int) =
        dao.getContactsByType(type)

    fun getGroupContactByKId(kid: String) = dao.getGroupContactByKId(kid)

    fun getGroupContactsByKIdList(kidList: List<String>) = dao.getGroupContactsByKIdList(kidList)

    fun getGroupContactsByGroupIds(groupIds: List<String>) = dao.getGroupContactsByGroupIds(groupIds)

    fun getGroupContactsByDepartIds(departIds: List<String>) = dao.getGroupContactsByDepartIds(departIds)

    fun getGroupContactsByKIdListAndContactName(kidList: List<String>, contactName: String) = dao.getGroupContactsByKIdListAndContactName(kidList, contactName)

    fun getContactByGroupId(groupId: String) = dao.getContactByGroupId(groupId)

    fun getContactByDepartId(departId: String) = dao.getContactByDepartId(departId)

    fun getGroupContactByDepartIdAndContactName(departId: String, contactName: String) =
        dao.getGroupContactByDepartIdAndContactName(departId, contactName)

    /**
     * The argument is matched as a substring of contact names, not as a user id.
     */
    fun checkContactWithTheSameName(userId: String) = dao.checkContactWithTheSameName(userId)

    /**
     * Returns contacts linked to this company through relation rows whose state is not 2.
     */
    fun getGroupContactsByCompanyId(companyId: String) = dao.getGroupContactsByCompanyId(companyId)

    fun insert(contact: Contact) {
        dao.insert(contact)
        Log.e("LittleJasmine", "insert contact $contact")
    }

    fun insertAll(listData: List<Contact>) {
        dao.insertAll(listData)
        Log.e("LittleJasmine", "insertAll contact $listData")
    }

    fun update(contact: Contact) {
        dao.update(contact)
        Log.e("LittleJasmine", "update contact $contact")
    }

    fun updateAll(listData: List<Contact>) {
        dao.updateAll(listData)
        Log.e("LittleJasmine", "updateAll contact $listData")
    }

    /**
     * Returns the DAO's count of removed rows, 0 if the contact was not stored.
     */
    fun delete(contact: Contact): Int {
        Log.e("LittleJasmine", "delete contact $contact")
        return dao.delete(contact)
    }

    /**
     * An empty list deletes nothing.
     */
    fun deleteContactByKIds(kids: List<String>) {
        Log.e("LittleJasmine", "delete contact $kids")
        dao.deleteContactByKIds(kids)
    }

    /**
     * Deletes every contact except the current user's own row, and throws before logging if the
     * user id cannot be resolved.
     */
    fun deleteAll() {
        dao.deleteAll()
        Log.e("LittleJasmine", "deleteAll contact")
    }

    companion object {
        @Volatile
        private var instance: ContactRepository? = null

        /**
         * Double-checked locking on the volatile field ensures only one repository is created. The
         * dao passed to any later call is ignored.
         */
        fun getInstance(dao: ContactDao) =
            instance ?: synchronized(this) {
                instance ?: ContactRepository(dao).also { instance = it }
            }
    }
}
