/*
 * Shows the user's call records as a list, joins each record with its contact, and responds to
 * dial and delete requests that arrive over EventBus. onCreate binds the layout, gets both view
 * models, attaches the adapter, registers for events and then calls subscribeUi. Each callList
 * emission rebuilds callLogList and asks the view model for those records' contacts. When the
 * contacts arrive, the second observer pairs them with the records and pushes the list to the
 * adapter. The two event handlers fill the shared dialog view model and show a SimpleDialog, whose
 * right action either opens the dialer or deletes the record.
 */
package com.evvivex.littlejasmine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.CallLogAdapter
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.communication.CallLog
import com.evvivex.littlejasmine.databinding.ActivityCallLogBinding
import com.evvivex.littlejasmine.event.MakeCallCreateEvent
import com.evvivex.littlejasmine.event.MakeCallDeleteEvent
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.CallLogViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.SimpleDialog

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CallLogActivity : BaseActivity() {
    lateinit var binding: ActivityCallLogBinding
    lateinit var viewModel: CallLogViewModel
    private lateinit var simpleDialogViewModel : SimpleDialogViewModel
    internal lateinit var adapter: CallLogAdapter
    /**
     * This one list instance is rebuilt by the callList observer, filled in by the contacts
     * observer and shrunk by the delete handler, and it is handed to the adapter each time.
     */
    val callLogList = ArrayList<CallLog>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_log)
        binding.lifecycleOwner = this

        viewModel = ViewModelProviders.of(this, InjectorUtils.provideCallLogViewModelFactory(application, this))
            .get(CallLogViewModel::class.java)
        binding.viewModel = viewModel
        simpleDialogViewModel = ViewModelProviders.of(this, InjectorUtils.provideSimpleDialogViewModelFactory())
            .get(SimpleDialogViewModel::class.java)

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = CallLogAdapter()
        binding.rvCallLog.adapter = adapter

        // Registration happens before subscribeUi and is undone in onDestroy, so EventBus holds a
        // reference to this activity only while the activity exists.
        EventBus.getDefault().register(this)

        subscribeUi()
    }

    private fun subscribeUi() {
        viewModel.callList.observe(this, Observer { callList ->
            if (callList != null) {
                // Clearing first makes each new emission replace the previous entries rather than
                // append to them. Records stay without contacts until the contacts observer runs.
                callLogList.clear()
                // Ids are collected in call order with no de-duplication, so three calls to one
                // contact add that id three times.
                val contactIdList = ArrayList<String>()
                for (call in callList) {
                    callLogList.add(CallLog(call))
                    contactIdList.add(call.contact_id)
                }
                viewModel.getContactFromSQL(contactIdList)
            }
        })
        // The adapter is updated only here, so a new callList shows on screen only after its
        // contacts query has produced a result.
        viewModel.contacts.observe(this, Observer { contacts ->
            if (contacts != null) {
                // This pairing compares every record with every contact. For 3 records and 2
                // contacts it makes 6 comparisons. If several contacts share one kid, the last one
                // in the list is the one kept.
                for (callLog in callLogList) {
                    for (contact in contacts) {
                        if (callLog.call.contact_id == contact.kid) {
                            callLog.contact = contact
                        }
                    }
                }

                adapter.submitList(callLogList)
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Runs on the main thread for each create event. The dialog title is the record's call number,
     * which is also the number dialed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun makeCallCreate(event: MakeCallCreateEvent) {
        val titleString = event.callLog.call.call_number
        simpleDialogViewModel.title.set(titleString)
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("拨打")
        SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel)
            .setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
                override fun onLeftAction() {

                }

                override fun onRightAction() {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    val data = Uri.parse("tel:$titleString")
                    val intent = Intent(Intent.ACTION_DIAL, data)
                    startActivity(intent)

                }
            })
            .show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun makeCallDelete(event: MakeCallDeleteEvent) {
        // The record is captured now and used only if the user confirms in the dialog.
        val call = event.callLog.call
        simpleDialogViewModel.title.set("确定删除?")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")
        SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel)
            .setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
                override fun onLeftAction() {

                }

                override fun onRightAction() {
                    // After asking the view model to delete the record, the handler removes the
                    // first equal entry from the local list and refreshes the adapter, so the row
                    // disappears right away.
                    viewModel.deleteCallLog(call)
                    callLogList.remove(event.callLog)
                    adapter.submitList(callLogList)
                    Log.e("LittleJasmine", "callLogList $callLogList")
                    adapter.notifyDataSetChanged()

                }
            })
            .show()
    }

    /**
     * Unregistering comes before super so that no event is delivered to an activity that is being
     * torn down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
