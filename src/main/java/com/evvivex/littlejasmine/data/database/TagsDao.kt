/*
 * Room queries and writes for tags. Most reads and deleteAll default userId to the current user,
 * so callers usually pass only the filter.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evvivex.littlejasmine.api.ContactsManager

@Dao
interface TagsDao {
    @Query("SELECT * FROM tags WHERE userId = :userId")
    fun getAllTags(userId:String = ContactsManager.instance?.uId!!): MutableList<Tags>

    @Query("SELECT * FROM tags WHERE userId = :userId")
    fun getTagsByUserId(userId:String): Tags?

    @Query("SELECT * FROM tags WHERE server_id=:parentId AND userId = :userId")
    fun getTagsByParentId(parentId:String, userId:String = ContactsManager.instance?.uId!!): MutableList<Tags>

    @Query("SELECT * FROM tags WHERE server_id = :parentId AND tag_name = :tagName AND userId = :userId")
    fun getTagsByParentIdAndTagName(parentId:String, tagName:String, userId:String = ContactsManager.instance?.uId!!): MutableList<Tags>

    /**
     * REPLACE overwrites existing rows with the same kid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: MutableList<Tags>)

    /**
     * With the default conflict strategy, inserting an existing kid throws instead of replacing.
     */
    @Insert()
    fun insert(tags: Tags)

    @Update
    fun updateAll(list: MutableList<Tags>)

    @Update
    fun update(tags: Tags)

    /**
     * Returns how many rows were removed, 0 if kid was not found.
     */
    @Delete
    fun delete(tags: Tags):Int

    /**
     * Removes only the given user's tags, not the whole table.
     */
    @Query("DELETE FROM tags WHERE userId = :userId")
    fun deleteAll(userId:String = ContactsManager.instance?.uId!!)
}
