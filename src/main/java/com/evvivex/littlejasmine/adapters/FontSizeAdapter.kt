/*
 * Binds FontSize entries into list rows. Each row shows the first character of the name, the full
 * name and the phone. Every row gets the same FontSizeClickListener object. The list is diffed
 * with FontSizeDiffCallback.
 */
package com.evvivex.littlejasmine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.data.setting.FontSize
import com.evvivex.littlejasmine.databinding.ListItemFontSizeBinding

class FontSizeAdapter : ListAdapter<FontSize, FontSizeAdapter.ViewHolder>(FontSizeDiffCallback()) {
    class ViewHolder(private val binding: ListItemFontSizeBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, fontSize: FontSize) {
            binding.clickListener = listener
            // The name must be non-empty; an empty name makes index 0 throw.
            binding.firstLetter = fontSize.name.toCharArray()[0].toString()
            binding.name = fontSize.name
            binding.phone = fontSize.phone

        }

    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val name = item.name
        val context = holder.itemView.context
        // The name and context are passed in, but the listener returned does not depend on them.
        holder.bind(createOnClickListener(name, context), item)
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemFontSizeBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * Returns the shared singleton for every item regardless of arguments.
     */
    private fun createOnClickListener(content: String, context: Context): View.OnClickListener {
        return FontSizeClickListener
    }

}
