/*
 * Shared pass-through wrapper over ContactRelationDao. Reads return the DAO's lists unchanged.
 * Insert, update and deleteAll log at error level after the DAO call, so they log only on success.
 * The delete methods log before the call, so their line appears even when the delete throws or
 * removes nothing, and they return the DAO's count of removed rows. getInstance builds one
 * repository lazily and returns it on every later call.
 */
package com.evvivex.littlejasmine.data.database

import android.util.Log

class ContactRelationRepository private constructor(private val dao: ContactRelationDao) {
    fun getAllContactRelation(): List<ContactRelation> {
        return dao.getAllContactRelation()
    }

    fun getContactRelationByUserId(userId: String): List<ContactRelation> {
        return dao.getContactRelationByUserId(userId)
    }

    fun getContactRelationByGroupId(groupId: String): List<ContactRelation> {
        return dao.getContactRelationByGroupId(groupId)
    }

    fun getContactRelationByContactId(contactId: String): List<ContactRelation> {
        return dao.getContactRelationByContactId(contactId)
    }

    fun insert(contactRelation: ContactRelation) {
        dao.insert(contactRelation)
        Log.e("LittleJasmine", "insert contactRelation $contactRelation")
    }

    fun insertAll(listData: List<ContactRelation>) {
        dao.insertAll(listData)
        Log.e("LittleJasmine", "insertAll contactRelation $listData")
    }

    fun update(contactRelation: ContactRelation) {
        dao.update(contactRelation)
        Log.e("LittleJasmine", "update contactRelation $contactRelation")
    }

    fun updateAll(listData: List<ContactRelation>) {
        dao.updateAll(listData)
        Log.e("LittleJasmine", "updateAll contactRelation $listData")
    }

    /**
     * Returns 0 when no stored row matches the given relation's primary key.
     */
    fun delete(contactRelation: ContactRelation): Int {
        Log.e("LittleJasmine", "delete contactRelation $contactRelation")
        return dao.delete(contactRelation)
    }

    fun deleteByContactId(contactId: String): Int {
        Log.e("LittleJasmine", "delete contactRelation contactId\uff1a $contactId")
        return dao.deleteByContactId(contactId)
    }

    /**
     * Returns the number of rows removed across all the ids, 0 for an empty list.
     */
    fun deleteByContactIds(contactIds: List<String>): Int {
        Log.e("LittleJasmine", "delete contactRelation contactIds\uff1a $contactIds")
        return dao.deleteByContactIds(contactIds)
    }

    fun deleteByGroupIdAndContactId(groupId: String, contactId: String): Int {
        Log.e("LittleJasmine", "delete contactRelation $groupId, contactId\uff1a $contactId")
        return dao.deleteByGroupIdAndContactId(groupId, contactId)
    }

    /**
     * Uses the DAO's default user id, so this throws before logging when ContactsManager or its
     * uId is null, and it keeps the current user's rows.
     */
    fun deleteAll() {
        dao.deleteAll()
        Log.e("LittleJasmine", "deleteAll contactRelation")
    }

    companion object {
        @Volatile
        private var instance: ContactRelationRepository? = null

        /**
         * Double-checked locking on the volatile field ensures only one repository is created. The
         * dao passed to any later call is ignored.
         */
        fun getInstance(dao: ContactRelationDao) =
            instance ?: synchronized(this) {
                instance ?: ContactRelationRepository(dao).also { instance = it }
            }
    }
}
