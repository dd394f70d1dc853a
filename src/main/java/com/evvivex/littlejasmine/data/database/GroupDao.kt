/*
 * Room DAO for the Group table. Most queries are scoped to a userId that defaults to the current
 * ContactsManager user, so callers such as GroupRepository pass only the key. That default uses
 * !!, so it throws NullPointerException when no user id is set yet.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evvivex.littlejasmine.api.ContactsManager

@Dao
interface GroupDao {
    @Query("SELECT * FROM `Group` WHERE userId = :userId")
    fun getAllGroupEnterprises(userId: String = ContactsManager.getInstance()?.uId!!): List<Group>

    /**
     * Room returns the first matching row, or null if the user has none.
     */
    @Query("SELECT * FROM `Group` WHERE userId = :userId")
    fun getGroupEnterpriseByUserId(userId: String): Group?

    @Query("SELECT * FROM `Group` WHERE kid = :companyId")
    fun getGroupEnterpriseById(companyId: String): Group?

    @Query("SELECT * from `Group` WHERE parent_id = :parentId AND userId = :userId ORDER BY name COLLATE IGNORE_DIACRITIC_CASE ASC")
    fun getGroupEnterpriseByParentId(parentId: String, userId: String = ContactsManager.getInstance()?.uId!!): List<Group>

    @Query("SELECT * from `Group` WHERE companyId = :companyId AND userId = :userId")
    fun getGroupByCompanyId(companyId: String, userId: String = ContactsManager.getInstance()?.uId!!): List<Group>

    @Query("SELECT * from `Group` WHERE parent_id = :parentId and name = :departName AND userId = :userId")
    fun getGroupEnterpriseByParentIdAndDepartName(parentId: String, departName: String, userId: String = ContactsManager.getInstance()?.uId!!): List<Group>

    /**
     * The subquery picks the parent_id of this user's contact that is not deleted; an unknown or
     * deleted contact yields an empty list.
     */
    @Query("SELECT * from `Group` WHERE kid = (SELECT parent_id from `Contact` WHERE kid = :contactId AND userId = :userId AND deleted = 0)")
    fun getGroupByContactId(contactId: String, userId: String = ContactsManager.getInstance()?.uId!!): List<Group>

    /**
     * With the default ABORT conflict strategy, inserting a kid that already exists throws.
     */
    @Insert
    fun insert(enterprise: Group)

    @Insert
    fun insertAll(list: List<Group>)

    @Update
    fun update(enterprise: Group)

    @Update
    fun updateAll(list: List<Group>)

    /**
     * Matches by kid and returns the number of rows removed, 0 if the row is absent.
     */
    @Delete
    fun delete(group: Group): Int

    @Delete
    fun deleteGroups(groups: List<Group>): Int

    @Query("DELETE FROM `Group` WHERE userId = :userId")
    fun deleteAll(userId: String = ContactsManager.getInstance()?.uId!!)}
