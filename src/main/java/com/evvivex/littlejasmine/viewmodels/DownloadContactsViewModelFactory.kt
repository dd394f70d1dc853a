/*
 * Holds the application and three repositories, so that ViewModelProvider can build
 * DownloadContactsViewModel with those constructor arguments.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository

class DownloadContactsViewModelFactory(private val application: Application,
                                       private val contactRepository: ContactRepository
, private val groupRepository: GroupRepository,
                         private val contactRelationRepository: ContactRelationRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and returns a new DownloadContactsViewModel on every call, cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
            (DownloadContactsViewModel(application, contactRepository,groupRepository,contactRelationRepository) as T)
}
