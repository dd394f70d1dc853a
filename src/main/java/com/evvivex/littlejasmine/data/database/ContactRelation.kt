/*
 * Room entity for contact_relation. Each row, keyed by kid, links a contact_id to a group_id.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact_relation")
data class ContactRelation(
    @PrimaryKey
    var kid: String,
    var group_id: String, // departname id or conv id
    var contact_id: String,
    var userId: String
)
