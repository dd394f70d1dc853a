/*
 * Lets the user choose a kind of information and returns the choice to the calling screen as a
 * result code, closing with the exit transition. Four fixed rows each return their own code from
 * the companion object. A text field sends the custom text into the view model and recomputes
 * whether it is complete. The menu's complete action reads that flag and either returns the CUSTOM
 * code with the text or shows a short error dialog. The view model must exist before the listeners
 * are attached, since they read it.
 */
package com.evvivex.littlejasmine.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.ActivityAddInformationBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.viewmodels.AddInformationViewModel
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.LittleJasmineTextWatcher

class AddInformationActivity : BaseActivity() {

    lateinit var viewModel: AddInformationViewModel
    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    lateinit var binding: ActivityAddInformationBinding

    /**
     * Result codes passed to setResult; the caller tells the choices apart by the code alone, and
     * only CUSTOM carries an intent with data.
     */
    companion object{
        const val FAMILY = 10000
        const val WORK = 10001
        const val POSITION = 10002
        const val DIVISION = 10003
        const val CUSTOM = 10004
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_information)
        binding.run {
            lifecycleOwner = this@AddInformationActivity
            // Assigned to the activity field before setViewModel, so the layout bindings and the
            // listeners share one instance; ViewModelProviders keeps it across configuration
            // changes.
            this@AddInformationActivity.viewModel = ViewModelProviders.of(this@AddInformationActivity,InjectorUtils.provideAddInformationViewModelFactory(application))
                    .get(AddInformationViewModel::class.java)
            setViewModel(this@AddInformationActivity.viewModel)
        }
        callBackDialogViewModel = ViewModelProviders.of(this@AddInformationActivity,InjectorUtils.provideCallBackDialogViewModelFactory(application))
                .get(CallBackDialogViewModel::class.java)
        // change color of status bar
        StatusBarUtil.setStatusBarColor(this,R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        // add toolbar to the activity that will replace the action bar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // set listeners
        subscribeUi()

    }

    private fun subscribeUi(){
        binding.run {
            etCustom.addTextChangedListener(object :LittleJasmineTextWatcher{
                override fun textChanged(s: Editable) {
                    this@AddInformationActivity.viewModel.custom.set(s.toString())
                    // Recomputed on every edit, so the menu check always sees the flag for the
                    // current text; the length check is called with argument 1.
                    this@AddInformationActivity.viewModel.cuntomComplete.set(StringUtils.isStringLengthLegal(s.toString(),1))
                }

            })
            clFamily.setOnClickListener {
                // No data intent is attached, so the caller sees only the code.
                setResult(FAMILY)
                finishAfterTransition()
            }
            clWork.setOnClickListener {
                setResult(WORK)
                finishAfterTransition()
            }
            clPosition.setOnClickListener {
                setResult(POSITION)
                finishAfterTransition()
            }
            clDivision.setOnClickListener {
                setResult(DIVISION)
                finishAfterTransition()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_complete){
            // The flag reflects the last text change; if the field was never edited, it keeps its
            // initial value.
            if (viewModel.cuntomComplete.get()){
                val intent = Intent()
                // The caller reads the text under the key "custom".
                intent.putExtra("custom",viewModel.custom.get())
                setResult(CUSTOM,intent)
                finishAfterTransition()
            }else{
                // The activity stays open and the dialog dismisses itself after 1500 ms, so the
                // user can keep typing.
                CallBackDialog(this,
                        R.style.DialogCallBack,
                callBackDialogViewModel)
                        .toError("请输入自定义信息")
                        .setAutoDismiss(1500L)
                        .show()
            }
            // Consumes the complete action; any other item, such as the home-up arrow, falls
            // through to the default handling.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
