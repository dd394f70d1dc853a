/*
 * Shows contact search results, each with a photo or a first-letter avatar, a name and a phone
 * number. Diffing is done by SearchContactDiffCallback. The row's swipe layout is locked in every
 * direction, so a row only reacts to taps. A tap opens ContactDetailActivity with the contact in a
 * Bundle, using a shared-element scene transition where the platform supports it.
 */
package com.evvivex.littlejasmine.adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvivex.littlejasmine.activity.ContactDetailActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.databinding.ListItemDirectoryItemBinding
import com.evvivex.littlejasmine.utilities.StringUtils

class SearchContactAdapter : ListAdapter<Contact, SearchContactAdapter.ViewHolder>(SearchContactDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = getItem(position)
        holder.bind(holder.itemView.context, contact)
        // Stores the whole Contact on the row view so it can be recovered from the view.
        holder.itemView.tag = contact
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemDirectoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ViewHolder(private val binding: ListItemDirectoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, contact: Contact) {
            binding.apply {
                // A contact with a photo gets a URL built by StringUtils and the letter header is
                // hidden. Otherwise the header shows the name's first character, e.g. "Alice"
                // gives "A".
                if (!TextUtils.isEmpty(contact.photo)) {
                    photoUrl = StringUtils.getPhotoUrl(contact.photo)
                    tvHeader.visibility = View.GONE
                } else {
                    firstLetter = contact.name[0].toString()
                    tvHeader.visibility = View.VISIBLE
                }
                name = contact.name
                phone = contact.phone
                // All four swipe directions are switched off, so no swipe gesture can open the
                // layout's hidden parts in these results.
                slDirectory.isTopSwipeEnabled = false
                slDirectory.isBottomSwipeEnabled = false
                slDirectory.isLeftSwipeEnabled = false
                slDirectory.isRightSwipeEnabled = false
                clDirectory.setOnClickListener {
                    val intent = Intent(context, ContactDetailActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("tagId", "")
                    // putSerializable requires Contact to be Serializable. Both values travel
                    // under the keys "tagId" and "contact".
                    bundle.putSerializable("contact", contact)
                    intent.putExtras(bundle)
                    // Scene transitions exist only from API 21. makeSceneTransitionAnimation needs
                    // the context to be an Activity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
                        context.startActivity(intent, options.toBundle())
                    } else {
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
