/*
 * Hosts the log-off screen. It inflates the data-bound layout, colours the status bar, installs
 * the toolbar as the action bar with an up arrow, and passes up presses to the navigation
 * controller in navigation_fragment_logoff.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityLogoffBinding
import com.evvivex.littlejasmine.utilities.StatusBarUtil

class LogOffActivity : BaseActivity() {
    lateinit var binding: ActivityLogoffBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_logoff)
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Up moves back within the fragment navigation host, and the controller's result tells the
     * framework whether the press was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.navigation_fragment_logoff).navigateUp()
    }
}
