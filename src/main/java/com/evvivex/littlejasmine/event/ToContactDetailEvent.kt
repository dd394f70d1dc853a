/*
 * Carries a Contact plus an add flag, the same fields AddTagMemberEvent holds.
 */
package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.Contact

class ToContactDetailEvent(val contact: Contact, val add: Boolean)
