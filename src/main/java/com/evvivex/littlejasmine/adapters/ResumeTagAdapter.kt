/*
 * Lists tags as rows with a checkbox, using ResumeTagDiffCallback to work out list changes. The
 * adapter does not act on taps itself. It posts them on eventBus: a checkbox change posts
 * AddTagResumeEvent with the tag and the new state, and a row tap posts ClickTagEvent. While
 * eventBus is null, both events are dropped.
 */
package com.evvivex.littlejasmine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.databinding.ListItemResumeTagBinding
import com.evvivex.littlejasmine.event.AddTagResumeEvent
import com.evvivex.littlejasmine.event.ClickTagEvent

import org.greenrobot.eventbus.EventBus

class ResumeTagAdapter : ListAdapter<Tags, ResumeTagAdapter.ViewHolder>(ResumeTagDiffCallback()) {

    /**
     * Each row captures this value at bind time, so setting it later only reaches rows bound
     * afterwards.
     */
    var eventBus: EventBus? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = getItem(position)
        holder.bind(holder.itemView.context, tag,eventBus)
        holder.itemView.tag = tag
    }

    /**
     * ListAdapter.getItem is protected, so this public wrapper lets outside code read a tag by its
     * position.
     */
    fun getItemFromAdapter(position: Int) : Tags{
        return super.getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemResumeTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ViewHolder(private val binding: ListItemResumeTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, tag: Tags,eventBus: EventBus?) {
            binding.apply {
                tagName = tag.tag_name
                // Removing the listener before setting isChecked stops a recycled row's old
                // listener from posting an event for the previous tag.
                cbChooseTag.setOnCheckedChangeListener(null)
                cbChooseTag.isChecked = tag.choosed
                // For tags already added, the checkbox is hidden but still keeps its space in the
                // layout.
                if(!tag.addedInTag){
                    cbChooseTag.visibility = View.VISIBLE
                }else{
                    cbChooseTag.visibility = View.INVISIBLE
                }
                cbChooseTag.setOnCheckedChangeListener { _, checked ->
                    eventBus?.post(AddTagResumeEvent(tag,checked))
                }
                clTag.setOnClickListener {
                    eventBus?.post(ClickTagEvent(tag))
                }
            }
        }
    }
}
