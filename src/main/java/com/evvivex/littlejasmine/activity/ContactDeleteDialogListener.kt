/*
 * Handles the delete dialog's buttons: confirm asks the activity's view model to delete the
 * activity's current contact, and cancel does nothing.
 */
package com.evvivex.littlejasmine.activity

import com.evvivex.littlejasmine.widget.SimpleDialog

internal class ContactDeleteDialogListener(private val clickListener: ContactDeleteClickListener) :
    SimpleDialog.DialogActionListener {

    override fun onRightAction() {
        clickListener.activity.viewModel.deleteContact(clickListener.activity.contact)
    }

    override fun onLeftAction() {}
}
