/*
 * Creates ResumeTagViewModel with the application and three repositories, which the no-argument
 * default factory cannot supply.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagsRepository

class ResumeTagViewModelFactory(
    private val application: Application,
    private val tagsRepository: TagsRepository,
    private val tagsContactRelationRepository: TagContactRelationRepository,
    private val tagContactRepository: TagContactRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The modelClass argument is ignored and a ResumeTagViewModel is always returned, so the
        // unchecked cast holds only when that class is requested.
        return ResumeTagViewModel(
            application,
            tagsRepository,
            tagsContactRelationRepository,
            tagContactRepository
        ) as T
    }

}
