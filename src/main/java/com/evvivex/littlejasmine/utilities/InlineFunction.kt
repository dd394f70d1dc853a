/*
 * Converts between contact and tag contact entities and turns tag entries into contacts, each with
 * a list form that maps every element. Each converter builds a new object from kid and userId,
 * then copies the other fields inside apply, leaving the source unchanged.
 */
package com.evvivex.littlejasmine.utilities

import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.TagContact
import com.evvivex.littlejasmine.data.database.Tags

/**
 * Fields not assigned here keep whatever Contact's constructor gives them, so a field added to
 * both classes must be copied here and in toTagContact.
 */
fun TagContact.toContact(): Contact {
    return Contact(this.kid,this.userId).apply {
        // Inside apply the bare this is the new Contact, so the source needs the this@toContact
        // label; without it each line would assign a field to itself.
        this.type = this@toContact.type
        this.remarks = this@toContact.remarks
        this.name = this@toContact.name
        this.phone = this@toContact.phone
        this.mobile = this@toContact.mobile
        this.email = this@toContact.email
        this.wx = this@toContact.wx
        this.photo = this@toContact.photo
        this.companyId = this@toContact.companyId
        this.companyName = this@toContact.companyName
        this.departId = this@toContact.departId
        this.departName = this@toContact.departName
        this.address = this@toContact.address
        this.qq = this@toContact.qq
        this.createDate = this@toContact.createDate
    }
}

/**
 * Keeps input order in a new ArrayList; an empty input gives an empty list.
 */
fun List<TagContact>.toContactList(): List<Contact> {
    return ArrayList<Contact>().apply {
        this@toContactList.mapTo(this) { it.toContact() }
    }
}

fun Contact.toTagContact(): TagContact {
    return TagContact(this.kid,this.userId).apply {
        this.type = this@toTagContact.type
        this.remarks = this@toTagContact.remarks
        this.name = this@toTagContact.name
        this.phone = this@toTagContact.phone
        this.mobile = this@toTagContact.mobile
        this.email = this@toTagContact.email
        this.wx = this@toTagContact.wx
        this.photo = this@toTagContact.photo
        this.companyId = this@toTagContact.companyId
        this.companyName = this@toTagContact.companyName
        this.departId = this@toTagContact.departId
        this.departName = this@toTagContact.departName
        this.address = this@toTagContact.address
        this.qq = this@toTagContact.qq
        this.createDate = this@toTagContact.createDate
    }
}

fun List<Contact>.toTagContactList(): List<TagContact> {
    return ArrayList<TagContact>().apply {
        this@toTagContactList.mapTo(this) { it.toTagContact() }
    }
}

/**
 * Sets only type, name and companyId: tag_name becomes name and parent_id becomes companyId.
 */
fun Tags.toContact() : Contact {
    return Contact(this.kid,this.userId).apply {
        this.type = this@toContact.type
        this.name = this@toContact.tag_name
        this.companyId = this@toContact.parent_id
    }
}

/**
 * Despite its name it returns contacts, built with Tags.toContact.
 */
fun List<Tags>.toTagList(): List<Contact> {
    return ArrayList<Contact>().apply {
        this@toTagList.mapTo(this) { it.toContact() }
    }
}
