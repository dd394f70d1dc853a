/*
 * Shows locations in a list split into sticky letter groups and hands the picked location back to
 * the hosting screen. It extends LocationAdapter, which supplies getItem. Each row binds the
 * location's name and a listener that puts that name in an activity result and closes the
 * activity. The sticky-headers library calls getHeaderId for each position and starts a new header
 * where the id changes, then binds that header through onBindHeaderViewHolder using one of the
 * group's positions.
 */
package com.evvivex.littlejasmine.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.evvivex.littlejasmine.data.database.Location
import com.evvivex.littlejasmine.databinding.ListItemDirectoryGroupBinding
import com.evvivex.littlejasmine.databinding.ListItemLocationItemBinding

class LocationHeadersAdapter : LocationAdapter<LocationHeadersAdapter.ItemHolder>(),
    StickyRecyclerHeadersAdapter<LocationHeadersAdapter.GroupHolder> {

    /**
     * Binds one location row, giving it a click listener that captures this location's name.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val location = getItem(position)
        val content = location.name
        holder.bind(createItemOnClickListener(content, holder.itemView.context),
            location)
        // Keeps the location's adcode on the row view so it can be read back from the view alone.
        holder.itemView.tag = location.adcode
    }

    /**
     * The result extra "location" carries the display name, not the adcode. The context must be
     * the hosting Activity, because the listener ends that activity.
     */
    private fun createItemOnClickListener(content: String, context: Context): View.OnClickListener {
        return View.OnClickListener {
            // Return the chosen location to the hosting activity and close it
            val intent = Intent()
            intent.putExtra("location", content)
            (context as Activity).setResult(Activity.RESULT_OK, intent)
            (context as Activity).finishAfterTransition()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            ListItemLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // Items are grouped by the first letter of their pinyin name
    override fun getHeaderId(position: Int): Long {
        // The id is the character code of the first pinyin letter, e.g. "beijing" gives 'b' = 98.
        // There is no case folding here, so "B" (66) and "b" (98) give different ids even though
        // both headers show "B".
        return getItem(position).name_py!!.substring(0,1).toCharArray().get(0).toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): GroupHolder {
        return GroupHolder(
            ListItemDirectoryGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The title is the uppercased first pinyin letter of the item at this position, e.g.
     * "shanghai" shows "S". The header's click listener captures that item's name.
     */
    override fun onBindHeaderViewHolder(holder: GroupHolder, position: Int) {
        val location = getItem(position)
        val content = location.name
        holder.bind(createGroupOnClickListener(content, holder.itemView.context),
            location.name_py!!.substring(0,1).toUpperCase())
        holder.itemView.tag = location.adcode
    }

    /**
     * A header tap only shows a toast and does not change the result.
     */
    private fun createGroupOnClickListener(content: String, context: Context): View.OnClickListener {
        return View.OnClickListener {
            Toast.makeText(context,"Click on $content",Toast.LENGTH_SHORT).show()
        }
    }

    class ItemHolder(private val binding: ListItemLocationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new values at once, so a recycled row never shows the
         * previous location's name.
         */
        fun bind(clickListener: View.OnClickListener, location: Location) {
            binding.apply {
                listener = clickListener
                locationName = location.name
                executePendingBindings()
            }
        }
    }

    class GroupHolder(private val binding: ListItemDirectoryGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds the group's letter and click listener, applying them at once for the same reason
         * as ItemHolder.bind.
         */
        fun bind(clickListener: View.OnClickListener,groupTitle: String) {
            binding.apply {
                listener = clickListener
                item = groupTitle
                executePendingBindings()
            }
        }
    }
}
