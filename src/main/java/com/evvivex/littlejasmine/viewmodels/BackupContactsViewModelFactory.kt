/*
 * Builds BackupContactsViewModel instances for ViewModelProvider. It holds the Application and the
 * eight repositories the view model's constructor takes, and passes them through unchanged on each
 * create call.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.ContactAttrRepository
import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.MakeCallRepository
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagsRepository

class BackupContactsViewModelFactory (private val application: Application,
                                      private val contactRepository: ContactRepository,
                                      private val groupRepository: GroupRepository,
                                      private val tagContactRepository: TagContactRepository,
                                      private val tagContactRelationRepository: TagContactRelationRepository,
                                      private val tagsRepository: TagsRepository,
                                      private val contactAttrRepository: ContactAttrRepository,
                                      private val makeCallRepository: MakeCallRepository,
                                      private val contactRelationRepository: ContactRelationRepository)
    : ViewModelProvider.NewInstanceFactory(){

    /**
     * modelClass is never read, so this factory only suits requests for BackupContactsViewModel.
     * The cast to T is unchecked and erased at runtime, so a request for another class would fail
     * only where the caller uses the result.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Every call builds a new view model. Whether it is reused is up to the
            // ViewModelProvider, and all instances made here share the same repository objects.
            return BackupContactsViewModel(application, contactRepository, groupRepository, tagContactRepository,
                    tagContactRelationRepository, tagsRepository, contactAttrRepository, makeCallRepository,
                    contactRelationRepository) as T
    }

}
