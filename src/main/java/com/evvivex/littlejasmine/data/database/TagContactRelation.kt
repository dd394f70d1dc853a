/*
 * Pairs one tag id with one contact id, all fields mutable strings.
 */
package com.evvivex.littlejasmine.data.database

/**
 * Data-class equality compares all three fields, so kid counts too.
 */
data class TagContactRelation(
    var kid:String,
    var tag_id:String,
    var contact_id:String
)
