/*
 * Binds editable contact fields into swipeable list rows. The adapter diffs ContactEdit items and,
 * for each row, passes the item, the adapter-wide type and the optional event bus to the holder.
 * The holder then sets up swipe, delete, enablement, input type and line count from the item's
 * action type. Only Attr rows can be swiped open to reach a delete control, which posts an event.
 */
package com.evvivex.littlejasmine.adapters

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.evvivex.littlejasmine.data.ContactEdit
import com.evvivex.littlejasmine.databinding.ListItemContactEditBinding
import com.evvivex.littlejasmine.event.DeleteContactEditItemEvent
import org.greenrobot.eventbus.EventBus

/**
 * type is read on every bind. With 2 every field is enabled; otherwise enablement depends on the
 * action type. A change only affects rows bound after it.
 */
class ContactEditAdapter(// 2 enables editing of every item
        var type: Int = 0) : ListAdapter<ContactEdit, ContactEditAdapter.ViewHolder>(ContactEditDiffCallback()) {

    /**
     * Optional; while it is null, tapping delete on an Attr row does nothing.
     */
    var eventBus: EventBus? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contactEdit = getItem(position)
        val title = contactEdit.title
        val context = holder.itemView.context
        val onClickListener = createOnClickListener(title, context)
        holder.bind(type, onClickListener, contactEdit, eventBus)
        // Exposes the item's kid on the row view through its tag.
        holder.itemView.tag = contactEdit.kid
        // Holders are kept out of the recycled pool, so the handlers attached in bind and the
        // open-swipe flag are not reused for another position's row.
        holder.setIsRecyclable(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContactEditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private fun createOnClickListener(content: String, context: Context): View.OnClickListener {
        return View.OnClickListener { }
    }

    class ViewHolder(private val binding: ListItemContactEditBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set only by the swipe listener registered for Attr rows, and read by the content click
         * handlers.
         */
        var isSwipeLayoutOpen: Boolean = false

        fun bind(type: Int, listener: View.OnClickListener, edit: ContactEdit, eventBus: EventBus?) {
            // Attr rows can be swiped in all four directions with the LayDown show mode; every
            // other action type has swiping turned off.
            if (edit.actionType == ContactEdit.ActionType.Attr) {
                binding.slItem.showMode = SwipeLayout.ShowMode.LayDown
                binding.slItem.isTopSwipeEnabled = true
                binding.slItem.isBottomSwipeEnabled = true
                binding.slItem.isLeftSwipeEnabled = true
                binding.slItem.isRightSwipeEnabled = true

                // addSwipeListener adds rather than replaces, so each bind of an Attr row
                // registers one more listener on this layout.
                binding.slItem.addSwipeListener(object : SwipeLayout.SwipeListener {
                    override fun onStartOpen(layout: SwipeLayout) {

                    }

                    override fun onOpen(layout: SwipeLayout) {
                        isSwipeLayoutOpen = true
                    }

                    override fun onStartClose(layout: SwipeLayout) {

                    }

                    override fun onClose(layout: SwipeLayout) {
                        isSwipeLayoutOpen = false
                    }

                    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

                    }

                    override fun onHandRelease(layout: SwipeLayout, xVelocity: Float, yVelocity: Float) {

                    }
                })

                // A tap on the content while the row is swiped open only closes it.
                binding.clItem.setOnClickListener {
                    if (isSwipeLayoutOpen) {
                        binding.slItem.close()
                    }
                }

                // Returning true consumes the long press whether or not the layout was open.
                binding.clItem.setOnLongClickListener {
                    if (isSwipeLayoutOpen) {
                        binding.slItem.close()
                    }
                    true
                }

                // Posts the bound item itself, so the receiver gets the same ContactEdit instance
                // this row shows.
                binding.llDelete.setOnClickListener {
                    eventBus?.post(DeleteContactEditItemEvent(edit))
                }

            } else {
                binding.slItem.isTopSwipeEnabled = false
                binding.slItem.isBottomSwipeEnabled = false
                binding.slItem.isLeftSwipeEnabled = false
                binding.slItem.isRightSwipeEnabled = false
            }
            binding.contactEdit = edit
            // The hint is a fixed prefix followed by the item's title.
            binding.etContent.hint = "请输入" + edit.title

            // isEnabled is only ever set to true here. Outside type 2, fields of any other action
            // type keep their prior state.
            if (type == 2) {
                binding.etContent.isEnabled = true
            } else when (edit.actionType) {
                ContactEdit.ActionType.Describe -> binding.etContent.isEnabled = true
                ContactEdit.ActionType.Attr -> binding.etContent.isEnabled = true
                else -> {}
            }

            // Only Telephony changes the input type; other types keep the layout's default.
            when (edit.actionType) {
                ContactEdit.ActionType.Telephony -> binding.etContent.inputType = InputType.TYPE_CLASS_PHONE
                else -> {}
            }

            // Describe fields allow three lines; every other type is capped at one.
            when (edit.actionType) {
                ContactEdit.ActionType.Describe -> binding.etContent.maxLines = 3
                else -> binding.etContent.maxLines = 1
            }
        }
    }
}
