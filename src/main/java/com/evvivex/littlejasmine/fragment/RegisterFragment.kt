/*
 * Builds the registration screen by inflating a data-bound layout and wiring it to a
 * RegisterViewModel scoped to this fragment. Each text field's watcher copies the text into the
 * view model and recomputes a completeness flag. The code and register clicks pass the view model
 * a new CallBackDialog that shares one CallBackDialogViewModel. Two links open WebActivity with a
 * title and url extra. A true value from registerCallback finishes the host activity, and onDetach
 * disposes the view model's timerDispose.
 */
package com.evvivex.littlejasmine.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.WebActivity
import com.evvivex.littlejasmine.databinding.FragmentRegisterBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.RegisterViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.LittleJasmineTextWatcher

class RegisterFragment : Fragment() {

    private lateinit var viewModel: RegisterViewModel
    /**
     * Set in onCreateView, so reading it before the view is created throws an
     * uninitialized-property error.
     */
    lateinit var callBackDialogViewModel: CallBackDialogViewModel

    companion object {
        fun newInstance() = RegisterFragment()
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing the fragment as owner ties the view model's lifetime to this fragment, so the
        // same instance survives configuration changes.
        viewModel =
            ViewModelProviders.of(
                this,
                InjectorUtils.provideRegisterViewModelFactory(requireActivity().application)
            ).get(RegisterViewModel::class.java)
        callBackDialogViewModel =
            ViewModelProviders.of(
                this,
                InjectorUtils.provideCallBackDialogViewModelFactory(requireActivity().application)
            ).get(CallBackDialogViewModel::class.java)
        val binding =
            DataBindingUtil.inflate<FragmentRegisterBinding>(
                inflater,
                R.layout.fragment_register,
                container, false
            )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        // The account flag comes from the length check with 11, and the code button reads it to
        // decide whether to request a code.
        binding.etAccount.addTextChangedListener(object : LittleJasmineTextWatcher {
            override fun textChanged(string: Editable?) {
                viewModel.account.set(string.toString())
                //验证账户是否合法
                viewModel.accountComplete.set(StringUtils.isStringLengthLegal(string.toString(), 11))
            }
        })
        binding.etVerificationCode.addTextChangedListener(object : LittleJasmineTextWatcher {
            override fun textChanged(string: Editable?) {
                viewModel.verificationCode.set(string.toString())
                //验证验证码是否合法
                viewModel.verificationCodeComplete.set(StringUtils.isStringLengthLegal(string.toString(), 4))
            }
        })
        binding.etPassword.addTextChangedListener(object : LittleJasmineTextWatcher {
            override fun textChanged(string: Editable?) {
                // The value is stored before the flag is computed, so the equality check below
                // compares the new text.
                viewModel.password.set(string.toString())
                //验证密码是否合法
                viewModel.passwordComplete.set(
                    StringUtils.isStringLengthLegal(
                        string.toString(),
                        6
                    ) && StringUtils.is2StringEquals(viewModel.password.get(), viewModel.passwordConfirm.get())
                )
            }
        })
        // Mirrors the password watcher, so the flag is recomputed whichever field changes last.
        binding.etPasswordConfirm.addTextChangedListener(object : LittleJasmineTextWatcher {
            override fun textChanged(string: Editable?) {
                viewModel.passwordConfirm.set(string.toString())
                //验证密码是否合法
                viewModel.passwordComplete.set(
                    StringUtils.isStringLengthLegal(
                        string.toString(),
                        6
                    ) && StringUtils.is2StringEquals(viewModel.password.get(), viewModel.passwordConfirm.get())
                )
            }
        })
        binding.tvRegisterGetCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A code is requested only when the account flag is set; otherwise a toast is
                // shown and the view model is not called.
                if (viewModel.accountComplete.get()) {
                    viewModel.getVerificationCode(
                        CallBackDialog(
                            requireContext(),
                            R.style.DialogCallBack, callBackDialogViewModel
                        )
                    )
                } else {
                    Toast.makeText(context, "请输入手机号！", Toast.LENGTH_SHORT).show()
                }
            }
        })
        binding.bRegister.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // This click checks none of the completeness or agreement flags here and
                    // leaves that to the view model. Each click builds a new dialog.
                    viewModel.register(
                        CallBackDialog(
                            requireContext(), R.style.DialogCallBack,
                            callBackDialogViewModel
                        )
                    )
                }
            })
        binding.cbSecret.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, b: Boolean) {
                // Only the view model's secretAgree field is updated; nothing in this fragment
                // reads it.
                viewModel.secretAgree.set(b)
            }
        })
        binding.tvUsersecret.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", "https://www.momo.cn/privacy")
                // Scene-transition options exist only from API 21, so older devices start the
                // activity without an animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val transitionActivityOptions: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(
                        activity as Activity)
                    startActivity(intent, transitionActivityOptions.toBundle())
                } else startActivity(intent)
            }
        })
        binding.tvSecret.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", "https://www.momo.cn/privacy")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val transitionActivityOptions: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(
                        activity as Activity)
                    startActivity(intent, transitionActivityOptions.toBundle())
                } else startActivity(intent)
            }
        })
        //绑定监听注册成功事件
        viewModel.registerCallback.observe(this, Observer {
            // A null or false value is ignored, and only true closes the screen.
            if (it != null && it) {
                // This finishes the host activity, not just the fragment, running any exit
                // transition first.
                activity?.finishAfterTransition()
            }
        })
        return binding.root
    }

    override fun onDetach() {
        // Any subscription held in timerDispose is disposed before detaching so it does not keep
        // running after the fragment leaves; a null value is skipped.
        viewModel.timerDispose?.dispose()
        super.onDetach()
    }
}
