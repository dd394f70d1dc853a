/*
 * Wraps TagsDao as a single shared repository that forwards each call and logs it. Callers get it
 * through getInstance; reads rely on the DAO's default userId, so they act on the current user's
 * tags only.
 */
package com.evvivex.littlejasmine.data.database

import android.util.Log

class TagsRepository private constructor(private val dao: TagsDao) {

    companion object {
        /**
         * Volatile plus the second null check inside synchronized keep two threads from building
         * separate instances.
         */
        @Volatile
        private var instance: TagsRepository? = null

        /**
         * The dao argument is used only on the first call; later calls return the existing
         * instance and ignore it.
         */
        fun getInstance(dao: TagsDao) =
            instance ?: synchronized(this) {
                instance ?: TagsRepository(dao).also { instance = it }
            }
    }

    /**
     * No userId is passed, so the DAO's default applies and throws when there is no current user.
     */
    fun getAllTags(): List<Tags> = dao.getAllTags()

    fun getTagsByUserId(userId:String): Tags? = dao.getTagsByUserId(userId)

    fun getTagsByParentId(parentId: String): List<Tags> =
        dao.getTagsByParentId(parentId)

    fun getTagsByParentIdAndTagName(parentId: String, tagName: String): List<Tags> = dao.getTagsByParentIdAndTagName(parentId, tagName)

    fun insert(tags: Tags) {
        dao.insert(tags)
        Log.e("LittleJasmine","insert Tags $tags")
    }

    fun insertAll(listData: MutableList<Tags>) {
        dao.insertAll(listData)
        Log.e("LittleJasmine","insertAll Tags $listData")
    }

    fun update(tags: Tags) {
        dao.update(tags)
        Log.e("LittleJasmine","update Tags $tags")
    }

    fun updateAll(listData: MutableList<Tags>) {
        dao.updateAll(listData)
        Log.e("LittleJasmine","updateAll Tags $listData")
    }

    fun delete(tags: Tags):Int {
        // The log comes before the delete, so it appears even if the delete throws.
        Log.e("LittleJasmine","delete Tags $tags")
        return dao.delete(tags)
    }

    /**
     * Clears only the current user's tags.
     */
    fun deleteAll() {
        dao.deleteAll()
        Log.e("LittleJasmine","deleteAll Tags")
    }
}
