/*
 * Builds the change-password screen by getting a ChangePasswordViewModel from an InjectorUtils
 * factory, inflating the layout with data binding and handing the view model to the binding, which
 * drives the screen from there.
 */
package com.evvivex.littlejasmine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.databinding.FragmentChangePasswordBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.viewmodels.ChangePasswordViewModel

class ChangePasswordFragment : Fragment() {

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }

    private lateinit var viewModel: ChangePasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // ViewModelProviders scoped to this fragment returns the same instance across
        // configuration changes, and the factory is what passes the application in.
        viewModel =
                ViewModelProviders.of(
                    this, InjectorUtils.provideChangePasswordViewModelFactory(
                        requireActivity().application
                    )
                )
                        .get(ChangePasswordViewModel::class.java)
        val binding: FragmentChangePasswordBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_change_password, container, false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        return binding.root
    }
}
