/*
 * Wraps one ContactEdit in a read-only property that is fixed when the event is built.
 */
package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.ContactEdit

class DeleteContactEditItemEvent(val edit: ContactEdit)
