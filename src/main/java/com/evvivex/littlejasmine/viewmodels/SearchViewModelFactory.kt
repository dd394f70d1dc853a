/*
 * Supplies the application and both repositories to SearchViewModel, whose constructor takes
 * arguments that a plain no-argument factory could not provide.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository

class SearchViewModelFactory(
    private val application: Application,
    private val contactRepository: ContactRepository,
    private val groupRepository: GroupRepository) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored, so a request for any other type still yields a SearchViewModel,
        // and the unchecked cast fails only where the caller uses the result.
        return SearchViewModel(application, contactRepository, groupRepository) as T
    }
}
