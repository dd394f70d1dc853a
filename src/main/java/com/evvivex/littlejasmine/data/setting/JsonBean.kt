/*
 * Gathers nullable lists of database rows into one object: contacts, relations, groups, tags,
 * attributes, calls and three tag-side tables; any list left unset stays null rather than empty.
 */
package com.evvivex.littlejasmine.data.setting

import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttr
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.data.database.TagContact
import com.evvivex.littlejasmine.data.database.TagContactAttr
import com.evvivex.littlejasmine.data.database.TagContactsRelation
import com.evvivex.littlejasmine.data.database.Tags

class JsonBean {
    var contacts: List<Contact>? = null
    var contactRelation: List<ContactRelation>? = null
    var groups: List<Group>? = null
    var tags: List<Tags>? = null
    var attrs: List<ContactAttr>? = null
    var tagContact: List<TagContact>? = null
    var calls: List<MakeCall>? = null

    /**
     * tagContact and tagContacts share the TagContact element type but are separate fields;
     * filling one leaves the other null.
     */
    var tagContacts: List<TagContact>? = null
    var tagContactsRelation: List<TagContactsRelation>? = null
    var tagContactAttr: List<TagContactAttr>? = null
}
