/*
 * Room DAO for Launch rows; save replaces a row with the same launchId, while insertAll aborts on
 * duplicates.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LaunchDao {
    @Query("SELECT * FROM LAUNCH")
    fun getLaunchInfo(): List<Launch>

    /**
     * Highest launchId, or null when the table is empty.
     */
    @Query("SELECT * FROM LAUNCH ORDER BY launchId DESC LIMIT 1")
    fun getLastLaunchInfo(): Launch?

    @Query("SELECT * FROM LAUNCH WHERE launchId = :launchId")
    fun getLaunchInfo(launchId: Int): Launch?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(launch: Launch)

    @Insert
    fun insertAll(plants: List<Launch>)}
