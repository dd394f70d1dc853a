/*
 * Marker class with no payload, so only its type tells the receiver anything.
 */
package com.evvivex.littlejasmine.event

class TagChangedEvent
