/*
 * Shows the user's tags in a list and keeps it current by reloading from the view model after a
 * change, refresh or delete. onCreateView builds three view models from InjectorUtils factories
 * and binds the layout. It also registers the fragment on the default EventBus and on a private
 * one that it hands to the adapter. Events from either bus reach the @Subscribe handlers, and each
 * reload goes through loadFromSQL, whose result reaches the adapter through the observed tags
 * LiveData. A delete first shows a confirmation dialog and calls delete only on its right-hand
 * action.
 */
package com.evvivex.littlejasmine.fragment

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.CreateTagActivity
import com.evvivex.littlejasmine.adapters.TagAdapter
import com.evvivex.littlejasmine.base.BaseFragment
import com.evvivex.littlejasmine.databinding.FragmentTagBinding
import com.evvivex.littlejasmine.event.DeleteTagEvent
import com.evvivex.littlejasmine.event.RefreshEvent
import com.evvivex.littlejasmine.event.TagChangedEvent
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.CreateTagViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.SimpleDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TagFragment : BaseFragment() {
    private lateinit var viewModel: CreateTagViewModel
    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel
    /**
     * Held by the fragment rather than the view, so the same adapter instance is reattached each
     * time onCreateView runs.
     */
    private val adapter: TagAdapter =
        TagAdapter()
    private lateinit var eventBus: EventBus

    /**
     * Registers with two buses. The private one carries events from the adapter and the default
     * one carries app-wide events. Both registrations are undone in onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val factory = InjectorUtils.provideMyTagViewModelFactory(
            requireActivity().application,
            requireContext()
        )
        // Scoping to this fragment keeps the view model across configuration changes without
        // sharing it with the activity.
        viewModel = ViewModelProviders.of(this, factory)
            .get(CreateTagViewModel::class.java)
        val callbackDialogFactory =
            InjectorUtils.provideCallBackDialogViewModelFactory(requireActivity().application)
        callBackDialogViewModel = ViewModelProviders.of(this, callbackDialogFactory)
            .get(CallBackDialogViewModel::class.java)
        val simpleDialogFactory =
            InjectorUtils.provideSimpleDialogViewModelFactory()
        simpleDialogViewModel = ViewModelProviders.of(this, simpleDialogFactory)
            .get(SimpleDialogViewModel::class.java)

        val binding = DataBindingUtil.inflate<FragmentTagBinding>(
            inflater, R.layout.fragment_tag, container, false
        )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.iconAdd.setOnClickListener {
            val intent = Intent(requireContext(), CreateTagActivity::class.java)
            intent.putExtra("parentId", "")
            // Scene transition animations need API 21 (Lollipop), so older devices start the
            // activity without them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val options =
                    ActivityOptions.makeSceneTransitionAnimation(requireActivity())
                startActivity(intent, options.toBundle())
            } else {
                startActivity(intent)
            }
        }
        binding.rvMyTag.adapter = adapter
        // Private bus shared with the adapter, alongside the default bus
        eventBus = EventBus()
        eventBus.register(this)
        adapter.eventBus = eventBus
        // The same object is registered on both buses, so any of the three handlers can run from
        // whichever bus posts a matching event.
        EventBus.getDefault().register(this)
        subscribeUi()
        return binding.root
    }

    private fun subscribeUi() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and null
        // lists are skipped rather than submitted.
        viewModel.tags.observe(viewLifecycleOwner, Observer {
            it?.let {
                Log.e("LittleJasmine","tags:ttt $it")
                adapter.submitList(it)
            }
        })
        // Any non-null delete result triggers a fresh load, so the list drops the removed tag.
        viewModel.deleteCallBack.observe(viewLifecycleOwner, Observer {
            it?.let {
                viewModel.loadFromSQL()
            }
        })
    }

    /**
     * MAIN mode delivers on the UI thread, so handlers can touch views and view models even when
     * the event was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: TagChangedEvent) {
        Log.e("LittleJasmine", "Change")
        viewModel.loadFromSQL()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshEvent) {
        Log.e("LittleJasmine", "Refresh Tag")
        viewModel.loadFromSQL()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(event: DeleteTagEvent) {
        // requireContext throws when the fragment is detached; handlers run only while registered,
        // between onCreateView and onDestroyView.
        val context = requireContext()
        simpleDialogViewModel.title.set("确定删除该群组?")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")
        val dialog = SimpleDialog(context, R.style.DialogCallBack, simpleDialogViewModel)
        dialog.setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
            override fun onLeftAction() {

            }

            // The list is not reloaded here; that happens when deleteCallBack emits.
            override fun onRightAction() {
                viewModel.delete(event.tag)
            }

        })
        dialog.show()

    }

    companion object {
        fun newInstance() = TagFragment()
    }

    override fun onDestroyView() {
        // A new private bus is created on each onCreateView, so the old one must drop this
        // subscriber before the view goes.
        eventBus.unregister(this)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
