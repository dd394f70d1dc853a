/*
 * Hosts the account log-off screen. It builds a LogoffViewModel and a CallBackDialogViewModel,
 * binds them to the inflated layout and copies both password fields into the view model as they
 * change. When the button is pressed, it asks the view model to log off and passes a
 * CallBackDialog for feedback. When the view model's logoffCallback emits true, the fragment logs
 * out through ContactsManager, opens LoginActivity and finishes its host activity.
 */
package com.evvivex.littlejasmine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.LoginActivity
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseFragment
import com.evvivex.littlejasmine.databinding.FragmentLogoffBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.LogoffViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.LittleJasmineTextWatcher

class LogOffFragment : BaseFragment() {

    /**
     * Every CallBackDialog this fragment creates is built around this same view model instance.
     */
    lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var viewModel: LogoffViewModel

    /**
     * Observers are registered against the fragment itself rather than its view lifecycle, which
     * is why this lint check is suppressed.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val factory = InjectorUtils.provideLogoffViewModelFactory(requireActivity().application)
        viewModel = ViewModelProviders.of(this, factory).get(LogoffViewModel::class.java)
        callBackDialogViewModel = ViewModelProviders.of(this,
            InjectorUtils.provideCallBackDialogViewModelFactory(requireActivity().application))
            .get(CallBackDialogViewModel::class.java)
        val binding: FragmentLogoffBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_logoff, container, false)
        binding.viewModel = viewModel
        // Lets the layout's bound expressions follow changes in the view model while the fragment
        // is active.
        binding.lifecycleOwner = this

        binding.etPassword.addTextChangedListener(object : LittleJasmineTextWatcher {
            override fun textChanged(s: Editable?) {
                viewModel.password.set(s.toString())
                // passwordComplete is recomputed on every edit from the length check with 6, so it
                // follows the current text rather than staying true once it has passed.
                viewModel.passwordComplete.set(StringUtils.isStringLengthLegal(s.toString(), 6))
            }
        })

        binding.etPasswordConfirm.addTextChangedListener(object : LittleJasmineTextWatcher {
            override fun textChanged(s: Editable?) {
                viewModel.passwordConfirm.set(s.toString())
            }
        })

        // Only the first password field is sent. passwordConfirm is stored in the view model but
        // not passed in this call.
        binding.bLogoff.setOnClickListener {
            viewModel.logoff(
                CallBackDialog(requireContext(), R.style.DialogCallBack, callBackDialogViewModel),
                viewModel.password.get()!!)
        }

        viewModel.logoffCallback.observe(this, Observer {
            // Only an explicit true proceeds, and false or null emissions are ignored. The steps
            // run in order: log out, open the login screen, then finish the host activity.
            if (it == true) {
                LogUtil.e("LittleJasmine", "logout logoff fragment")
                ContactsManager.getInstance()?.logout()
                val intent = Intent(requireContext(), LoginActivity::class.java)
                toActivity(intent)
                activity?.finish()
            }
        })
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        fun newInstance(): LogOffFragment = LogOffFragment()
    }
}
