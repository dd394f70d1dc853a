/*
 * Runs a two-step password reset: a phone-and-code panel, then a new-password panel, both backed
 * by LoosePasswordViewModel. Text watchers copy each edit into the view model's observable fields
 * and recompute its completion flags. Buttons hand a fresh CallBackDialog to the view model's code
 * request and reset calls. When checkCode passes, the password panel slides in, and isComplete
 * records which panel is showing so the toolbar arrow and back key either slide back or close the
 * screen. A true resetPasswordCallback closes the activity, and onDestroy disposes the view
 * model's timer.
 */
package com.evvivex.littlejasmine.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityLoosePasswordBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.LoosePasswordViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.LittleJasmineTextWatcher

class LoosePasswordActivity : BaseActivity() {
    private lateinit var viewModel : LoosePasswordViewModel
    lateinit var binding: ActivityLoosePasswordBinding
    lateinit var callBackDialogViewModel: CallBackDialogViewModel
    /**
     * Becomes true only after the slide to the password panel finishes, and false again only once
     * the slide back ends.
     */
    private var isComplete = false
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are scoped to this activity through factories from InjectorUtils.
        viewModel = ViewModelProviders
            .of(this, InjectorUtils.provideLoosePasswordViewModelFactory(application))
            .get(LoosePasswordViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_loose_password)
        // Lets the binding observe LiveData values against this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        callBackDialogViewModel = ViewModelProviders
            .of(this, InjectorUtils.provideCallBackDialogViewModelFactory(application))
            .get(CallBackDialogViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation arrow mirrors the back key in onKeyDown: from the password panel it
        // slides back, otherwise it closes the screen.
        binding.toolbar.setNavigationOnClickListener {
            if (isComplete) {
                toCheckPhone()
            } else {
                finishAfterTransition()
            }
        }
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        supportActionBar?.title = "验证手机"
        // The !! makes a "phone" extra mandatory, so an intent without it throws here. A non-empty
        // number prefills the account, marks it complete and locks the field, while an empty one
        // leaves the field editable.
        phone = intent.getStringExtra("phone")!!
        if (!TextUtils.isEmpty(phone)) {
            viewModel.account.set(phone)
            viewModel.accountComplete.set(true)
            binding.etAccount.isEnabled = false
        }

        subscribeUI()
    }

    //订阅界面
    fun subscribeUI() {
        //手机号码输入
        binding.etAccount.addTextChangedListener(object : LittleJasmineTextWatcher {
            override fun textChanged(string: Editable?) {
                viewModel.account.set(string.toString())
                // The flag comes from StringUtils.isStringLengthLegal with 11 and is re-evaluated
                // on every edit.
                viewModel.accountComplete.set(StringUtils.isStringLengthLegal(string.toString(), 11))
            }
        })
        //验证码输入
        binding.etVerificationCode.addTextChangedListener(object : LittleJasmineTextWatcher {
            override fun textChanged(string: Editable?) {
                viewModel.verificationCode.set(string.toString())
                viewModel.verificationCodeComplete.set(StringUtils.isStringLengthLegal(string.toString(), 1))
            }
        })
        //密码输入
        binding.etPassword.addTextChangedListener(object : LittleJasmineTextWatcher {
            override fun textChanged(string: Editable?) {
                viewModel.password.set(string.toString())
                // The length check uses the text just typed, and the equality check compares both
                // stored values, so edits to either password field refresh this same flag.
                viewModel.passwordComplete.set(
                    StringUtils.isStringLengthLegal(string.toString(), 1) && StringUtils.is2StringEquals(
                        viewModel.password.get(), viewModel.passwordConfirm.get()
                    )
                )
            }
        })
        //确认密码
        binding.etPasswordConfirm.addTextChangedListener(object : LittleJasmineTextWatcher {
            override fun textChanged(string: Editable?) {
                // The value is stored before the comparison below, so the comparison reads the new
                // text.
                viewModel.passwordConfirm.set(string.toString())
                viewModel.passwordComplete.set(
                    StringUtils.isStringLengthLegal(string.toString(), 1) && StringUtils.is2StringEquals(
                        viewModel.password.get(), viewModel.passwordConfirm.get()
                    )
                )
            }
        })

        //获取验证吗
        binding.tvLoosePasswordGetCode.setOnClickListener {
            // Each click builds a new dialog and hands it to the view model, which drives what it
            // shows.
            viewModel.getVerificationCode(CallBackDialog(this, R.style.DialogCallBack,callBackDialogViewModel))
        }
        //下一步
        binding.bResetPasswordNext.setOnClickListener {
            // If checkCode fails, a dialog shows an error with auto-dismiss set to 1500.
            if(viewModel.checkCode()) {
                toSetPassword()
            } else {
                CallBackDialog(this, R.style.DialogCallBack,callBackDialogViewModel)
                    .toError("请输入正确的验证码！")
                    .setAutoDismiss(1500)
                    .show()
            }
        }
        //提交
        binding.bResetPasswordConfirm.setOnClickListener {
            viewModel.resetPassword(CallBackDialog(this, R.style.DialogCallBack,callBackDialogViewModel))
        }
        //提交结果
        viewModel.resetPasswordCallback.observe(this, Observer {
            // it is a nullable Boolean, so null is treated as not done.
            if(it != null && it) {
                finishAfterTransition()
            }
        })
    }

    //跳转到设置密码
    private fun toSetPassword() {
        supportActionBar?.title = "设置密码"
        val animatorSet = AnimatorSet()
        // With 1080 px wide panels, the phone panel moves from 0 to -1080 while the password panel
        // moves from 1080 to 0, both over 300 ms.
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.clCheckPhone, "translationX", 0f, -binding.clCheckPhone.width.toFloat()),
            ObjectAnimator.ofFloat(binding.clSetPassword, "translationX", binding.clSetPassword.width.toFloat(), 0f)
        )
        animatorSet.duration = 300
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The panel is made visible at the start so it can be seen while it slides in.
                binding.clSetPassword.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.clCheckPhone.visibility = View.INVISIBLE
                // The flag flips only when the slide ends, so a back press during the animation
                // still closes the screen.
                isComplete = true
            }
        })
        animatorSet.start()
    }

    //回退到验证手机
    private fun toCheckPhone() {
        supportActionBar?.title = "验证手机"
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.clCheckPhone, "translationX", -binding.clCheckPhone.width.toFloat(), 0f),
            ObjectAnimator.ofFloat(binding.clSetPassword, "translationX", 0f, binding.clSetPassword.width.toFloat())
        )
        animatorSet.duration = 300
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.clCheckPhone.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // The panel is hidden and the flag cleared only after the slide completes.
                binding.clSetPassword.visibility = View.INVISIBLE
                isComplete = false
            }
        })
        animatorSet.start()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isComplete) {
                toCheckPhone()
            } else {
                finishAfterTransition()
            }
            // Returning true consumes the back key in both branches, so the default back handling
            // never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The timer is disposed before teardown, and ?. skips the call when the field is null.
        viewModel.timerDispose?.dispose()
        super.onDestroy()
    }
}
