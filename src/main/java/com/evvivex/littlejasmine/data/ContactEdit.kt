/*
 * Holds one labelled field of a contact being edited, tagged with its field kind; kid defaults to
 * a dash-free random UUID.
 */
package com.evvivex.littlejasmine.data

import java.util.UUID

class ContactEdit constructor(
    var title: String,
    var content: String,
    var actionType: ActionType,
    var kid: String = UUID.randomUUID().toString().trim().replace("-", "")
) {
    enum class ActionType { Simple, Telephony, HomePhone, Email, Address, Name, Company, Birthday, WeChat, QQ,Describe,Attr }
}
