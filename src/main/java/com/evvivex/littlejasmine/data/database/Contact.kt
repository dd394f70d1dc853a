/*
 * Room entity for the contact table, keyed by kid. Every other column defaults to an empty string,
 * except group_id, which starts null, and type, which starts at 2. The three @Ignore flags exist
 * only in memory and are never stored. Equality and hashing use only kid and userId.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "contact")
data class Contact(
    @PrimaryKey var kid: String,
    var userId: String): Serializable{
    var group_id: String? = null
    var type: Int = 2
    var remarks: String = ""
    var name: String = ""
    var phone: String = ""
    var mobile: String = ""
    var email: String = ""
    var wx: String = ""
    var photo: String = ""
    var companyId: String = ""
    var companyName: String = ""
    var departId: String = ""
    var departName: String = ""
    var address: String = ""
    var createDate: String = ""
    var qq: String = ""

    @Ignore
    var isLocalContact: Boolean = false
    @Ignore
    var addedInTag: Boolean = false
    @Ignore
    var choosed = false

    override fun toString(): String {
        return "\n--name:$name, kid:$kid, group_id:$group_id, departId:$departId, companyId:$companyId, mobile:$mobile, $phone, $companyId--"
    }

    /**
     * Two contacts with kid "a" and userId "u" are equal even when their names or phones differ,
     * so sets and list lookups treat them as the same contact.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false
        return kid == other.kid && userId == other.userId
    }

    override fun hashCode(): Int {
        return kid.hashCode() * 31 + userId.hashCode()
    }
}
