/*
 * Lists contact backups and lets the user download or delete one, each after a confirm dialog. A
 * confirmed DownloadEvent stores its type in downloadType and fetches that backup's info over the
 * network. The BackupInfo is received by the EventBus subscriber downloadBackupInfoResponse, which
 * parses its JSON into a JsonBean (type 0) or a LocalJsonBean (type 1) and then calls
 * viewModel.clearContact(). That call starts a chain of LiveData-observed clear steps wired in
 * subscribeUi. The last step inserts the parsed bean and posts contact and tag change events, so
 * the activity must stay registered on EventBus from onCreate to onDestroy.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.BackupContactsAdapter
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.api.client.MemberCenterClient
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.setting.BackupInfo
import com.evvivex.littlejasmine.data.setting.JsonBean
import com.evvivex.littlejasmine.data.setting.LocalJsonBean
import com.evvivex.littlejasmine.databinding.ActivityBackupContactsBinding
import com.evvivex.littlejasmine.event.ContactChangedEvent
import com.evvivex.littlejasmine.event.DeleteBackupContactEvent
import com.evvivex.littlejasmine.event.DownloadEvent
import com.evvivex.littlejasmine.event.TagChangedEvent
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.BackupContactsViewModel
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.SimpleDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BackupContactsActivity : BaseActivity() {

    lateinit var binding: ActivityBackupContactsBinding

    lateinit var viewModel: BackupContactsViewModel

    private lateinit var callBackDialogViewModel: CallBackDialogViewModel

    private lateinit var simpleDialogViewModel: SimpleDialogViewModel

    private lateinit var adapter: BackupContactsAdapter

    /**
     * Loading dialog from the latest loadBackupInfo call, kept so the response handler can turn it
     * into the success message. It is assigned before the request starts, so a response must never
     * come before a loadBackupInfo call.
     */
    private lateinit var responseDialog: CallBackDialog

    /**
     * Holds 0 for JsonBean or 1 for LocalJsonBean, and stays -1 until a download is confirmed. It
     * is read when the response arrives and again when the clear chain ends, so it must stay the
     * same between those two points.
     */
    private var downloadType = -1
    /**
     * Both beans are lateinit, and downloadBackupInfoResponse assigns the matching one before
     * starting the clear chain that reads it.
     */
    private lateinit var jsonBean: JsonBean
    private lateinit var localJsonBean: LocalJsonBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup_contacts)

        // Required so that LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideBackupContactsViewModelFactory(application, this)
        )
            .get(BackupContactsViewModel::class.java)

        binding.viewModel = viewModel

        callBackDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideCallBackDialogViewModelFactory(application)
        ).get(CallBackDialogViewModel::class.java)

        simpleDialogViewModel = ViewModelProviders.of(this, InjectorUtils.provideSimpleDialogViewModelFactory())
            .get(SimpleDialogViewModel::class.java)
        // Set status bar color
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = BackupContactsAdapter()

        binding.rvBackupContacts.adapter = adapter

        // Registration is needed for the download, delete and BackupInfo subscribers below, and it
        // is undone in onDestroy.
        EventBus.getDefault().register(this)

        subscribeUi()
    }

    private fun subscribeUi() {
        // The fetched list comes back through backupsList, which is observed next.
        viewModel.loadList(CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel))

        viewModel.backupsList.observe(this, Observer {
            // The safe calls pass null to submitList when the response or its data is missing.
            adapter.submitList(it?.getData()?.data)
        })

        // Each clear step triggers the next one in the chain
        viewModel.clearContact.observe(this, Observer { viewModel.clearContactAttr() })

        viewModel.clearContactAttr.observe(this, Observer { viewModel.clearGroup() })

        viewModel.clearGroup.observe(this, Observer { viewModel.clearContactRelation() })

        viewModel.clearContactRelation.observe(this, Observer { viewModel.clearTag() })

        viewModel.clearTag.observe(this, Observer { viewModel.clearTagContact() })

        viewModel.clearTagContact.observe(this, Observer { viewModel.clearMakeCall() })

        // This is the last step of the chain.
        viewModel.clearMakeCall.observe(this, Observer {
            // Any other downloadType, such as the initial -1, inserts nothing, but the change
            // events are still posted.
            when (downloadType) {
                0 -> {
                    Log.e("EvviVex", "downloadType 0 $downloadType")
                    viewModel.insertData(jsonBean)
                }
                1 -> {
                    Log.e("EvviVex", "downloadType 1 $downloadType")
                    viewModel.insertDataLocal(localJsonBean)
                }
            }
            EventBus.getDefault().post(ContactChangedEvent())
            EventBus.getDefault().post(TagChangedEvent())
        })
    }

    /**
     * menu_backup is reported as handled, and every other id, including the up arrow, goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_backup -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun download(event: DownloadEvent) {
        LogUtil.e("LittleJasmine", "download contacts:${event.json}")
        simpleDialogViewModel.title.set("确定下载备份?")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")
        SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel).setOnDialogActionListener(object :
            SimpleDialog.DialogActionListener {
            // Cancelling leaves downloadType and the stored beans unchanged.
            override fun onLeftAction() {
            }

            override fun onRightAction() {
                // The type is set before fetching so that the response handler parses into the
                // matching bean. A type other than 0 or 1 is still stored but starts no request.
                downloadType = event.type
                when (downloadType) {
                    0 -> {
                        Log.e("EvviVex", "downloadType 0 $downloadType")
                        loadBackupInfo(
                            event.id,
                            CallBackDialog(this@BackupContactsActivity, R.style.DialogCallBack, callBackDialogViewModel)
                        )
                    }
                    1 -> {
                        Log.e("EvviVex", "downloadType 1 $downloadType")
                        loadBackupInfo(
                            event.id,
                            CallBackDialog(this@BackupContactsActivity, R.style.DialogCallBack, callBackDialogViewModel)
                        )
                    }
                }
            }

        }).show()
    }

    private fun loadBackupInfo(id: String, dialog: CallBackDialog) {
        dialog.toLoading("正在获取数据...").show()
        responseDialog = dialog
        // Building the call inside flatMap makes backupInfo(id) run on the io scheduler set by
        // subscribeOn. The result is then mapped by BackupInfoRequestCallBack and delivered on the
        // main thread to a NetWorkSubscriber.
        Observable.just(ApiManager.getClient(MemberCenterClient::class.java))
            .flatMap { memberCenterClient ->
                memberCenterClient.backupInfo(
                    id
                )
            }
            .map(BackupInfoRequestCallBack)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetWorkSubscriber(this, false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadBackupInfoResponse(backupInfo: BackupInfo) {
        // For example, when downloadType is 1 the json string is parsed as a LocalJsonBean and
        // jsonBean is left as it was.
        when (downloadType) {
            0 -> {
                jsonBean = Gson().fromJson(backupInfo.getData()?.data?.json, JsonBean::class.java)
            }
            1 -> {
                localJsonBean = Gson().fromJson(backupInfo.getData()?.data?.json, LocalJsonBean::class.java)
            }
        }

        // The dialog is updated only if it is still open, and it switches to the success text and
        // closes itself after 1500 ms.
        if (responseDialog.isShowing) {
            responseDialog.toSample("获取成功！").setAutoDismiss(1500)
        }
        // This starts the clear chain, which ends by inserting the bean parsed above, so the parse
        // must come first.
        viewModel.clearContact()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(event: DeleteBackupContactEvent) {
        simpleDialogViewModel.title.set("确定删除备份?")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")
        SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel).setOnDialogActionListener(object :
            SimpleDialog.DialogActionListener {

            override fun onLeftAction() {
            }

            override fun onRightAction() {
                viewModel.deleteBackup(
                    event.id,
                    CallBackDialog(this@BackupContactsActivity, R.style.DialogCallBack, callBackDialogViewModel)
                )
            }

        }).show()
    }

    override fun onDestroy() {
        // Calls NetWorkSubscriber.unregister for the view model and drops the EventBus
        // registration before super.onDestroy.
        NetWorkSubscriber.unregister(viewModel)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
