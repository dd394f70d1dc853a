/*
 * Builds a TagDetailViewModel from the application and three repositories held by the factory, so
 * the view model can take constructor arguments that the default factory cannot supply.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagsRepository

class TagDetailViewModelFactory(
    private val application: Application,
    private val tagsRepository: TagsRepository,
    private val tagsContactRelationRepository: TagContactRelationRepository,
    private val tagContactRepository: TagContactRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and a TagDetailViewModel is always returned, so the unchecked cast
        // holds only when that class is requested.
        return TagDetailViewModel(application,tagsRepository,tagsContactRelationRepository,tagContactRepository) as T
    }
}
