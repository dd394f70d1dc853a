/*
 * Pairs one MakeCall record with a Contact that stays null until assigned.
 */
package com.evvivex.littlejasmine.data.communication

import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.MakeCall

class CallLog (var call: MakeCall) {
    var contact: Contact? = null
}
