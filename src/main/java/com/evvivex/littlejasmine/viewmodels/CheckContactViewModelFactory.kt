/*
 * Lets ViewModelProvider build CheckContactViewModel with an application and its repositories.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository

class CheckContactViewModelFactory(
    private val application: Application,
    private val groupRepository: GroupRepository,
    private val contactRepository: ContactRepository
): ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always casts a new CheckContactViewModel to T, so ask only for that
     * class or the caller gets ClassCastException.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CheckContactViewModel(application, groupRepository, contactRepository) as T
    }
}
