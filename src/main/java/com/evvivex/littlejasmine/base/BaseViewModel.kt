/*
 * Empty base for view models that need no Application context.
 */
package com.evvivex.littlejasmine.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

}
