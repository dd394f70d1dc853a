/*
 * Shows a list of groups and runs a confirm-then-delete chain that also removes the contacts of
 * the deleted groups. onCreate wires data binding, three view models and the list adapter,
 * registers with EventBus, then calls subscribeUi to attach the LiveData observers. A
 * DeleteGroupEvent opens a dialog whose right button calls viewModel.delete. Each later step is an
 * observer reacting to a view model value: deleting the group rows and querying their contacts by
 * kid, deleting those contacts by kid, and finally posting ContactChangedEvent so that other
 * subscribers can refresh.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.GroupAdapter
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.databinding.ActivityGroupBinding
import com.evvivex.littlejasmine.event.ContactChangedEvent
import com.evvivex.littlejasmine.event.DeleteGroupEvent
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.GroupViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.SimpleDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupActivity : BaseActivity() {
    private lateinit var viewModel: GroupViewModel
    private lateinit var adapter: GroupAdapter
    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel
    /**
     * Public so that code holding the activity can reach its views; it is assigned in onCreate
     * before anything reads it.
     */
    lateinit var binding: ActivityGroupBinding

    private var company: Group? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group)
        binding.lifecycleOwner = this
        val factory = InjectorUtils.provideGroupViewModelFactory(application, this)
        viewModel = ViewModelProviders.of(this, factory)
            .get(GroupViewModel::class.java)
        binding.viewModel = viewModel
        callBackDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideCallBackDialogViewModelFactory(application)
        ).get(CallBackDialogViewModel::class.java)
        simpleDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideSimpleDialogViewModelFactory()
        ).get(SimpleDialogViewModel::class.java)
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = GroupAdapter()
        binding.rvGroup.adapter = adapter
        // Registration comes before the observers are attached and is paired with unregister in
        // onDestroy, so the bus stops delivering DeleteGroupEvent once the activity is gone.
        EventBus.getDefault().register(this)
        subscribeUi()
    }

    private fun subscribeUi() {
        viewModel.company.observe(this, {
            // Logs every emission, including null, but only a non-null list reaches the adapter.
            Log.e("LittleJasmine", "groups:" + it.toString())
            if (it != null) {
                adapter.submitList(it)
                // Forces every row to rebind, not only the rows that changed in the submitted
                // list.
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.deleteCallback.observe(this) {
            // Reloads after a delete callback so the list drops the removed group.
            viewModel.loadFromSQL()
        }
        // After the groups are deleted, look up the contacts that belong to them
        viewModel.deleteGroups.observe(this) {
            if (it != null) {
                viewModel.deleteGroups(it)
                it.let {
                    val list = arrayListOf<String>()
                    // Collects the kid of each group, so groups with kids a and b give ["a", "b"]
                    // for the contact query.
                    it.forEach { item -> list.add(item.kid) }
                    viewModel.queryContacts(list)
                }
            }
        }
        viewModel.deleteContacts.observe(this) {
            if (it != null) {
                it.let {
                    val list = arrayListOf<String>()
                    // Same kid extraction as above, but for the contacts that were found, which
                    // are then deleted in one call.
                    it.forEach { item -> list.add(item.kid) }
                    viewModel.deleteContact(list)
                }
            }
        }
        viewModel.deleteContactCallBack.observe(this) {
            // The event carries no payload, so subscribers learn only that contacts changed, not
            // which ones.
            EventBus.getDefault().post(ContactChangedEvent())
        }
    }

    /**
     * MAIN mode runs this handler on the UI thread, so the dialog can be built even when the event
     * is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(event: DeleteGroupEvent) {
        // The dialog view model is shared across calls, so each event overwrites the title and
        // button labels before the dialog is built.
        simpleDialogViewModel.title.set("确定删除该公司?")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")
        val dialog = SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel)
        dialog.setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
            override fun onLeftAction() {}
            override fun onRightAction() {
                // event.group is captured by the listener, so a confirmation deletes the group
                // from the event that opened this dialog.
                viewModel.delete(event.group)
            }
        }).show()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
