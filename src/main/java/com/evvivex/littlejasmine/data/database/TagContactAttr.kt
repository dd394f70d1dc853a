/*
 * Room row in tag_contact_attr holding one named text value for a contact, scoped per userId.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tag_contact_attr")
data class TagContactAttr(
    @PrimaryKey var kid: String,
    var contact_id: String,
    var filed_name: String,
    var filed_text: String,
    var userId: String
)
