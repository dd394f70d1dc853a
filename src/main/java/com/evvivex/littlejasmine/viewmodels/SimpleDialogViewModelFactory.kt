/*
 * Builds a new SimpleDialogViewModel with no arguments on each create call, whatever modelClass is
 * passed.
 */
package com.evvivex.littlejasmine.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SimpleDialogViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SimpleDialogViewModel() as T
    }
}
