/*
 * ConstraintLayout subclass adding no behaviour, with overloaded constructors for code and XML
 * inflation.
 */
package com.evvivex.littlejasmine.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class LittleJasmineConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
}
