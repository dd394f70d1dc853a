/*
 * Room DAO over tag_contact_attr in which every read and two of the three deletes filter by a
 * userId. Several methods default that userId to the current ContactsManager uId. Inserts and
 * updates take whole entities, and Room matches updates to rows by the kid primary key.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.evvivex.littlejasmine.api.ContactsManager

@Dao
interface TagContactAttrDao {

    @Query("""SELECT 
            kid,
            contact_id ,
            filed_name ,
            filed_text ,
            userId
            FROM tag_contact_attr WHERE userId = :userId""")
    /**
     * The default is evaluated on each call that omits userId, and it throws NullPointerException
     * if ContactsManager has no instance or its uId is null.
     */
    fun getAllTagContactAttrs(userId: String = ContactsManager.getInstance()?.uId!!): List<TagContactAttr>;

    @Query("""SELECT 
            kid,
            contact_id ,
            filed_name ,
            filed_text ,
            userId
            FROM tag_contact_attr WHERE contact_id = :contactId AND userId = :userId""")
    fun getTagContactAttrByContactId(contactId: String, userId: String = ContactsManager.getInstance()?.uId!!): List<TagContactAttr>;

    @Query("""
            SELECT 
            kid,
            contact_id ,
            filed_name ,
            filed_text ,
            userId
            FROM tag_contact_attr WHERE userId = :userId
            LIMIT 1
        """)
    /**
     * LIMIT 1 with no ORDER BY returns an arbitrary one of the user's rows, or null when the user
     * has none.
     */
    fun getTagContactAttrByUserId(userId: String): TagContactAttr?

    @Query("""
            DELETE from tag_contact_attr where userId = :uid
        """)
    fun deleteByUid(uid: String)


    /**
     * With Room's default conflict strategy, inserting a kid that already exists throws instead of
     * replacing the row.
     */
    @Insert()
    fun insert(tagContact: TagContactAttr)

    @Insert
    fun insertAll(list: List<TagContactAttr>)

    @Update
    fun update(tagContact: TagContactAttr)

    @Update
    fun updateAll(list: List<TagContactAttr>)

    /**
     * Unlike the other deletes, this one matches contact_id across all users.
     */
    @Query("DELETE from tag_contact_attr where contact_id = :contactId ")
    fun deleteByContactId(contactId: String)

    @Query("DELETE from tag_contact_attr where userId = :userId")
    fun deleteAll(userId: String = ContactsManager.getInstance()?.uId!!)

}
