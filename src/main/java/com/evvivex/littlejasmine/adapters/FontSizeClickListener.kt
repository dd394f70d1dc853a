/*
 * Singleton click listener for font-size rows; its handler does nothing.
 */
package com.evvivex.littlejasmine.adapters

import android.view.View

object FontSizeClickListener : View.OnClickListener {
    override fun onClick(view: View) {

    }
}
