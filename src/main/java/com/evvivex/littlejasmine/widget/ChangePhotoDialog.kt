/*
 * Bottom-sheet style dialog offering take photo, pick photo, delete and cancel. show() inflates
 * the layout and wires each option to the optional listener, and onStart then sizes the window to
 * full width and centres it.
 */
package com.evvivex.littlejasmine.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import com.evvivex.littlejasmine.databinding.DialogChangePhotoBinding

class ChangePhotoDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    var listener: DialogActionListener? = null

    /**
     * Returns the dialog so the listener can be set and show() chained in one expression.
     */
    fun setOnDialogActionListener(listener: DialogActionListener): ChangePhotoDialog {
        this.listener = listener
        return this
    }

    /**
     * Each action option notifies the listener, if any, and then closes the dialog; cancel only
     * closes it.
     */
    override fun show() {
        val binding = DialogChangePhotoBinding.inflate(LayoutInflater.from(context))

        binding.tvBottomDialogTakePhoto.setOnClickListener {
            listener?.onTakePhoto()
            dismiss()
        }
        binding.tvBottomDialogPickPhoto.setOnClickListener {
            listener?.onPickPhoto()
            dismiss()
        }
        binding.tvBottomDialogDelete.setOnClickListener {
            listener?.onDelete()
            dismiss()
        }
        binding.tvBottomDialogCancel.setOnClickListener {
            dismiss()
        }
        super.setContentView(binding.root)

        super.show()
    }

    /**
     * Runs after super.onStart so the window exists; width fills the screen while height wraps the
     * content.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val lp: WindowManager.LayoutParams = dialogWindow.attributes
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
        }
    }

    interface DialogActionListener {
        fun onTakePhoto()

        fun onPickPhoto()

        fun onDelete()
    }
}
