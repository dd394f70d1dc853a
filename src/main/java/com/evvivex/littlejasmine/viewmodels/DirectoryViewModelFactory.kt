/*
 * Lets ViewModelProvider build a DirectoryViewModel with its application and three repositories,
 * which a no-argument factory could not supply.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository

class DirectoryViewModelFactory (private val application: Application,
                                 private val contactRepository: ContactRepository,
                                 private val groupRepository: GroupRepository,
                                 private val contactRelationRepository: ContactRelationRepository): ViewModelProvider.NewInstanceFactory()
{
    /**
     * Ignores modelClass and always returns a DirectoryViewModel through an unchecked cast to T,
     * so it fits only requests for that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T
    {
        return DirectoryViewModel(application, contactRepository, groupRepository, contactRelationRepository) as T
    }
}
