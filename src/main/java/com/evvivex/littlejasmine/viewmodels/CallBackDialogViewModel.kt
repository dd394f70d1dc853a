/*
 * Holds the bindable state of a callback dialog: a title and three mode flags. Each to* method
 * sets the title, turns one flag on and the other two off, so after any call exactly one mode is
 * active.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.evvivex.littlejasmine.base.BaseAndroidViewModel

class CallBackDialogViewModel(application: Application) : BaseAndroidViewModel(application) {

    val title = ObservableField<String>()
    /**
     * Starts true so a new dialog is in the plain mode until a to* method is called.
     */
    val isSample = ObservableBoolean(true)
    val isLoading = ObservableBoolean()
    val isError = ObservableBoolean()

    enum class Style {
        LOADING, SUCCESS, FAIL, UPLOADING
    }

    fun toLoading(title: String) {
        this.title.set(title)
        isLoading.set(true)
        isSample.set(false)
        isError.set(false)
    }

    fun toSample(title: String) {
        this.title.set(title)
        isSample.set(true)
        isLoading.set(false)
        isError.set(false)
    }

    fun toError(title: String) {
        this.title.set(title)
        isError.set(true)
        isSample.set(false)
        isLoading.set(false)
    }
}
