/*
 * Screen for naming a new tag under the parent id passed in the intent. onCreate binds the layout,
 * gets CreateTagViewModel and a dialog view model, and subscribes to insertCallBack. The complete
 * menu item either calls createTag or shows an error dialog when the name is empty. When the
 * insert callback fires, a TagChangedEvent is posted on EventBus and the activity finishes.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityCreateTagBinding
import com.evvivex.littlejasmine.event.TagChangedEvent
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.CreateTagViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog

import org.greenrobot.eventbus.EventBus

class CreateTagActivity : BaseActivity() {

    lateinit var binding: ActivityCreateTagBinding
    lateinit var viewModel: CreateTagViewModel

    private lateinit var callBackDialogViewModel: CallBackDialogViewModel

    private var parentId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_tag)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this)
        val factory = InjectorUtils.provideMyTagViewModelFactory(this.application, this)
        viewModel = ViewModelProviders.of(this, factory)
            .get(CreateTagViewModel::class.java)
        binding.viewModel = viewModel
        callBackDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideCallBackDialogViewModelFactory(this.application)
        ).get(CallBackDialogViewModel::class.java)
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The "parentId" extra is required: if it is missing, !! throws. The empty default is
        // always replaced here.
        parentId = intent.getStringExtra("parentId")!!
        Log.e("LittleJasmine", "parentId:$parentId")
        subscribeUi()
    }

    private fun subscribeUi() {
        // Any emission is treated as a finished insert, whatever value it carries.
        viewModel.insertCallBack.observe(this, Observer {
            EventBus.getDefault().post(TagChangedEvent())
            finishAfterTransition()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_complete -> {
                // TextUtils.isEmpty is true for both null and "", so a name that was never set
                // also goes to the error dialog.
                if (!TextUtils.isEmpty(viewModel.tagName.get())) {
                    viewModel.createTag(parentId)
                } else {
                    CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel)
                        .toError("群组名称不能为空.")
                        .setAutoDismiss(1500)
                        .show()
                }
                // Both branches consume the complete item. Other items, such as home-up, fall
                // through to the superclass.
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

}
