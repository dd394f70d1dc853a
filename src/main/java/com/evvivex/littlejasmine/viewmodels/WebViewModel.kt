/*
 * Application-aware view model with no state or behaviour of its own beyond its base class.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import com.evvivex.littlejasmine.base.BaseAndroidViewModel

class WebViewModel(application: Application) : BaseAndroidViewModel(application) {

}
