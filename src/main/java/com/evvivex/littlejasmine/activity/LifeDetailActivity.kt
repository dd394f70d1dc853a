/*
 * Shows the detail record whose id comes from the launching intent, by filling observable fields
 * on CompanyDetailViewModel that the layout binds to. onCreate sets up the binding and three view
 * models, starts the load with a CallBackDialog, and then observes categoryDetail. Each emission
 * stores the data bean and runs subscribeUI, which builds the labels and attaches click listeners
 * to the two phone views. A tap goes through callSomeOne, which fills the shared
 * SimpleDialogViewModel and shows a confirm dialog that opens the dialer.
 */
package com.evvivex.littlejasmine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.life.CategoryDetail
import com.evvivex.littlejasmine.databinding.ActivityLifeDetailBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.CompanyDetailViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.SimpleDialog

class LifeDetailActivity : BaseActivity() {

    lateinit var binding: ActivityLifeDetailBinding
    lateinit var viewModel: CompanyDetailViewModel
    private lateinit var callBackDialogViewModel: CallBackDialogViewModel
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel
    var companyId: String = ""
    private var company: CategoryDetail.DataBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_detail)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh
        // on their own.
        binding.lifecycleOwner = this

        //初始化Viewmodel
        val factory = InjectorUtils.provideCompanyDetailViewModelFactory(application)
        viewModel = ViewModelProviders.of(this, factory).get(CompanyDetailViewModel::class.java)
        // The layout reads the ObservableFields that subscribeUI sets later, so the view model
        // must be attached before any data arrives.
        binding.viewModel = viewModel
        callBackDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideCallBackDialogViewModelFactory(application)
        )
            .get(CallBackDialogViewModel::class.java)
        simpleDialogViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideSimpleDialogViewModelFactory()
        )
            .get(SimpleDialogViewModel::class.java)
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "详情"

        // The "!!" throws if the screen is started without an "id" string extra, so every caller
        // must supply one.
        companyId = intent.getStringExtra("id")!!

        // The dialog is built on this screen and handed to the view model with the
        // request; loading starts before the observer is registered, and LiveData still delivers
        // the latest value once it is attached.
        viewModel.getCategoryDetail(
            CallBackDialog(
                this, R.style.DialogCallBack,
                callBackDialogViewModel
            ), companyId
        )
        viewModel.categoryDetail.observe(this, object : Observer<CategoryDetail> {
            override fun onChanged(data: CategoryDetail?) {
                // A null emission or a null data field leaves company null, so subscribeUI returns
                // without changing anything and earlier values stay on screen.
                company = data?.data
                subscribeUI()
            }
        })
    }

    private fun subscribeUI() {
        company?.let {
            viewModel.name.set(it.name)
            viewModel.company.set("公司：" + it.company)
            // The logo is only replaced when imgs is non-empty, so an empty value keeps whatever
            // logo was shown before.
            if (!TextUtils.isEmpty(it.imgs)) {
                viewModel.logo.set(StringUtils.getPhotoUrl(it.imgs))
            }
            viewModel.area.set("地区：" + it.area)
            viewModel.email.set("邮箱：" + it.email)
            viewModel.contact.set("联系人：" + it.contact)
            viewModel.content.set(it.content)
            if (it.mobile.length > 0) {
                viewModel.mobile.set("电话：" + it.mobile)
                // The lambda captures this emission's bean, so a tap dials the number from the
                // data that set up the listener.
                binding.tvCompanyDetailMobile.setOnClickListener { _ ->
                    callSomeOne(it.mobile)
                }
            } else {
                // An empty mobile value shows a dash, and no listener is attached in this branch.
                viewModel.mobile.set("电话：-")
            }
            if (it.phone.length > 0) {
                viewModel.phone.set("电话：" + it.phone)
                binding.tvCompanyDetailPhone.setOnClickListener { _ ->
                    callSomeOne(it.phone)
                }
            } else {
                viewModel.phone.set("电话：-")
            }
        }
    }

    /**
     * The title and button labels are written to the shared view model before the dialog is built,
     * so the new SimpleDialog displays them.
     */
    fun callSomeOne(phone: String) {
        simpleDialogViewModel.title.set(phone)
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("拨打")
        SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel)
            .setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
                // Cancel adds no action of its own here beyond whatever SimpleDialog does.
                override fun onLeftAction() {

                }

                override fun onRightAction() {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so the call permission is not needed.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    startActivity(intent)
                }

            }).show()
    }

}
