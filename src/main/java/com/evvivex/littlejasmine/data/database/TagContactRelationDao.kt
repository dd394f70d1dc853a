/*
 * Room DAO for tag_contact_relation, the link rows that join a tag_id to a contact_id. Callers can
 * read or delete links from either side, by a single id, by a tag_id list, or by an exact pair.
 * The deletes return the number of rows removed, so zero means no link matched.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TagContactRelationDao {


    @Query("SELECT * FROM tag_contact_relation where tag_id = :tagId")
    fun getTagContactRelationByTagId(tagId: String): List<TagContactsRelation>

    @Query("SELECT * FROM tag_contact_relation where tag_id in (:tagIdList)")
    fun getTagContactRelationByTagIdList(tagIdList: List<String>): List<TagContactsRelation>

    @Query("SELECT * FROM tag_contact_relation where contact_id = :contactId")
    fun getTagContactRelationByContactId(contactId: String): List<TagContactsRelation>

    @Query("SELECT * FROM tag_contact_relation")
    fun getAllTagContactRelation(): List<TagContactsRelation>

    @Insert()
    fun insert(call: TagContactsRelation)

    @Insert
    fun insertAll(list: List<TagContactsRelation>)

    @Update
    fun update(tagContacts: TagContactsRelation)

    @Update
    fun updateAll(list: List<TagContactsRelation>)

    @Delete
    fun delete(tagContacts: TagContactsRelation): Int

    @Query("DELETE FROM tag_contact_relation where contact_id = :contactId ")
    fun deleteByContactId(contactId: String): Int

    /**
     * contactIds is matched against tag_id, so this removes every link of the listed tags.
     */
    @Query("DELETE FROM tag_contact_relation where tag_id in (:contactIds)")
    fun deleteByContactIds(contactIds: List<String>): Int

    /**
     * Since kid is the key, the same pair may occur in several rows, and every one of them is
     * removed.
     */
    @Query("DELETE FROM tag_contact_relation where tag_id = :tagId and contact_id = :contactId")
    fun deleteByTagIdAndContactId(tagId: String, contactId: String): Int



}
