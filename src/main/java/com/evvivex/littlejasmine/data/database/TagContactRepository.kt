package com.evvivex.littlejasmine.data.database

import android.util.Log

/**
 * Lazily created singleton around TagContactDao. Reads pass straight through to the DAO, and each
 * write is logged at error level. Inserts and updates log after the DAO returns, while deletes log
 * first and then return the DAO's count of removed rows.
 */
class TagContactRepository private constructor(
        private val dao: TagContactDao
) {

    companion object {
        @Volatile
        private var instance: TagContactRepository? = null

        /**
         * Only the first call's dao is stored, and arguments on later calls are ignored.
         */
        fun getInstance(dao: TagContactDao) =
                instance ?: synchronized(this) {
                    instance ?: TagContactRepository(dao).also { instance = it }
                }
    }


    /**
     * Re-queried on every access, with no caching.
     */
    val allTagContact: List<TagContact>
        get() = dao.getAllTagContact()

    fun getTagContactByIds(kidList: List<String>) = dao.getTagContactByIds(kidList)


    fun insert(tagContact: TagContact) {
        dao.insert(tagContact)
        Log.e("LittleJasmine", "insert tagContact ${tagContact}")
    }

    fun insertAll(listData: List<TagContact>) {
        dao.insertAll(listData)
        Log.e("LittleJasmine", "insertAll TagContact ${listData}")
    }

    fun update(tagContact: TagContact) {
        dao.update(tagContact)
        Log.e("LittleJasmine", "update tagContact ${tagContact}")
    }

    fun updateAll(listData: List<TagContact>) {
        dao.updateAll(listData)
        Log.e("LittleJasmine", "updateAll TagContact ${listData}")
    }

    fun delete(tagContact: TagContact): Int {
        Log.e("LittleJasmine", "delete tagContact ${tagContact}")
        return dao.delete(tagContact)
    }

    /**
     * The DAO query compares these ids with tag_id.
     */
    fun deleteByContactIds(contactIds: List<String>): Int {
        Log.e("LittleJasmine", "delete tagContact contactIds： ${contactIds}")
        return dao.deleteByContactIds(contactIds)
    }

    /**
     * The DAO query has no WHERE clause, so this empties tag_contact entirely.
     */
    fun deleteAll() {
        dao.deleteAll()
        Log.e("LittleJasmine", "deleteAll TagContact")
    }

}
