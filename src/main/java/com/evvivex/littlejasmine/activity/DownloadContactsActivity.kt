/*
 * Shows a list of companies whose contacts can be downloaded, and downloads a chosen company's
 * contacts after the user confirms. onCreate builds the binding, view models, toolbar and adapter,
 * registers with EventBus, and then subscribeUi starts the first query. Query results flow through
 * LiveData: company items are merged one by one, companyList feeds the adapter, and each
 * sqlCallBack emission re-queries and posts RefreshEvent. A DownloadContactEvent opens a confirm
 * dialog whose right action calls downloadCompany with the event's id.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.DownloadContactsAdapter
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityDownloadContactsBinding
import com.evvivex.littlejasmine.event.DownloadContactEvent
import com.evvivex.littlejasmine.event.RefreshEvent
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.DownloadContactsViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.SimpleDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownloadContactsActivity : BaseActivity() {

    lateinit var binding: ActivityDownloadContactsBinding
    lateinit var viewModel: DownloadContactsViewModel
    private lateinit var adapter: DownloadContactsAdapter

    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_contacts)

        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this

        val factory = InjectorUtils.provideDownloadContactsViewModelFactory(application, this)
        viewModel = ViewModelProviders.of(this, factory)
            .get(DownloadContactsViewModel::class.java)

        binding.viewModel = viewModel

        callBackDialogViewModel =
            ViewModelProviders.of(
                this,
                InjectorUtils.provideCallBackDialogViewModelFactory(application)
            )
                .get(CallBackDialogViewModel::class.java)

        simpleDialogViewModel =
            ViewModelProviders.of(this, InjectorUtils.provideSimpleDialogViewModelFactory())
                .get(SimpleDialogViewModel::class.java)

        // This dialog is stored on the view model, but the calls below each create their own
        // CallBackDialog instance.
        viewModel.responseDialog =
            CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = DownloadContactsAdapter()
        binding.rvDownloadContacts.adapter = adapter

        // Registration must happen before any DownloadContactEvent can reach contact; it is paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this)

        subscribeUi()
    }

    private fun subscribeUi() {

        viewModel.queryDownload(
            CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)
        )

        viewModel.company.observe(this, Observer { organizationList ->
            Log.e("LittleJasmine", "OrganizationList:$organizationList")
            // If the result or its data is null, nothing is merged; otherwise mergeContact runs
            // once per item, in list order.
            organizationList?.data?.forEach {
                viewModel.mergeContact(it)
            }
        })

        viewModel.companyList.observe(this, Observer { companyList ->
            Log.e("LittleJasmine", "companyList:$companyList")
            // A null at any level skips submitList, so the adapter keeps showing its previous
            // list.
            companyList?.data?.data?.let {
                adapter.submitList(it)
            }
        })

        // After the database has been updated, reload the list and tell other screens to refresh
        viewModel.sqlCallBack.observe(this, Observer {
            // showDialog = false is passed here, while the first query in subscribeUi uses the default.
            // The list is reloaded after every database change reported by sqlCallBack.
            viewModel.queryDownload(
                CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel), showDialog = false
            )
            // This is posted after every database change, right after the reload request, not
            // after the reload finishes.
            EventBus.getDefault().post(RefreshEvent())
        })
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which showing a dialog requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: DownloadContactEvent) {

        // The shared simpleDialogViewModel is overwritten with the same title and button labels on
        // every event before the dialog is built.
        simpleDialogViewModel.title.set("确定下载该公司联系人？")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")

        val callBackDialog = SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel)

        callBackDialog.setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
            override fun onRightAction() {
                // The id is captured from the event that opened this dialog, so each confirmation
                // downloads the company that was tapped.
                viewModel.downloadCompany(
                    event.dataBean.id,
                    CallBackDialog(this@DownloadContactsActivity, R.style.DialogCallBack, callBackDialogViewModel)
                )
            }

            // Cancelling does nothing beyond whatever SimpleDialog itself does.
            override fun onLeftAction() {

            }
        }).show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both the view model and the activity are unregistered, in that order, after the
        // superclass teardown.
        EventBus.getDefault().unregister(viewModel)
        EventBus.getDefault().unregister(this)
    }
}
