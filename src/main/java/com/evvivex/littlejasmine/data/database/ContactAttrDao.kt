/*
 * Room DAO for contact_attr rows. Several methods default userId to the current ContactsManager
 * user, so callers can leave it out, and those reads and deletes then cover only that user's rows.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.evvivex.littlejasmine.api.ContactsManager

@Dao
interface ContactAttrDao {
    /**
     * The default conflict strategy aborts, so inserting a kid that already exists throws a
     * constraint error.
     */
    @Insert
    fun insert(contact: ContactAttr)
    @Insert
    fun insertAll(list: List<ContactAttr>)
    /**
     * The default is evaluated on every call made without a userId. The !! throws
     * NullPointerException when ContactsManager.getInstance() or its uId is null.
     */
    @Query("DELETE FROM contact_attr WHERE userId = :userId")
    fun deleteAll(userId: String = ContactsManager.getInstance()?.uId!!)
    @Query("SELECT * FROM contact_attr WHERE userId = :userId")
    fun getAllGroupContactArrts(userId: String = ContactsManager.getInstance()?.uId!!): List<ContactAttr>
    @Query("SELECT * FROM contact_attr WHERE userId = :userId")
    fun getGroupContactAttrByUserId(userId: String): ContactAttr?
    @Query("SELECT * FROM contact_attr WHERE contact_id = :contactId AND userId = :userId")
    fun getGroupContactAttrByContactId(contactId: String, userId: String = ContactsManager.getInstance()?.uId!!): List<ContactAttr>
    /**
     * Matches rows by the primary key kid; an object whose kid is not stored changes nothing.
     */
    @Update
    fun update(contact: ContactAttr)
    @Update
    fun updateAll(list: List<ContactAttr>)
    @Query("DELETE FROM contact_attr WHERE kid = :uid")
    fun deleteByUid(uid: String)
    @Query("DELETE FROM contact_attr WHERE contact_id = :contactId")
    fun deleteByContactId(contactId: String)
}
