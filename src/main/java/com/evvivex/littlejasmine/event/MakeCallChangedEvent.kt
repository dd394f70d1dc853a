/*
 * Carries a MakeCall record together with a separate phone string, and both are read-only.
 */
package com.evvivex.littlejasmine.event

import com.evvivex.littlejasmine.data.database.MakeCall

class MakeCallChangedEvent(val call: MakeCall, val phone: String)
