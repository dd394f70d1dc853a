/*
 * Room entity for one row of tb_makecall, keyed by kid, with make_date stored as text.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_makecall")
data class MakeCall(
    @PrimaryKey
    var kid: String,
    var contact_id: String,
    var userId: String,
    var make_date: String,
    var call_type: Int,
    var call_name: String,
    var call_number: String
)
