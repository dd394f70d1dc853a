package com.evvivex.littlejasmine.data.database

import android.util.Log

/**
 * Process-wide singleton that forwards tag contact attribute reads and writes to TagContactAttrDao
 * and logs each write at error level. The DAO passed on the first getInstance call is kept, and
 * later arguments are ignored. Writes log only after the DAO returns, so a failing write throws
 * before any log line appears.
 */
class TagContactAttrRepository private constructor(
        private val dao: TagContactAttrDao
) {

    companion object {
        @Volatile
        private var instance: TagContactAttrRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside synchronized stops two threads from both constructing one.
         */
        fun getInstance(dao: TagContactAttrDao) =
                instance ?: synchronized(this) {
                    instance ?: TagContactAttrRepository(dao).also { instance = it }
                }
    }


    /**
     * This is a getter, so each read runs a fresh query for whatever ContactsManager user is
     * current at that moment.
     */
    val allTagContactAttrs: List<TagContactAttr>
        get() = dao.getAllTagContactAttrs()

    fun getTagContactAttrByUserId(userId: String) = dao.getTagContactAttrByUserId(userId)

    /**
     * userId is left to the DAO default, the current ContactsManager uId, which throws if that is
     * unavailable.
     */
    fun getTagContactAttrByContactId(contactId: String) = dao.getTagContactAttrByContactId(contactId)

    fun deleteByUid(uId: String) {
        dao.deleteByUid(uId)
    }


    fun insert(contact: TagContactAttr) {
        dao.insert(contact)
        Log.e("LittleJasmine", "insert contactAttr ${contact}")


    }

    fun insertAll(listData: List<TagContactAttr>) {
        dao.insertAll(listData)
        Log.e("LittleJasmine", "insertAll contactAttr ${listData}")
    }

    fun update(contact: TagContactAttr) {
        dao.update(contact)
        Log.e("LittleJasmine", "update contactAttr ${contact}")
    }

    fun updateAll(listData: List<TagContactAttr>) {
        dao.updateAll(listData)
        Log.e("LittleJasmine", "updateAll contactAttr ${listData}")
    }


    fun deleteByContactId(contactId: String) {
        dao.deleteByContactId(contactId)
        Log.e("LittleJasmine", "deleteByContactId contactAttr ${contactId}")
    }
    /**
     * Removes only the current ContactsManager user's rows, through the DAO default argument.
     */
    fun deleteAll() {
        dao.deleteAll()
        Log.e("LittleJasmine", "deleteAll contactAttr")
    }

}
