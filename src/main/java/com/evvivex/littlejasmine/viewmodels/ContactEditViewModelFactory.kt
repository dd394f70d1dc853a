/*
 * Builds ContactEditViewModel instances from the application and the three repositories given at
 * construction.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.ContactAttrRepository
import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository

class ContactEditViewModelFactory(
    private val application: Application,
    private val contactRepository:ContactRepository,
    private val contactAttrRepository:ContactAttrRepository,
    private val contactRelationRepository: ContactRelationRepository
):ViewModelProvider.NewInstanceFactory(){
    /**
     * modelClass is ignored and the result is cast unchecked to T, so asking this factory for any
     * other view model class fails only where the result is used.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ContactEditViewModel(
            application,contactRepository,contactAttrRepository,contactRelationRepository)as T
    }
}
