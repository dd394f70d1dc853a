/*
 * Room DAO for tag_contact rows with no user filter. Lookups and bulk deletes select rows by a
 * list of tag_id values, and the delete methods return the number of rows removed.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TagContactDao {


    @Query("SELECT * FROM tag_contact")
    fun getAllTagContact(): List<TagContact>;

    @Query("SELECT * FROM tag_contact where tag_contact.tag_id in (:kidList)")
    fun getTagContactByIds(kidList: List<String>): List<TagContact>

    @Insert()
    fun insert(call: TagContact)

    @Insert
    fun insertAll(list: List<TagContact>)

    @Update
    fun update(tagContact: TagContact)

    @Update
    fun updateAll(list: List<TagContact>)

    @Delete
    fun delete(tagContact: TagContact): Int

    /**
     * Despite the parameter name, the values are matched against tag_id, and an empty list deletes
     * nothing.
     */
    @Query("DELETE FROM tag_contact where tag_contact.tag_id in (:contactIds)")
    fun deleteByContactIds(contactIds: List<String>): Int

    @Query("DELETE FROM tag_contact")
    fun deleteAll()


}
