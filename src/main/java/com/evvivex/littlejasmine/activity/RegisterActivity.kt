/*
 * Hosts the registration flow's navigation fragment under a styled toolbar, and sends the
 * toolbar's up arrow to that fragment's NavController.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityRegisterBinding
import com.evvivex.littlejasmine.utilities.StatusBarUtil

class RegisterActivity : BaseActivity() {
    lateinit var binding: ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        binding.lifecycleOwner = this

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        //设置标题
        setSupportActionBar(binding.toolbar)
        //设置返回箭头
        val actionBar = supportActionBar
        // Shows the up arrow. Its taps arrive in onSupportNavigateUp below.
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {   //重写ToolBar返回事件
        // Up steps back through the navigation graph inside R.id.navigation_fragment_register. The
        // result is the controller's navigateUp result, and super is not called.
        return Navigation.findNavController(this@RegisterActivity, R.id.navigation_fragment_register).navigateUp()
    }
}
