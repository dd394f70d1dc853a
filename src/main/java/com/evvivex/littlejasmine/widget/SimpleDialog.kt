package com.evvivex.littlejasmine.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import com.evvivex.littlejasmine.databinding.DialogSimpleBinding
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel

/**
 * Two-button confirmation dialog; title, content and action texts come from the view model.
 */
class SimpleDialog(
    context: Context,
    themeResId: Int,
    private val viewModel: SimpleDialogViewModel
) : Dialog(context, themeResId) {

    var listener: DialogActionListener? = null

    fun setOnDialogActionListener(listener: DialogActionListener): SimpleDialog {
        this.listener = listener
        return this
    }

    /**
     * Binding is inflated on every show, so the view model's current texts are applied each time.
     */
    override fun show() {
        val binding = DialogSimpleBinding.inflate(LayoutInflater.from(context))

        binding.viewModel = viewModel

        // Each action notifies the listener first, then closes the dialog.
        binding.tvSimpleDialogLeftAction.setOnClickListener {
            listener?.onLeftAction()
            dismiss()
        }
        binding.tvSimpleDialogRightAction.setOnClickListener {
            listener?.onRightAction()
            dismiss()
        }
        super.setContentView(binding.root)

        super.show()
    }

    interface DialogActionListener {
        fun onLeftAction()

        fun onRightAction()
    }
}
