/*
 * Holds one labelled contact entry, tagged with the kind of action it stands for.
 */
package com.evvivex.littlejasmine.data

import java.util.UUID

/**
 * Unless given, kid defaults to a random UUID without dashes, which is 32 hex characters.
 */
class ContactDetail constructor(
    var title: String,
    var content: String,
    var actionType: ActionType,
    var contactId: String = "",
    var name: String = "",
    var phone: String = "",
    var kid: String = UUID.randomUUID().toString().trim().replace("-", "")
) {
    enum class ActionType { Simple, Telephony, Email, Address, WeChat, HomePhone, QQ }
}
