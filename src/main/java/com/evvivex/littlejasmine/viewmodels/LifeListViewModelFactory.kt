/*
 * Creates LifeListViewModel from the given application and MakeCallRepository, ignoring
 * modelClass.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.MakeCallRepository

class LifeListViewModelFactory(
        private val application: Application,
        private val makeCallRepository: MakeCallRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked cast returns a LifeListViewModel for any requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LifeListViewModel(application, makeCallRepository) as T
    }
}
