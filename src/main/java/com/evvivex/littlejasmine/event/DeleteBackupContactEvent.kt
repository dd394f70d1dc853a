package com.evvivex.littlejasmine.event

/**
 * Event carrying the id of the server backup to delete.
 */
class DeleteBackupContactEvent(val id: String)
