/*
 * ImageView subclass adding no behaviour, with overloaded constructors for code and XML inflation.
 */
package com.evvivex.littlejasmine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class LittleJasmineImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
}
