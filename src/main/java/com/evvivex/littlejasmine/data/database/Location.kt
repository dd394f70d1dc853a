/*
 * Room entity for a row of tb_location, keyed by adcode, with coordinates kept as strings.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_location")
data class Location(
    @PrimaryKey
    var adcode: String,
    var citycode: String,
    var latitude: String,
    var longitude: String,
    var name: String,
    var name_py: String
) {

    override fun toString(): String {
        // Joins name and name_py with an underscore, so "A" and "b" give "A_b".
        return "$name" + "_" + "$name_py"
    }
}
