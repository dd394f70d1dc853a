/*
 * A tap on a directory row closes the row's swipe layout when it is open. Otherwise it writes
 * isLocalContact onto the Contact object itself and posts a ToContactDetailEvent with that
 * contact. With a null eventBus the flag is still written but nothing is posted.
 */
package com.evvivex.littlejasmine.adapters

import android.view.View
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.databinding.ListItemDirectoryItemBinding
import com.evvivex.littlejasmine.event.ToContactDetailEvent
import org.greenrobot.eventbus.EventBus

class DirectoryItemClickListener(
    private val binding: ListItemDirectoryItemBinding,
    private val holder: DirectoryHeadersAdapter.ItemHolder,
    private val contact: Contact,
    private val addTagMember: Boolean,
    private val isLocalContact: Boolean,
    private val eventBus: EventBus?
) : View.OnClickListener{

    override fun onClick(p0: View?) {
        if (holder.isSwipeLayoutOpen) {
            binding.slDirectory.close()
        } else {
            contact.isLocalContact = isLocalContact
            eventBus?.post(ToContactDetailEvent(contact, contact.addedInTag))
        }
    }


}
