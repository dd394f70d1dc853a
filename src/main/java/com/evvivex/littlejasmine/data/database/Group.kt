/*
 * Room entity for one contact-book group, keyed by kid and scoped to the owning userId; parent_id
 * holds another group's kid, so rows form a tree that GroupDao reads one level at a time.
 */
package com.evvivex.littlejasmine.data.database

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

// 通讯录分组信息
@Entity
data class Group(
    @NonNull @PrimaryKey
    var kid: String,
    var userId: String) : Serializable {
    var parent_id: String = ""// 分组父ID
    var name: String = ""
    var logo: String = ""
    var companyId: String? = null
    var fullName: String? = null

    override fun toString(): String {
        return "\n~~" + "name：" + name + ", fullName：" + fullName + ", kid：" +
                kid + ", parent_id：" +
                parent_id + ", companyId：" + companyId + "~~"}}
