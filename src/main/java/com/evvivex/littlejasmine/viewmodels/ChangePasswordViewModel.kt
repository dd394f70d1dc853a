/*
 * Runs a 59-second countdown on a verification code button. getSmsCode disables the button and
 * starts an Rx interval. Each tick writes the remaining seconds into the button text. Completion
 * re-enables the button with resend text. onCleared disposes a timer still running.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseAndroidViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class ChangePasswordViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Seconds shown on the next tick; reset to 59 when a countdown ends.
     */
    private var timerIndex = 59
    val sendVerificationCode = ObservableField<String>(application.getString(R.string.send_verification_code))
    val canSendVerificationCode = ObservableBoolean(true)
    private var disposable: Disposable? = null

    fun getSmsCode() {
        canSendVerificationCode.set(false)
        // take(59) gives 59 ticks one second apart: the first shows 59 and the last shows 1. That
        // leaves timerIndex at 0 before doOnComplete resets it.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS).take(59)
                .doOnComplete {
                    canSendVerificationCode.set(true)
                    sendVerificationCode.set(getApplication<Application>().getString(R.string.resend_verification_code))
                    timerIndex = 59
                }.subscribe {
                    sendVerificationCode.set(timerIndex.toString() + getApplication<Application>().getString(R.string.verification_code_timer_index))
                    timerIndex--
                }
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
