/*
 * Exposes a list of locations as LiveData, starting with every city and then narrowed by name
 * searches through LocationRepository.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Location
import com.evvivex.littlejasmine.data.database.LocationRepository

class LocationViewModel(application: Application, private val locationRepository: LocationRepository) : BaseAndroidViewModel(application) {

    var locationList : MutableLiveData<List<Location>>

    init {
        locationList = MutableLiveData()
        // Loads all cities synchronously during construction. setValue must run on the main
        // thread, so the ViewModel has to be created there.
        locationList.setValue(locationRepository.getAllCities())

    }

    /**
     * Replaces the whole list with the repository's name matches, so observers see only the latest
     * search result.
     */
    fun queryLocationByName(name : String){
        locationList.setValue(
            locationRepository.getCitiesByName(name))
    }

}
