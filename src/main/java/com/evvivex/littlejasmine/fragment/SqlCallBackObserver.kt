/*
 * Forwards each change notification it observes as a new ContactChangedEvent on the default
 * EventBus, ignoring the Unit value.
 */
package com.evvivex.littlejasmine.fragment

import androidx.lifecycle.Observer

import com.evvivex.littlejasmine.event.ContactChangedEvent

import org.greenrobot.eventbus.EventBus

internal object SqlCallBackObserver : Observer<Unit> {
    override fun onChanged(unit: Unit) {
        EventBus.getDefault().post(ContactChangedEvent())
    }
}
