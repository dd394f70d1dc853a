/*
 * Carries the single read-only flag showToolBar, which is fixed once the event is created.
 */
package com.evvivex.littlejasmine.event

class ToolbarEvent(val showToolBar: Boolean)
