/*
 * Opens SearchActivity with "type" set to "directory", using a scene transition on API 21 and
 * later. On those versions the context is cast to Activity and throws ClassCastException if it is
 * not one.
 */
package com.evvivex.littlejasmine.adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import com.evvivex.littlejasmine.activity.SearchActivity

class DirectorySearchClickListener(private val context: Context) : View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent(context, SearchActivity::class.java).apply {
            putExtra("type","directory")
        }
        if (Build.VERSION.SDK_INT >= 21) {
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(context as Activity).toBundle())
        } else {
            context.startActivity(intent)
        }

    }
}
