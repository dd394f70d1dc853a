/*
 * Same shape as MakeCallChangedEvent: a MakeCall plus a phone string, both fixed at construction.
 */
package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.MakeCall

class SendMessage(val call: MakeCall, val phone: String)
