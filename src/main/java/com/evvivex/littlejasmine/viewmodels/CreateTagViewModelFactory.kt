/*
 * Builds a CreateTagViewModel from the application and tags repository, ignoring the requested
 * class and casting the result unchecked to T.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.TagsRepository

class CreateTagViewModelFactory(
    private val application: Application,
    private val tagsRepository: TagsRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CreateTagViewModel(application, tagsRepository) as T
    }
}
