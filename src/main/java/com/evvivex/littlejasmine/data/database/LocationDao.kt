/*
 * Room DAO that reads and bulk-writes tb_location rows; Room generates the SQL behind each method.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocationDao {

    @Query("SELECT * FROM tb_location ")
    fun getAllCities(): List<Location>

    /**
     * LIKE gets the argument as given, so the caller must add % wildcards for partial matches, and
     * only name_py is searched.
     */
    @Query("SELECT * FROM tb_location WHERE name_py LIKE :name ")
    fun getCitiesByName(name: String): List<Location>

    /**
     * An incoming row whose adcode already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(locations: List<Location>)
}
