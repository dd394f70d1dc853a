/*
 * Holds the title, body text and the two action labels of a simple dialog as observable fields, so
 * a data-bound layout updates when they change.
 */
package com.evvivex.littlejasmine.viewmodels

import androidx.databinding.ObservableField

import com.evvivex.littlejasmine.base.BaseViewModel

class SimpleDialogViewModel : BaseViewModel() {

    val title = ObservableField<String>()

    val content = ObservableField<String>()

    val leftAction = ObservableField<String>()

    val rightAction = ObservableField<String>()
}
