/*
 * Declares no members beyond what BaseAndroidViewModel already supplies.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import com.evvivex.littlejasmine.base.BaseAndroidViewModel

class FontSizeViewModel(application: Application) : BaseAndroidViewModel(application) {

}
