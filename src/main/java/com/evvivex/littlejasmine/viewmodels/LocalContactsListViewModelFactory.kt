/*
 * Builds LocalContactsListViewModel instances for a ViewModelProvider. Each one receives the
 * application and the seven repositories this factory was constructed with.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.TagContactAttrRepository
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagsRepository

/**
 * The repositories are held for the factory's lifetime, so every ViewModel it creates shares the
 * same repository instances.
 */
class LocalContactsListViewModelFactory(
    private val application: Application,
    private val groupRepository: GroupRepository,
    private val contactRepository: ContactRepository,
    private val contactRelationRepository: ContactRelationRepository,
    private val tagsRepository: TagsRepository,
    private val tagContactRelationRepository: TagContactRelationRepository,
    private val tagContactRepository: TagContactRepository,
    private val tagContactAttrRepository: TagContactAttrRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is never inspected. Every request, whatever class it names, receives a
        // LocalContactsListViewModel, and the unchecked cast to T leaves any mismatch to surface
        // where the caller uses the result.
        return LocalContactsListViewModel(application, groupRepository, contactRepository, contactRelationRepository, tagsRepository, tagContactRelationRepository, tagContactRepository, tagContactAttrRepository) as T
    }

}
