/*
 * EditText subclass adding no behaviour, exposing the three standard constructors so it can be
 * created in code or inflated from XML.
 */
package com.evvivex.littlejasmine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class LittleJasmineEditText : EditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
