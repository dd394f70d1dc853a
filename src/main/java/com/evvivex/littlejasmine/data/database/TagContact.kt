/*
 * Room entity for tb_tag_contact, keyed by kid and also Java-serializable. Only kid and userId are
 * constructor parameters, so the data-class equals, hashCode and copy use just those two. Every
 * other field is a mutable body property with a default.
 */
package com.evvivex.littlejasmine.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tb_tag_contact")
data class TagContact(
    @PrimaryKey
    var kid: String,
    var userId: String
) : Serializable {

    /**
     * A new contact defaults to 2 unless it is set.
     */
    var type: Int = 2

    var addedInTag: Boolean = false
    var choosed: Boolean = false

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
    var qq: String = ""
    var createDate: String = ""

    /**
     * Shows only a subset of the fields, ending with a trailing comma.
     */
    override fun toString(): String {
        return "$name, $kid, $mobile, $phone, $companyId, $createDate,"
    }
}
