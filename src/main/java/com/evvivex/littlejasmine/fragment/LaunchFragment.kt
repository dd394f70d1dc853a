/*
 * Runs the launch screen by setting up a LaunchViewModel and a SimpleDialogViewModel, reading two
 * SD-card permission preferences through RxSharedPreferences, and inflating the layout with data
 * binding. subscribeUi starts a two-tick timer and observes the view model's launch info. When the
 * timer completes, the fragment opens MainActivity for a logged-in local user and LoginActivity
 * otherwise, finishing the host activity in both cases. The timer lives in timerDisposable, which
 * start and onDestroyView dispose.
 */
package com.evvivex.littlejasmine.fragment

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.activity.LoginActivity
import com.evvivex.littlejasmine.activity.MainActivity
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseFragment
import com.evvivex.littlejasmine.data.database.Launch
import com.evvivex.littlejasmine.databinding.FragmentLaunchBinding
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.viewmodels.LaunchViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class LaunchFragment : BaseFragment() {

    private lateinit var preferenceSDCardPermission: Preference<Boolean>
    private lateinit var preferenceSDCardPermissionTimes: Preference<Long>
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel
    private lateinit var viewModel: LaunchViewModel
    /**
     * Null before start runs and after onDestroyView.
     */
    private var timerDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideLaunchViewModelFactory(
                requireActivity().application, requireContext()
            )
        )
            .get(LaunchViewModel::class.java)

        simpleDialogViewModel = ViewModelProviders.of(
            this, InjectorUtils.provideSimpleDialogViewModelFactory()
        )
            .get(SimpleDialogViewModel::class.java)

        // Shared preference
        val rxPreferences = RxSharedPreferences.create(
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        )

        // When these keys have never been written, the preferences yield false and 0.
        preferenceSDCardPermission = rxPreferences.getBoolean("sdcard_permission", false)
        preferenceSDCardPermissionTimes = rxPreferences.getLong("sdcard_permission_times", 0L)

        val binding = DataBindingUtil.inflate<FragmentLaunchBinding>(
            inflater, R.layout.fragment_launch, container, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        subscribeUi(binding)

        return binding.root
    }

    private fun subscribeUi(binding: FragmentLaunchBinding) {
        start()
        // Because the observer is bound to viewLifecycleOwner, it is removed with the view, so a
        // recreated view does not stack a second observer.
        viewModel.launchInfo.observe(viewLifecycleOwner, Observer<Launch> { launch ->
            if (launch != null) {
                Log.e("Launcher lastLaView..", launch.toString())
                viewModel.addLaunchInfo(launch)
                launch.launchId
            }

        })
    }

    // Waits two ticks, then opens the main screen if logged in, otherwise the login screen
    private fun start() {
        // Disposing any earlier timer keeps a repeated call from scheduling two navigations.
        timerDisposable?.dispose()
        // interval(1000 ms).take(2) emits at about 1 s and 2 s and then completes, so doOnComplete
        // runs about two seconds after start, on the main thread because of observeOn.
        timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .take(2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                val localUser = ContactsManager.getInstance()?.localUser
                val intent: Intent
                // A null ContactsManager instance or a null local user also falls through to the
                // login screen.
                if (localUser != null && localUser.isLogin()) {
                    intent = Intent(requireContext(), MainActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    LogUtil.e("LittleJasmine", "logout launch")
                    intent = Intent(requireContext(), LoginActivity::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
            .subscribe { }
    }

    override fun onDestroyView() {
        // Disposing here keeps the pending completion from calling requireContext or
        // requireActivity once the fragment is detached, where they would throw.
        timerDisposable?.dispose()
        timerDisposable = null
        super.onDestroyView()
    }
}
