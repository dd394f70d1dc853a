/*
 * Hosts the launch screen: it inflates its layout through data binding, switches the status bar to
 * light mode, and passes Up navigation to the NavController of the navigation_fragment_guide host.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityLaunchBinding
import com.evvivex.littlejasmine.utilities.StatusBarUtil

class LaunchActivity : BaseActivity() {

    lateinit var binding: ActivityLaunchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch)
        binding.lifecycleOwner = this
        StatusBarUtil.statusBarLightMode(this)
    }


    /**
     * Returns false when the controller has no destination to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.navigation_fragment_guide).navigateUp()
    }
}
