/*
 * Lists tags with the same swipe-to-delete rows as TagAdapter, but a tap posts ClickTagEvent on
 * the event bus instead of opening an activity, so a subscriber decides the reaction. Diffing goes
 * through TagDetailDiffCallback. onBindViewHolder hands each ViewHolder its tag and the current
 * eventBus, and the holder's open flag decides whether a tap or long-press just closes the swipe
 * layout.
 */
package com.evvivex.littlejasmine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.databinding.ListItemTagBinding
import com.evvivex.littlejasmine.event.ClickTagEvent
import com.evvivex.littlejasmine.event.DeleteTagEvent
import org.greenrobot.eventbus.EventBus

class TagDetailAdapter : androidx.recyclerview.widget.ListAdapter<Tags, TagDetailAdapter.ViewHolder>(TagDetailDiffCallback()) {

    /**
     * Read at bind time, and when it is null, taps, long-presses and the delete button post
     * nothing.
     */
    var eventBus : EventBus? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(holder.itemView.context, item , eventBus)
        // Storing the tag on itemView lets code that holds only the view read that row's Tags.
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemTagBinding.inflate(LayoutInflater.from(parent.context) , parent , false))
    }

    class ViewHolder(private val binding: ListItemTagBinding) : RecyclerView.ViewHolder(binding.root) {
        private var isSwipeLayoutOpen = false

        init {
            // The listener is added once per holder, so a recycled holder keeps a single one; it only
            // sets isSwipeLayoutOpen.
            binding.slTag.addSwipeListener(object : SwipeLayout.SwipeListener {
                override fun onStartOpen(layout: SwipeLayout?) {}
                override fun onOpen(layout: SwipeLayout?) {
                    isSwipeLayoutOpen = true
                }
                override fun onStartClose(layout: SwipeLayout?) {}
                override fun onClose(layout: SwipeLayout?) {
                    isSwipeLayoutOpen = false
                }
                override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}
                override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {}
            })
        }

        /**
         * All three listeners are replaced on every bind, so each one captures only the tag of the
         * row currently bound.
         */
        fun bind(context: Context, tag: Tags, eventBus: EventBus?) {
            binding.slTag.showMode = SwipeLayout.ShowMode.LayDown
            // While the swipe menu is open, a tap only closes it
            binding.clTag.setOnClickListener{
                if (isSwipeLayoutOpen) {
                    binding.slTag.close()
                } else {
                    eventBus?.post(ClickTagEvent(tag))
                }
            }

            // Returning true consumes the long-press so the tap listener does not run too, and an
            // open layout is closed instead of posting a delete.
            binding.clTag.setOnLongClickListener {
                if (isSwipeLayoutOpen) {
                    binding.slTag.close()
                } else {
                    eventBus?.post(DeleteTagEvent(tag))
                }
                true
            }

            // Posts DeleteTagEvent whatever isSwipeLayoutOpen holds and leaves the layout open.
            binding.llDelete.setOnClickListener {
                eventBus?.post(DeleteTagEvent(tag))
            }

            binding.tagName = tag.tag_name
        }
    }

    private fun createOnClickListener(tags: Tags, context: Context): View.OnClickListener {
        return View.OnClickListener {

        }
    }

}
