/*
 * Drives the login screen. It creates a LoginViewModel and a CallBackDialogViewModel, binds the
 * layout, forwards every account and password edit to the view model, and starts login with a
 * CallBackDialog when submit is pressed. The view model's login LiveData decides what follows. A
 * result with a password-modify time opens MainActivity. A result without one shows an error
 * dialog and then sends the user to LoosePasswordActivity. A null result shows a generic error.
 * Text links also open registration and password recovery, and onDestroy disposes two
 * subscriptions held by the view model.
 */
package com.evvivex.littlejasmine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.LoosePasswordActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.activity.RegisterActivity
import com.evvivex.littlejasmine.base.BaseFragment
import com.evvivex.littlejasmine.data.memberCenter.Login
import com.evvivex.littlejasmine.databinding.FragmentLoginBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.LoginViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog

class LoginFragment: BaseFragment() {

    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var viewModel: LoginViewModel

    /**
     * The observer is tied to the fragment rather than its view lifecycle, hence the suppressed
     * lint check.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                          savedInstanceState: Bundle?): View? {
        val factory = InjectorUtils.provideLoginViewModelFactory(requireActivity().application)
        viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
        callBackDialogViewModel = ViewModelProviders.of(this,
            InjectorUtils.provideCallBackDialogViewModelFactory(requireActivity().application))
            .get(CallBackDialogViewModel::class.java)

        val binding: FragmentLoginBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_login, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.tvRegister.setOnClickListener {
            val intent = Intent(requireContext(), RegisterActivity::class.java)
            toActivity(intent)
        }

        binding.tvLoosePassword.setOnClickListener {
            val intent = Intent(requireContext(), LoosePasswordActivity::class.java)
            // Opens password recovery with an empty phone extra. The first-login path below uses
            // the same key to pass the account's phone.
            intent.putExtra("phone", "")
            toActivity(intent)
        }

        binding.bLoginSubmit.setOnClickListener {
            viewModel.login(
                CallBackDialog(requireContext(), R.style.DialogCallBack, callBackDialogViewModel))
        }

        // Only afterTextChanged is used, so the view model sees the full text after each edit. The
        // other two callbacks are required by TextWatcher and do nothing.
        binding.etAccount.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.accountChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.passwordChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        subscribeUi(binding)

        return binding.root
    }

    /**
     * Called once from onCreateView after viewModel is assigned, since it reads the lateinit
     * viewModel.
     */
    private fun subscribeUi(binding: FragmentLoginBinding) {
        viewModel.login.observe(this, Observer<Login> { loginData ->
            if(loginData!=null){
                    // A missing or empty passwordModifyTime is treated as a first login. For
                    // example, a result whose data is null also lands in the else branch, because
                    // the safe call yields null and TextUtils.isEmpty(null) is true.
                    if(!TextUtils.isEmpty(loginData.data?.passwordModifyTime)) {
                        val intent = Intent(requireContext(), MainActivity::class.java)
                        startActivity(intent)
                        requireActivity().finish()
                    }else{
                        CallBackDialog(requireContext(), R.style.DialogCallBack, callBackDialogViewModel)
                            .toError("首次登陆，请修改密码后重新登录。")
                            .setAutoDismiss(1500, object : CallBackDialog.DialogDismissListener{
                                override fun onDialogDismiss() {
                                    val intent = Intent(requireContext(), LoosePasswordActivity::class.java)
                                    intent.putExtra("phone", loginData.data?.phone)
                                    toActivity(intent)
                                }
                            }).show()
                    }
            } else {
                CallBackDialog(requireContext(), R.style.DialogCallBack, callBackDialogViewModel)
                    .toError("登录异常，请联系管理员!")
                    .setAutoDismiss(1500)
                    .show()
            }
        })
    }

    /**
     * Relies on onCreateView having run first, since viewModel is lateinit and reading it earlier
     * would throw.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel.subscribeAccount.dispose()
        viewModel.subscribePassword.dispose()
    }

    companion object {
        fun newInstance(): LoginFragment = LoginFragment()
    }
}
