/*
 * Holds nullable lists of groups, tags and rows of the plain Contact, ContactAttr and
 * ContactRelation types; despite their tag prefix, the three tagContacts fields use those non-tag
 * types.
 */
package com.evvivex.littlejasmine.data.setting

import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactAttr
import com.evvivex.littlejasmine.data.database.ContactRelation
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.Tags

class LocalJsonBean {
    var tagContacts: List<Contact>? = null
    var tagContactsAttr: List<ContactAttr>? = null
    var tagContactsRelation: List<ContactRelation>? = null
    var groups: List<Group>? = null
    var tags: List<Tags>? = null
}
