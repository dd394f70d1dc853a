/*
 * Holds no fields, so the type of an instance is the whole signal it carries.
 */
package com.evvivex.littlejasmine.event

class ContactChangedEvent
