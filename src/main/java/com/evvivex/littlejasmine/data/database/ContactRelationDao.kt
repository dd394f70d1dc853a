/*
 * Room DAO for contact_relation. Lookups by userid, group_id or contact_id return lists, empty
 * when nothing matches. The delete queries return the number of rows they removed. Inserts replace
 * any row with the same kid. deleteAll evaluates the current user's id from ContactsManager on
 * each call that omits it, and throws NullPointerException if the manager or its uId is null.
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
interface ContactRelationDao {

    @Query("SELECT * FROM contact_relation")
    fun getAllContactRelation(): List<ContactRelation>

    /**
     * SQLite column names are case-insensitive, so userid here matches the entity's userId column.
     */
    @Query("SELECT * FROM contact_relation WHERE userid = :userId")
    fun getContactRelationByUserId(userId: String): List<ContactRelation>

    @Query("SELECT * FROM contact_relation WHERE group_id = :groupId")
    fun getContactRelationByGroupId(groupId: String): List<ContactRelation>

    @Query("SELECT * FROM contact_relation WHERE contact_id= :contactId")
    fun getContactRelationByContactId(contactId: String): List<ContactRelation>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(call: ContactRelation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ContactRelation>)

    @Update
    fun update(tagContact: ContactRelation)

    @Update
    fun updateAll(list: List<ContactRelation>)

    @Delete
    fun delete(tagContact: ContactRelation): Int

    @Query("DELETE FROM contact_relation WHERE contact_id= :contactId")
    fun deleteByContactId(contactId: String): Int

    /**
     * An empty list removes nothing and returns 0.
     */
    @Query("DELETE FROM contact_relation WHERE contact_id IN (:contactIds)")
    fun deleteByContactIds(contactIds: List<String>): Int

    /**
     * Removes only the link between this one group and this one contact, leaving the contact's
     * other links in place.
     */
    @Query("DELETE FROM contact_relation WHERE group_id= :groupId and contact_id= :contactId")
    fun deleteByGroupIdAndContactId(groupId: String, contactId: String): Int

    /**
     * Removes every relation row except those that belong to the current user.
     */
    @Query("DELETE FROM contact_relation WHERE userid != :userId")
    fun deleteAll(userId: String = ContactsManager.getInstance()?.uId!!)

}
