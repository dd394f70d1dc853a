/*
 * Wraps one Tags value in a read-only property that is set at construction.
 */
package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.Tags

class DeleteTagEvent(val tag: Tags)
