/*
 * Lets fragments start activities with a scene transition built from the hosting activity on API
 * 21 and up, falling back to a plain start below that.
 */
package com.evvivex.littlejasmine.base

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    fun toActivity(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // requireActivity() throws if the fragment is not attached, so call these only while
            // it is added to an activity.
            startActivity(
                intent, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        } else {
            startActivity(intent)
        }
    }

    fun toActivityForResult(intent: Intent, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(
                intent,
                requestCode,
                ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

}
