/*
 * Read-only holder of a name, a count and Contact rows; count is passed in, not computed from the
 * list.
 */
package com.evvivex.littlejasmine.data.setting

import com.evvivex.littlejasmine.data.database.Contact

class CheckContact(val name: String, val count: Int, val contacts: List<Contact>)
