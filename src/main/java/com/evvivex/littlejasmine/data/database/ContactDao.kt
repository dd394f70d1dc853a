/*
 * Room DAO for the contact table. Most queries return rows ordered by kid ascending and filter
 * through subqueries on contact_tag_relation, departnemnt_users or contact_company_relatioin.
 * Several methods take a userId that defaults to ContactsManager.getInstance()?.uId!!. When the
 * caller omits it, that default is evaluated on each call and throws NullPointerException if
 * either the manager or its uId is null. Inserts replace rows that clash on the primary key.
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
interface ContactDao {

    @Query("SELECT * FROM contact ORDER BY kid ASC")
    fun getAllGroupContacts(): List<Contact>

    /**
     * Returns null when no row has this userid.
     */
    @Query("SELECT * FROM contact WHERE userid = :userId ORDER BY kid ASC")
    fun getGroupContactByUserId(userId: String): Contact?

    @Query("SELECT * FROM contact WHERE userid in (select contact_id from contact_tag_relation where group_id = :userId and utype = -3 and state != 2) ORDER BY kid ASC")
    fun getGroupContactsByUserId(userId: String = ContactsManager.getInstance()?.uId!!): List<Contact>

    /**
     * Same relation filter as getGroupContactsByUserId. It also drops any contact whose kid is a
     * contact_from_id in a departnemnt_users row that points to this user with state other than 2.
     */
    @Query("SELECT * FROM contact WHERE userid in (select contact_id from contact_tag_relation where group_id = :userId and utype = -3 and state != 2) and (kid NOT in (select contact_from_id from departnemnt_users WHERE contact_to_id = :userId and state != 2)) ORDER BY kid ASC")
    fun getGroupContactsByUserIdNoDepart(userId: String = ContactsManager.getInstance()?.uId!!): List<Contact>

    /**
     * Unlike the two queries above, this one does not skip relation rows with state 2. The name is
     * matched as a substring, so an empty name matches every non-null contact_name, and % or _ in
     * the name act as LIKE wildcards.
     */
    @Query("SELECT * FROM contact WHERE userid in (select contact_id from contact_tag_relation where group_id = :userId and utype = -3) and contact_name like '%'||:contactName||'%' ORDER BY kid ASC")
    fun getGroupContactsByUserIdAndContactName(userId: String, contactName: String): List<Contact>

    @Query("SELECT * FROM contact WHERE utype = :type ORDER BY kid ASC")
    fun getContactsByType(type: Int, userId: String = ContactsManager.getInstance()?.uId!!): List<Contact>

    @Query("SELECT * FROM contact WHERE kid = :kid")
    fun getGroupContactByKId(kid: String): Contact?

    @Query("SELECT * FROM contact WHERE contact.kid IN (:kidList) ORDER BY kid ASC")
    fun getGroupContactsByKIdList(kidList: List<String>): List<Contact>

    /**
     * Matches contact.kid, not userid, against the relation's contact_id. It keeps only contacts
     * with utype 5 or 21 in any of the given groups.
     */
    @Query("SELECT * FROM contact WHERE contact.kid IN(select contact_id from contact_tag_relation where group_id in (:groupIds)) and (utype = 5 or utype = 21) ORDER BY kid ASC")
    fun getGroupContactsByGroupIds(groupIds: List<String>): List<Contact>

    /**
     * Follows departnemnt_users from each department id to contact_to_id and matches that against
     * userid.
     */
    @Query("SELECT * FROM contact WHERE userid in (select contact_to_id from departnemnt_users where contact_from_id in (:departId)) ORDER BY kid ASC")
    fun getGroupContactsByDepartIds(departId: List<String>): List<Contact>

    @Query("SELECT * FROM contact WHERE contact.kid IN(:kidList) and contact_name like '%'||:contactName||'%' ORDER BY kid ASC")
    fun getGroupContactsByKIdListAndContactName(kidList: List<String>, contactName: String): List<Contact>

    @Query("SELECT * FROM contact WHERE contact.kid IN(select contact_id from contact_tag_relation where group_id = :groupId) and (utype = 5 or utype = 21) ORDER BY kid ASC")
    fun getContactByGroupId(groupId: String): List<Contact>

    /**
     * Matches contact.kid against contact_to_id. There is no ORDER BY, so the order of the
     * returned rows is not fixed.
     */
    @Query("SELECT * FROM contact WHERE contact.kid IN(select contact_to_id from departnemnt_users where contact_from_id = :departId)")
    fun getContactByDepartId(departId: String): List<Contact>

    @Query("SELECT * FROM contact WHERE userid in (select contact_to_id from departnemnt_users where contact_from_id = :departId) and contact_name like '%'||:contactName||'%'ORDER BY kid ASC")
    fun getGroupContactByDepartIdAndContactName(departId: String, contactName: String): List<Contact>

    /**
     * The argument is compared with contact_name as a substring, so this returns every contact
     * whose name contains the given text.
     */
    @Query("Select * from contact where contact_name like '%'||:userId||'%'")
    fun checkContactWithTheSameName(userId: String): List<Contact>

    /**
     * Returns contacts whose userid has a company relation row for this c_id with state other than
     * 2.
     */
    @Query("Select * from contact where userid in (select user_id from contact_company_relatioin where c_id = :companyId and state != 2)")
    fun getGroupContactsByCompanyId(companyId: String, userId: String = ContactsManager.getInstance()?.uId!!): List<Contact>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(contact: Contact)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<Contact>)

    /**
     * Matches rows by primary key. A contact with no stored row changes nothing.
     */
    @Update
    fun update(contact: Contact)

    @Update
    fun updateAll(list: List<Contact>)

    /**
     * Returns the number of rows removed, 0 if the row was absent.
     */
    @Delete
    fun delete(contact: Contact): Int

    @Query("DELETE FROM contact WHERE kid in (:kids)")
    fun deleteContactByKIds(kids: List<String>)

    /**
     * Keeps only the current user's own row. Rows with a NULL userid also stay, because != is not
     * true for NULL.
     */
    @Query("DELETE FROM contact WHERE userid != :userId")
    fun deleteAll(userId: String = ContactsManager.getInstance()?.uId!!)

}
