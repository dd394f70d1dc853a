/*
 * Binds the web layout, gets a WebViewModel through the injector's factory, styles the status bar
 * and toolbar, then loads the page.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityWebBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.WebViewModel

/**
 * @Description: 网页界面，打开 Intent 的 "url"，标题为 "title"
 *
 */
class WebActivity : BaseActivity() {

    lateinit var binding: ActivityWebBinding
    lateinit var viewModel: WebViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        // Lets LiveData used in the layout's expressions update the views while this activity is
        // alive.
        binding.lifecycleOwner = this

        val factory = InjectorUtils.provideWebViewModelFactory(application)
        // ViewModelProviders keeps one WebViewModel per activity across configuration changes, and
        // the factory creates it only the first time.
        viewModel = ViewModelProviders.of(this, factory).get(WebViewModel::class.java)

        // 改变状态栏文字颜色为暗色
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)

        //设置标题和返回箭头
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // getStringExtra returns null when "title" is absent.
        supportActionBar?.title = intent.getStringExtra("title")

        // Links inside the page open here too, not in another browser.
        binding.webView.webViewClient = WebViewClient()
        // The !! throws NullPointerException when the intent carries no "url" extra.
        binding.webView.loadUrl(intent.getStringExtra("url")!!)
    }
}
