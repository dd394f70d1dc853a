/*
 * Declares an empty ViewModel with no state or behavior of its own.
 */
package com.evvivex.littlejasmine.viewmodels

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel()
