/*
 * A long press closes the row's open swipe layout first. With the layout closed, only a contact
 * that is not local posts a DeleteContactEvent, and a null eventBus posts nothing. Returning true
 * consumes the press every time, so no click follows.
 */
package com.evvivex.littlejasmine.adapters

import android.view.View
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.databinding.ListItemDirectoryItemBinding
import com.evvivex.littlejasmine.event.DeleteContactEvent
import org.greenrobot.eventbus.EventBus

class DirectoryItemLongClickListener(
    private val binding: ListItemDirectoryItemBinding,
    private val holder: DirectoryHeadersAdapter.ItemHolder,
    private val contact: Contact,
    private val addTagMember: Boolean,
    private val isLocalContact: Boolean,
    private val eventBus: EventBus?
): View.OnLongClickListener{
    override fun onLongClick(p0: View?): Boolean {

        when {
            holder.isSwipeLayoutOpen -> binding.slDirectory.close()

            !isLocalContact-> eventBus?.post(DeleteContactEvent(contact))

        }

        return true
    }
}
