/*
 * Builds GroupViewModel for ViewModelProvider from the application and six repositories it was
 * constructed with. Every model it creates shares those same repository instances.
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
 * Factory for GroupViewModel
 */
class GroupViewModelFactory(
        private val application: Application,
        private val groupRepository: GroupRepository,
        private val contactRepository: ContactRepository,
        private val contactAttrRepository: ContactAttrRepository,
        private val tagContactRepository: TagContactRepository,
        private val tagsContactRelationRepository: TagContactRelationRepository,
        private val makeCallRepository: MakeCallRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is never consulted, so a GroupViewModel is returned whatever class is requested.
     * Because T is erased, the cast is not checked here, and a mismatch would only surface where
     * the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GroupViewModel(application, groupRepository, contactRepository, contactAttrRepository, tagContactRepository, tagsContactRelationRepository, makeCallRepository) as T
    }
}
