package com.evvivex.littlejasmine.data.database

import android.util.Log

/**
 * Lazily created singleton around TagContactRelationDao. The DAO passed on the first getInstance
 * call is kept for all later calls. Reads pass straight through and return the DAO results
 * unchanged. Inserts and deletes log before calling the DAO, so a log line appears even when the
 * write then fails. Updates log only after the DAO returns. The delete methods hand back the DAO's
 * count of removed rows.
 */
class TagContactRelationRepository private constructor(
        private val dao: TagContactRelationDao
) {

    companion object {
        @Volatile
        private var instance: TagContactRelationRepository? = null

        /**
         * Double-checked locking on the volatile field means only one instance is ever built, even
         * when threads race on first use.
         */
        fun getInstance(dao: TagContactRelationDao) =
                instance ?: synchronized(this) {
                    instance ?: TagContactRelationRepository(dao).also { instance = it }
                }
    }


    /**
     * A getter that queries the whole table on every read, with no tag or contact filter.
     */
    val allTagContactRelation: List<TagContactsRelation>
        get() = dao.getAllTagContactRelation()

    fun getTagContactRelationByTagId(tagId: String) = dao.getTagContactRelationByTagId(tagId)

    fun getTagContactRelationByTagIdList(tagIdList: List<String>) = dao.getTagContactRelationByTagIdList(tagIdList)

    fun getTagContactRelationByContactId(contactId: String) = dao.getTagContactRelationByContactId(contactId)


    fun insert(tagContactsRelation: TagContactsRelation) {
        Log.e("LittleJasmine", "insert tagContactRelation ${tagContactsRelation}")
        dao.insert(tagContactsRelation)
    }

    fun insertAll(listData: List<TagContactsRelation>) {
        Log.e("LittleJasmine", "insertAll tagContactRelation ${listData}")
        dao.insertAll(listData)
    }

    fun update(tagContactsRelation: TagContactsRelation) {
        dao.update(tagContactsRelation)
        Log.e("LittleJasmine", "update tagContactRelation ${tagContactsRelation}")
    }

    fun updateAll(listData: List<TagContactsRelation>) {
        dao.updateAll(listData)
        Log.e("LittleJasmine", "updateAll tagContactRelation ${listData}")
    }

    fun delete(tagContactsRelation: TagContactsRelation): Int {
        Log.e("LittleJasmine", "delete tagContactRelation ${tagContactsRelation}")
        return dao.delete(tagContactsRelation)
    }

    /**
     * Returns the number of links dropped for that contact across all tags; this is 0 if the
     * contact had none.
     */
    fun deleteByContactId(contactId: String): Int {
        Log.e("LittleJasmine", "delete tagContactRelation contactId： ${contactId}")
        return dao.deleteByContactId(contactId)
    }

    /**
     * As in the DAO query, the ids are compared with tag_id, not contact_id.
     */
    fun deleteByContactIds(contactIds: List<String>): Int {
        Log.e("LittleJasmine", "delete tagContactRelation contactIds： ${contactIds}")
        return dao.deleteByContactIds(contactIds)
    }

    /**
     * Returns 0 when that tag and contact were not linked, which lets callers detect a no-op.
     */
    fun deleteByTagIdAndContactId(tagId: String, contactId: String): Int {
        Log.e("LittleJasmine", "delete tagContactRelation ${tagId}, contactId： ${contactId}")
        return dao.deleteByTagIdAndContactId(tagId, contactId)
    }

}
