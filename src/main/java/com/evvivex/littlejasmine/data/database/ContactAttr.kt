/*
 * Room entity for the contact_attr table. Each row holds one named field and its text for a
 * contact, is keyed by kid and is tagged with userId.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact_attr")
data class ContactAttr (
    @PrimaryKey var kid: String,
    var contact_id: String,
    var filed_name: String,
    var filed_text: String,
    var userId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactAttr) return false

        return kid == other.kid && contact_id == other.contact_id && filed_name == other.filed_name
               && filed_text == other.filed_text && userId == other.userId
    }

    /**
     * Folds the five fields in declaration order with multiplier 31, so any two objects that are
     * equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = kid.hashCode()
        result = 31 * result + contact_id.hashCode()
        result = 31 * result + filed_name.hashCode()
        result = 31 * result + filed_text.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }
}
