/*
 * Handles the remove-from-group dialog: confirm removes the activity's contact, converted with
 * toTagContact, from the activity's tag; cancel does nothing.
 */
package com.evvivex.littlejasmine.activity

import com.evvivex.littlejasmine.utilities.toTagContact
import com.evvivex.littlejasmine.widget.SimpleDialog

internal class ContactDeleteFromTagDialogListener(private val clickListener: ContactDeleteFromTagClickListener) :
    SimpleDialog.DialogActionListener {

    override fun onRightAction() {
        // Requires the activity's tagId to be set; a null tagId throws a NullPointerException
        // here.
        clickListener.activity.viewModel.deleteContactFromTag(clickListener.activity.tagId!!, clickListener.activity.contact.toTagContact())
    }

    override fun onLeftAction() {}
}
