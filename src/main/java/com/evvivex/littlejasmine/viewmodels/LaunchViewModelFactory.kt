/*
 * Builds a new LaunchViewModel on each create call, whatever modelClass is passed; every instance
 * it creates shares the application and repository given to the factory.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.LaunchRepository

class LaunchViewModelFactory(
    private val application: Application,
    private val launchRepository: LaunchRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return LaunchViewModel(application, launchRepository) as T
    }
}
