/*
 * Singleton click listener whose handler takes no action on click.
 */
package com.evvivex.littlejasmine.adapters

import android.view.View

object DirectoryHeadersAdapterCreateGroupOnClickListenerClosure : View.OnClickListener {
    override fun onClick(view: View) {

    }
}
