/*
 * Immutable message object that carries a single Tags value, set once at construction.
 */
package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.Tags

class ClickTagEvent(val tag: Tags)
