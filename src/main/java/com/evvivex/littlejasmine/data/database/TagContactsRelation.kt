/*
 * Room row in tag_contact_relation linking one tag_id to one contact_id, keyed by kid.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tag_contact_relation")
data class TagContactsRelation(
    @PrimaryKey var kid: String,
    var tag_id: String,
    var contact_id: String
)
