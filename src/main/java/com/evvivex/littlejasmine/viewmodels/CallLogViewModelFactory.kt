/*
 * Lets ViewModelProvider build CallLogViewModel with an application and repositories.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.MakeCallRepository

class CallLogViewModelFactory(
    private val application: Application,
    private val makeCallRepository: MakeCallRepository,
    private val contactRepository: ContactRepository
): ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always casts a new CallLogViewModel to T, so ask only for that class
     * or the caller gets ClassCastException.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CallLogViewModel(application, makeCallRepository, contactRepository) as T
    }
}
