/*
 * Shows the login screen and connects its input fields, checkbox and links to a LoginViewModel
 * through data binding and listeners. onCreate reads stored counters from the default shared
 * preferences, gets the view models, inflates the layout and then calls subscribeUi. subscribeUi
 * decides which first-run dialog to show, using the stored start count and the stored
 * storage-permission answer and time. subscribeUi then observes the view model's login result.
 * onDestroy disposes the view model's account and password subscriptions once the screen goes
 * away.
 */
package com.evvivex.littlejasmine.activity

import android.Manifest
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.app.LittleJasmineApplication
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.databinding.FragmentLoginBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.LoginViewModel
import com.evvivex.littlejasmine.viewmodels.LoginViewModelFactory
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog
import com.evvivex.littlejasmine.widget.SimpleDialog
import com.evvivex.littlejasmine.widget.SimpleLinkDialog

class LoginActivity : BaseActivity() {
    /**
     * Kept internal so that other classes in this module, such as the listener and observer
     * created below, can reach these view models and preferences.
     */
    internal lateinit var viewModel: LoginViewModel
    private lateinit var binding: FragmentLoginBinding
    internal lateinit var callBackDialogViewModel: CallBackDialogViewModel
    internal lateinit var simpleDialogViewModel: SimpleDialogViewModel
    internal lateinit var preferenceStartTimes: Preference<Int>
    internal lateinit var preferenceSDCardPermission: Preference<Boolean>
    internal lateinit var preferenceSDCardPermissionTimes: Preference<Long>
    private lateinit var preferenceStoragePermission: Preference<Boolean>
    private lateinit var preferenceStoragePermissionTimes: Preference<Long>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each Preference reads and writes the default shared preferences under its key, so its
        // value persists across launches. A missing key yields the default given here.
        val rxPreferences: RxSharedPreferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(applicationContext))
        // The start count defaults to 1, so a first launch falls into the agreement branch of
        // subscribeUi.
        preferenceStartTimes = rxPreferences.getInteger("app_start_times", 1)
        preferenceSDCardPermission = rxPreferences.getBoolean("sdcard_permission", false)
        // The last-answer time defaults to 0, so the first delay check compares the whole current
        // epoch time against PermissionDelay.
        preferenceSDCardPermissionTimes = rxPreferences.getLong("sdcard_permission_times", 0)


        // 初始化 viewModel
        val factory: LoginViewModelFactory = InjectorUtils.provideLoginViewModelFactory(application)
        // ViewModelProviders keeps the same LoginViewModel instance for this activity across
        // configuration changes, so typed input and state are not lost on rotation.
        viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)

        callBackDialogViewModel = ViewModelProviders.of(this, InjectorUtils.provideCallBackDialogViewModelFactory(application)).get(CallBackDialogViewModel::class.java)
        simpleDialogViewModel = ViewModelProviders.of(this, InjectorUtils.provideSimpleDialogViewModelFactory()).get(SimpleDialogViewModel::class.java)


        // setContentView must run before any binding.* view is touched below, because the
        // binding's views only exist after inflation.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_login)
        // The layout needs a lifecycle owner so that LiveData bound in it updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.tvRegister.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                // makeSceneTransitionAnimation needs API 21, so older devices start the activity
                // without the shared-element transition. The other navigation handlers repeat this
                // same check.
                if (Build.VERSION.SDK_INT >= 21) {
                    val transitionActivityOptions: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(this@LoginActivity)
                    startActivity(intent, transitionActivityOptions.toBundle())
                } else {
                    startActivity(intent)
                }
            }
        })


        binding.tvLoosePassword.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@LoginActivity, LoosePasswordActivity::class.java)
                // The password screen gets an empty phone extra, so it opens with no number filled
                // in.
                intent.putExtra("phone", "")
                if (Build.VERSION.SDK_INT >= 21) {
                    val transitionActivityOptions: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(this@LoginActivity)
                    startActivity(intent, transitionActivityOptions.toBundle())
                } else {
                    startActivity(intent)
                }
            }
        })


        binding.cbSecret.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // The checkbox state is copied into the view model, so login can check whether the
                // user agreed to the terms.
                viewModel.secretAgree.set(isChecked)
            }
        })


        binding.tvUsersecret.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@LoginActivity, WebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", "https://www.app-site.example/privacy")

                if (Build.VERSION.SDK_INT >= 21) {
                    val transitionActivityOptions: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(this@LoginActivity)
                    startActivity(intent, transitionActivityOptions.toBundle())
                } else {
                    startActivity(intent)
                }
            }
        })
        binding.tvSecret.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@LoginActivity, WebActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", "https://www.app-site.example/privacy")

                if (Build.VERSION.SDK_INT >= 21) {
                    val transitionActivityOptions: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(this@LoginActivity)
                    startActivity(intent, transitionActivityOptions.toBundle())
                } else {
                    startActivity(intent)
                }
            }
        })


        binding.bLoginSubmit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Each tap builds a new CallBackDialog, which the view model uses to show progress
                // or results for this login attempt.
                viewModel.login(CallBackDialog(this@LoginActivity, R.style.DialogCallBack, callBackDialogViewModel))
            }
        })


        binding.etAccount.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // If s is null, Kotlin's toString on a null receiver yields the text "null", which
                // is then passed to accountChange.
                viewModel.accountChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.passwordChange(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The status bar is made transparent first and then switched to light mode, which gives
        // dark icons on the light background.
        StatusBarUtil.transparencyBar(this)
        StatusBarUtil.statusBarLightMode(this)
        subscribeUi()



    }

    private fun subscribeUi(){

        // A count of 1 or less, the default included, means the terms have not been accepted yet.
        // In that case only the agreement dialog is shown, and the storage prompt is skipped.
        if (preferenceStartTimes.get() <= 1) {
            simpleDialogViewModel.title.set("用户协议和隐私政策")
            simpleDialogViewModel.leftAction.set("不同意并退出")
            simpleDialogViewModel.rightAction.set("同意")
            // LoginAgreementDialogListener receives the user's choice from the "不同意并退出" and "同意"
            // buttons.
            SimpleLinkDialog(this, R.style.DialogCallBack, simpleDialogViewModel).setOnDialogActionListener(LoginAgreementDialogListener(this)).show()

        } else {

            val instanceTimesNow = System.currentTimeMillis()
            // Re-prompting is throttled. The dialog can only appear when more than PermissionDelay
            // milliseconds have passed since the last recorded answer or grant.
            if (instanceTimesNow - preferenceSDCardPermissionTimes.get() > LittleJasmineApplication.PermissionDelay) {
                // 文件读写权限
                if (!preferenceSDCardPermission.get() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Asking is also skipped when the stored flag is true, when the API level is
                    // below 23 (where permissions are granted at install), or when read access is
                    // already granted.
                    if (ContextCompat.checkSelfPermission(this@LoginActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        simpleDialogViewModel.title.set("用户授权")
                        simpleDialogViewModel.content.set("欢迎使用 小茉莉通讯录！为更加精确的提供APP崩溃日志分析服务，我们会读写您的SD卡存储空间，如您同意，请点击“同意”开始接受我们的服务。")
                        simpleDialogViewModel.leftAction.set("不同意")
                        simpleDialogViewModel.rightAction.set("同意")
                        SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel)
                                .setOnDialogActionListener(object : SimpleDialog.DialogActionListener {
                                    override fun onLeftAction() {
                                        // Declining stores false along with the current time, so
                                        // the prompt stays hidden until PermissionDelay has passed
                                        // again.
                                        preferenceSDCardPermission.set(false)
                                        preferenceSDCardPermissionTimes.set(System.currentTimeMillis())
                                    }

                                    override fun onRightAction() {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            if (ContextCompat.checkSelfPermission(this@LoginActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                    != PackageManager.PERMISSION_GRANTED) {
                                                // Read and write storage are requested together, and
                                                // the result is reported under REQUEST_PERMISSION.
                                                // The flag below is set to true even before the user
                                                // answers the system dialog.
                                                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_PERMISSION)
                                            }
                                        }
                                        preferenceSDCardPermission.set(true)
                                    }
                                })
                                .show()
                    }
                }
            }

            // This check runs right away, not after the dialog is answered. Whenever read access
            // is already granted, the flag is set to true and the timestamp is refreshed on every
            // launch.
            if (ContextCompat.checkSelfPermission(this@LoginActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                preferenceSDCardPermission.set(true)
                preferenceSDCardPermissionTimes.set(System.currentTimeMillis())
            }
        }
        // LoginObserver is tied to this activity's lifecycle, so it only receives login results
        // while the activity is started.
        viewModel.login.observe(this, LoginObserver(this))

    }
    override fun onDestroy() {
        super.onDestroy()

        // The two subscriptions are disposed here, after super.onDestroy, when the activity is
        // destroyed.
        viewModel.subscribeAccount.dispose()
        viewModel.subscribePassword.dispose()
    }

}
