/*
 * Clickable text span that opens WebActivity with its url passed as the "url" extra.
 */
package com.evvivex.littlejasmine.widget

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

import com.evvivex.littlejasmine.activity.WebActivity

class CustomUrlSpan(val context: Context, val url: String): ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("url", url)
        // Scene transitions need a real, attached activity
        val options = if (context is Activity) ActivityOptions.makeSceneTransitionAnimation(context).toBundle() else null
        context.startActivity(intent, options)
    }
}
