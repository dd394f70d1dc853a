/*
 * Builds a new RegisterViewModel from the application on each create call, whatever modelClass is
 * passed.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RegisterViewModelFactory(private val application: Application) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return RegisterViewModel(application) as T
    }
}
