/*
 * Builds the group screen by creating a GroupViewModel and a CallBackDialogViewModel, each scoped
 * to this fragment through InjectorUtils factories. It then inflates the group layout with data
 * binding and attaches the GroupViewModel to it. A tap on the company row opens LifeDetailActivity
 * through the base class's toActivity, and the department list gets a new GroupDepartmentAdapter
 * before subscribeUi receives it.
 */
package com.evvivex.littlejasmine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.LifeDetailActivity
import com.evvivex.littlejasmine.adapters.GroupDepartmentAdapter
import com.evvivex.littlejasmine.base.BaseFragment
import com.evvivex.littlejasmine.databinding.FragmentGroupBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.GroupViewModel

class GroupFragment : BaseFragment() {

    companion object {
        fun newInstance() = GroupFragment()
    }

    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var viewModel: GroupViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The factory gets both the application and the fragment context, and the provider keeps
        // one GroupViewModel per fragment across configuration changes.
        viewModel = ViewModelProviders.of(
            this, InjectorUtils.provideGroupViewModelFactory(
                requireActivity().application, requireContext()
            )
        ).get(GroupViewModel::class.java)

        callBackDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideCallBackDialogViewModelFactory(requireActivity().application)
        ).get(CallBackDialogViewModel::class.java)

        val binding = DataBindingUtil.inflate<FragmentGroupBinding>(
            inflater,
            R.layout.fragment_group,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The listener is attached on every onCreateView, so a recreated view gets its own
        // listener on its new binding.
        binding.clCompany.setOnClickListener {
            val intent = Intent(requireContext(), LifeDetailActivity::class.java)
            toActivity(intent)
        }

        // A fresh adapter is made each time the view is created, so the RecyclerView never keeps
        // an adapter built for a destroyed view.
        val adapter = GroupDepartmentAdapter()
        binding.rvGroup.adapter = adapter
        subscribeUi(adapter)
        return binding.root
    }

    private fun subscribeUi(adapter: GroupDepartmentAdapter) {
    }
}
