/*
 * Holds two observable values for data binding, a text field and a completion flag that starts
 * false, with no logic of its own.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.evvivex.littlejasmine.base.BaseAndroidViewModel

class AddInformationViewModel(application: Application):BaseAndroidViewModel(application) {

    val custom = ObservableField<String>()
    val cuntomComplete = ObservableBoolean(false)

}
