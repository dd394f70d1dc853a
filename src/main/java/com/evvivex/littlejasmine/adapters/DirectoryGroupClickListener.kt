/*
 * Opens GroupActivity on a click, with a scene transition on API 21 and later. On those versions
 * the context is cast to Activity, which throws ClassCastException for any other context.
 */
package com.evvivex.littlejasmine.adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import com.evvivex.littlejasmine.activity.GroupActivity

class DirectoryGroupClickListener(private val context: Context): View.OnClickListener {
    override fun onClick(p0: View?) {
        val intent = Intent(context, GroupActivity::class.java)
        if (Build.VERSION.SDK_INT >= 21) {
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(context as Activity).toBundle())
        } else {
            context.startActivity(intent)
        }
    }
}
