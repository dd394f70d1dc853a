/*
 * Lists contact groups, diffed by CheckContactDiffCallback. Each row shows the group name's first
 * letter, the name and a count, with a nested RecyclerView that lists the group's contacts through
 * a CheckContactItemAdapter.
 */
package com.evvivex.littlejasmine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvivex.littlejasmine.data.setting.CheckContact
import com.evvivex.littlejasmine.databinding.ListItemCheckContactBinding

class CheckContactAdapter : ListAdapter<CheckContact, CheckContactAdapter.ViewHolder>(CheckContactDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let {
            with(holder) {
                bind(createOnClickListener(it, holder.itemView.context),it)
                itemView.tag = it
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCheckContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private fun createOnClickListener(mCheckContact: CheckContact, context: Context): View.OnClickListener {
        return View.OnClickListener {

        }
    }
    class ViewHolder(private val binding: ListItemCheckContactBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener,checkContact: CheckContact) {
            binding.let {
                with(it) {
                    // Index 0 requires a non-empty name.
                    binding.firstLetter = checkContact.name[0].toString()
                    binding.name = checkContact.name
                    binding.count = "${checkContact.count}个"
                    // A fresh nested adapter is made on every bind and replaces the one from the
                    // previous bind, so a recycled row never shows the previous group's contacts.
                    adapter = CheckContactItemAdapter()
                    it.rvCheckContactItem.adapter = adapter
                    adapter.submitList(checkContact.contacts)
                }
            }

        }

        /**
         * Assigned in bind before it is used, so it is never read uninitialised.
         */
        private lateinit var adapter : CheckContactItemAdapter
    }
}
