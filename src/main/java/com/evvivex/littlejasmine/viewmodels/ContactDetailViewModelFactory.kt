/*
 * Builds ContactDetailViewModel instances for a ViewModelProvider, handing each one the
 * application and the six repositories the factory was constructed with.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.ContactAttrRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.MakeCallRepository
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository

/**
 * Holds only the dependencies, and every create call passes these same repository objects to a new
 * view model, so all view models built by one factory share them.
 */
class ContactDetailViewModelFactory(
        private val application: Application,
        private val contactRepository: ContactRepository,
        private val makeCallRepository: MakeCallRepository,
        private val groupRepository: GroupRepository,
        private val tagContactRepository: TagContactRepository,
        private val tagsContactRelationRepository: TagContactRelationRepository,
        private val contactAttrRepository: ContactAttrRepository
        ) : ViewModelProvider.NewInstanceFactory(){

    /**
     * Returns a ContactDetailViewModel whatever class is requested, because modelClass is never
     * read; the cast to T is unchecked, so callers must request that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ContactDetailViewModel(application,contactRepository,
                makeCallRepository,groupRepository,
                tagContactRepository,
                tagsContactRelationRepository,
                contactAttrRepository
                ) as T
    }
}
