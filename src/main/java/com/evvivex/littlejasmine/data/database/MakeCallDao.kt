/*
 * Room DAO for tb_makecall covering reads, inserts, updates and deletes. Single inserts and bulk
 * inserts differ on a duplicate kid: insert keeps the old row, insertAll replaces it. Deletes can
 * be by whole entity, by contact id or by a list of contact ids, or can clear the table.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MakeCallDao {

    @Query("SELECT * FROM tb_makecall ")
    fun getAllMakeCalls(): List<MakeCall>

    /**
     * make_date is a string, so the DESC order is by text, not by parsed date.
     */
    @Query("SELECT * FROM tb_makecall WHERE userId = :userId ORDER BY make_date DESC")
    fun getMakeCallByUserId(userId: String): List<MakeCall>

    /**
     * If kid already exists, the new row is silently dropped and the stored one is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(makeCall: MakeCall)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<MakeCall>)

    /**
     * Rows are matched by kid, and a kid that is not stored changes nothing.
     */
    @Update
    fun update(makeCall: MakeCall)

    @Update
    fun updateAll(list: List<MakeCall>)

    @Delete
    fun delete(makeCall: MakeCall)

    @Query("DELETE FROM tb_makecall WHERE contact_id = :contactId")
    fun deleteByContactId(contactId: String)

    /**
     * An empty list matches no rows.
     */
    @Query("DELETE FROM tb_makecall WHERE contact_id IN (:contactIds)")
    fun deleteByContactIds(contactIds: List<String>)

    @Query("DELETE FROM tb_makecall ")
    fun deleteAll()
}
