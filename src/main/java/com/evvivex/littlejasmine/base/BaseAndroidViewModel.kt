/*
 * Base for view models that need the Application. Subclasses must assign both lateinit fields
 * before reading them, or access throws.
 */
package com.evvivex.littlejasmine.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evvivex.littlejasmine.widget.CallBackDialog

abstract class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var responseDialog: CallBackDialog

    lateinit var logout: MutableLiveData<Unit>
}
