/*
 * Shows a small status dialog whose text and mode (plain, loading, error) live in a
 * CallBackDialogViewModel bound to the layout. The builder-style methods return the dialog, so
 * callers can chain a mode change, an auto-dismiss timer and show(). The timer fires once on the
 * main thread and calls dismiss(), which cancels any timer it tracks, notifies the listener and
 * closes the window.
 */
package com.evvivex.littlejasmine.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import com.evvivex.littlejasmine.databinding.DialogCallBackBinding
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class CallBackDialog(
    context: Context,
    themeResId: Int,
    private val viewModel: CallBackDialogViewModel
) : Dialog(context, themeResId) {
    companion object {
        /**
         * Delay in milliseconds used whenever setAutoDismiss gets zero or a negative duration.
         */
        const val DIALOG_AUTO_DISMISS_DURATION = 1500L
    }

    /**
     * Called from every dismiss, whether triggered by the timer, a caller or a cancel that routes
     * through dismiss.
     */
    var listener: DialogDismissListener? = null

    /**
     * Only the two-argument setAutoDismiss stores its subscription here, so only that timer is
     * cancelled by dismiss.
     */
    private var autoDismissDisposable: Disposable? = null

    /**
     * Inflates a fresh binding on each show and binds the shared view model, so the view reflects
     * whatever mode was set before showing.
     */
    override fun show() {
        val binding = DialogCallBackBinding.inflate(LayoutInflater.from(context))

        binding.viewModel = viewModel

        super.setContentView(binding.root)

        super.show()
    }

    fun toSample(title: String): CallBackDialog {
        viewModel.toSample(title)
        return this
    }

    fun toLoading(title: String): CallBackDialog {
        viewModel.toLoading(title)
        return this
    }

    fun toError(title: String): CallBackDialog {
        viewModel.toError(title)
        return this
    }

    /**
     * Schedules one tick after the delay, for example 0 gives 1500 ms, and dismisses on the main
     * thread.
     */
    fun setAutoDismiss(durations: Long): CallBackDialog {
        val realDurations =
            if (durations <= 0L) DIALOG_AUTO_DISMISS_DURATION else durations
        Observable.interval(realDurations, TimeUnit.MILLISECONDS)
            .take(1)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long?) {
                    // An IllegalArgumentException thrown by dismiss is printed instead of escaping
                    // the timer callback.
                    try {
                        dismiss()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            })
        return this
    }

    fun setAutoDismiss(
        durations: Long,
        listener: DialogDismissListener
    ): CallBackDialog {
        val realDurations =
            if (durations <= 0L) DIALOG_AUTO_DISMISS_DURATION else durations
        // Replaces any earlier listener; the last one set is the one notified.
        this.listener = listener
        autoDismissDisposable = Observable.interval(realDurations, TimeUnit.MILLISECONDS)
            .take(1)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(t: Long?) {
                    try {
                        dismiss()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            })
        return this
    }

    /**
     * Disposing first means a manual dismiss stops the pending timer; the listener runs before the
     * window is actually closed.
     */
    override fun dismiss() {
        autoDismissDisposable?.dispose()
        listener?.onDialogDismiss()
        super.dismiss()
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface DialogDismissListener {
        fun onDialogDismiss()
    }
}
