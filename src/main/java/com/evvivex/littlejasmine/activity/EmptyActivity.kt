/*
 * Shows a list of stored call records, each joined with its matching contact, and lets the user
 * dial or delete an entry through a confirmation dialog. onCreate binds the layout, gets both view
 * models, sets up the toolbar and list adapter, registers with EventBus and only then starts
 * observing. Call records arrive first through callList. Their contact ids are passed back to the
 * view model, and its contacts result fills in the contact on each wrapped record before the list
 * goes to the adapter. Dial and delete requests arrive as EventBus events on the main thread, and
 * the subscription is dropped in onDestroy.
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmptyActivity : BaseActivity() {
    private lateinit var adapter: CallLogAdapter
    lateinit var binding: ActivityCallLogBinding
    lateinit var viewModel: CallLogViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel

    /**
     * Shared working list: rebuilt on every callList emission, filled with contacts by the
     * contacts observer and shrunk by deletions; the adapter is handed this same instance each
     * time.
     */
    private val callLogList = ArrayList<CallLog>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_log)
        binding.lifecycleOwner = this

        val factory = InjectorUtils.provideCallLogViewModelFactory(application, this)
        viewModel = ViewModelProviders.of(this, factory).get(CallLogViewModel::class.java)
        binding.viewModel = viewModel
        simpleDialogViewModel =
            ViewModelProviders.of(this, InjectorUtils.provideSimpleDialogViewModelFactory())
                .get(SimpleDialogViewModel::class.java)

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = CallLogAdapter()
        binding.rvCallLog.adapter = adapter

        // Must happen before any MakeCallCreateEvent or MakeCallDeleteEvent is posted for the
        // handlers below to receive it; balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)

        subscribeUi()
    }

    private fun subscribeUi() {
        viewModel.callList.observe(this, Observer { callListFromSql ->
            if (callListFromSql != null) {
                // Clearing first makes each emission replace the list rather than append to it.
                callLogList.clear()
                val contactIdList = ArrayList<String>()
                callListFromSql.forEach { callLog ->
                    callLogList.add(CallLog(callLog))
                    // One id per record in record order, duplicates included.
                    contactIdList.add(callLog.contact_id)
                }
                // Nothing is shown yet; display waits for the contacts observer, so until contacts
                // arrive the adapter keeps its previous content.
                viewModel.getContactFromSQL(contactIdList)
            }
        })
        viewModel.contacts.observe(this, Observer { contactList ->
            if (contactList != null) {
                // Pairs each record with every contact whose kid equals its contact_id; when
                // several match, the last one wins, and a record with no match keeps the contact
                // CallLog(callLog) gave it. Work grows as records times contacts.
                for (callLog in callLogList) {
                    for (contact in contactList) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun makeCallCreate(event: MakeCallCreateEvent) {
        // The number doubles as the dialog title and is captured here so the callback dials the
        // number from this event.
        val titleString = event.callLog.call.call_number
        simpleDialogViewModel.title.set(titleString)
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("拨打")
        // Both handlers reuse one simpleDialogViewModel, so its title and action texts are
        // overwritten every time a dialog is prepared.
        SimpleDialog(
            this,
            R.style.DialogCallBack, simpleDialogViewModel
        ).setOnDialogActionListener(
            object : SimpleDialog.DialogActionListener {
                override fun onLeftAction() {

                }
                override fun onRightAction() {
                    // ACTION_DIAL opens the dialer with the number prefilled; it does not place
                    // the call itself.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$titleString"))
                    startActivity(intent)
                }
            }
        ).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun makeCallDelete(event: MakeCallDeleteEvent) {
        val call = event.callLog.call
        simpleDialogViewModel.title.set("确定删除?")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")
        SimpleDialog(
            this,
            R.style.DialogCallBack, simpleDialogViewModel
        ).setOnDialogActionListener(
            object : SimpleDialog.DialogActionListener {
                override fun onLeftAction() {

                }
                override fun onRightAction() {
                    // Removes the record from storage, then drops the same record from the local
                    // list so the row disappears without waiting for a new callList emission;
                    // remove uses CallLog equality and takes out only the first match.
                    viewModel.deleteCallLog(call)
                    callLogList.remove(event.callLog)
                    adapter.submitList(callLogList)
                    Log.e("LittleJasmine", "callLogList $callLogList")
                    adapter.notifyDataSetChanged()
                }
            }
        ).show()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
