/*
 * Collects a text report from the user and submits it through ReportViewModel. onCreate binds the
 * view model into the layout and copies each edit of the text field into the view model's report
 * and reportComplete fields. Tapping the commit button passes a new CallBackDialog, built with a
 * second view model, to viewModel.report. The activity observes reportCallback and closes with its
 * exit transition once that value becomes true.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityReportBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.ReportViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.LittleJasmineTextWatcher

/**
 * @Description: Report Activity界面
 *
 */
class ReportActivity : BaseActivity() {

    lateinit var binding: ActivityReportBinding
    lateinit var viewModel: ReportViewModel
    lateinit var callBackDialogViewModel: CallBackDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        binding.lifecycleOwner = this

        val factory = InjectorUtils.provideReportViewModelFactory(application)
        // Scoped to this activity, so the same ReportViewModel, and its entered text, survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, factory).get(ReportViewModel::class.java)

        binding.viewModel = viewModel

        // Also activity-scoped. Every dialog created on commit shares this one instance.
        callBackDialogViewModel = ViewModelProviders.of(this, InjectorUtils.provideCallBackDialogViewModelFactory(application)).get(CallBackDialogViewModel::class.java)

        // 改变状态栏文字颜色为暗色
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)

        //设置标题
        setSupportActionBar(binding.toolbar)
        //设置返回箭头
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)


        /*
        反馈内容检查监听
         */
        binding.etReport.addTextChangedListener(object : LittleJasmineTextWatcher {

            override fun textChanged(s: Editable?) {
                viewModel.report.set(s.toString())
                // Recomputed from the full current text on every change, so the completeness flag
                // always follows what the field holds.
                viewModel.reportComplete.set(StringUtils.isStringLengthLegal(s.toString(), 1))
            }
        })


        /*
        发送反馈
         */
        binding.bReportCommit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A new dialog is built on each tap; the view model decides when and how to show
                // it.
                viewModel.report(CallBackDialog(this@ReportActivity, R.style.DialogCallBack, callBackDialogViewModel))
            }
        })

        /*
        LiveData 观察者
         */
        //监听当前反馈内容结果
        viewModel.reportCallback.observe(this, object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean?) {
                // Null and false are ignored. Only a true result closes the screen.
                if (aBoolean != null && aBoolean) {
                    this@ReportActivity.finishAfterTransition()
                }
            }
        })
    }

}
