/*
 * Hosts the change-password screen. It binds the layout, colours the status bar, sets the toolbar
 * as the action bar with an up arrow, and passes up presses to the navigation controller of the
 * embedded navigation fragment.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityChangePasswordBinding
import com.evvivex.littlejasmine.utilities.StatusBarUtil

class ChangePasswordActivity : BaseActivity() {
    lateinit var binding : ActivityChangePasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        binding.lifecycleOwner = this

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Up presses step back through the embedded fragment's navigation back stack, and the nav
     * controller's result is returned as is.
     */
    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.navigation_fragment_change_password)
            .navigateUp()
    }
}
