/*
 * Room entity for the tags table, keyed by kid and scoped to an owner by userId; fields declared
 * outside the constructor carry extra state.
 */
package com.evvivex.littlejasmine.data.database

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "tags")
data class Tags (@PrimaryKey @NonNull var kid:String, var tag_name:String, var userId:String):Serializable {
    @Ignore
    var parent_id:String = ""
    var server_id:String = ""
    @Ignore
    var choosed:Boolean = false
    @Ignore
    var addedInTag:Boolean = false
    @Ignore
    var type:Int = 1
}
