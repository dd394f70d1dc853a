/*
 * Hands every ContactAttr read and write straight to a ContactAttrDao through one shared
 * repository object. Each write calls the DAO first and then logs its argument at error level
 * under the "LittleJasmine" tag, so a log line appears only if the DAO call returned without
 * throwing. The object is created lazily by getInstance, and calls after the first return the same
 * object.
 */
package com.evvivex.littlejasmine.data.database

import android.util.Log

class ContactAttrRepository private constructor(private val dao: ContactAttrDao) {
    fun getAllGroupContactArrts(): List<ContactAttr> = dao.getAllGroupContactArrts()

    fun getGroupContactAttrByUserId(userId: String) = dao.getGroupContactAttrByUserId(userId)

    fun getGroupContactAttrByContactId(contactId: String) =
        dao.getGroupContactAttrByContactId(contactId)

    fun deleteByUid(uId: String) = dao.deleteByUid(uId)

    fun insert(contact: ContactAttr) {
        dao.insert(contact)
        Log.e("LittleJasmine", "insert contactAttr $contact")
    }

    fun insertAll(listData: List<ContactAttr>) {
        dao.insertAll(listData)
        Log.e("LittleJasmine", "insertAll contactAttr $listData")
    }

    fun update(contact: ContactAttr) {
        dao.update(contact)
        Log.e("LittleJasmine", "update contactAttr $contact")
    }

    fun updateAll(listData: List<ContactAttr>) {
        dao.updateAll(listData)
        Log.e("LittleJasmine", "updateAll contactAttr $listData")
    }

    fun deleteByContactId(contactId: String) {
        dao.deleteByContactId(contactId)
        Log.e("LittleJasmine", "deleteByContactId contactAttr $contactId")
    }

    fun deleteAll() {
        dao.deleteAll()
        Log.e("LittleJasmine", "deleteAll contactAttr")
    }

    companion object {
        @Volatile
        private var instance: ContactAttrRepository? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, then checked again
         * inside synchronized, so threads racing on the first call build only one repository. The
         * dao passed to any later call is ignored.
         */
        fun getInstance(dao: ContactAttrDao) =
            instance ?: synchronized(this) {
                instance ?: ContactAttrRepository(dao).also { instance = it }
            }
    }
}
