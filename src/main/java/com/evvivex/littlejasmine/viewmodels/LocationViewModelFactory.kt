/*
 * Supplies LocationViewModel instances built from the given application and LocationRepository.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.LocationRepository

class LocationViewModelFactory(private val application: Application, private val locationRepository: LocationRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored, so any requested class receives a LocationViewModel through the
        // unchecked cast.
        return LocationViewModel(application, locationRepository) as T
    }
}
