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
import com.evvivex.littlejasmine.databinding.ListItemCheckContactItemBinding

/**
 * Shows one row per Contact. Row identity and content checks are delegated to
 * CheckContactItemDiffCallback, so list updates only rebind rows that changed.
 */
class CheckContactItemAdapter: ListAdapter<Contact, CheckContactItemAdapter.ViewHolder>(
    CheckContactItemDiffCallback()
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = getItem(position)
        holder.apply {
            // The listener is rebuilt on every bind, so a recycled row always opens the contact it
            // currently shows, never the one it held before.
            bind(createOnClickListener(contact, itemView.context), contact)
            // The tag holds the whole Contact, so code reading the view later can find its item
            // without going back to the adapter position.
            itemView.tag = contact
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display different items in the
     * data set, it is a good idea to cache references to sub views of the View to avoid
     * unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCheckContactItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    private fun createOnClickListener(contact: Contact, context: Context): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, ContactDetailActivity::class.java)
                val bundle = Bundle()
                // The contact travels under the "contact" key as a Serializable, so
                // ContactDetailActivity must read it with that same key.
                bundle.putSerializable("contact", contact)
                intent.putExtras(bundle)

                // Scene transitions exist only from Lollipop on; older devices start the activity
                // plainly.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The cast fails if the row was inflated with a non-Activity context, because
                    // the transition needs an Activity window.
                    val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
                    context.startActivity(intent, options.toBundle())
                } else context.startActivity(intent)
            }
        }
    }

    class ViewHolder(private val binding: ListItemCheckContactItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, contact: Contact) {
            binding.apply {
                this.clickListener = listener
                // The department name wins whenever it is non-empty. Otherwise the label becomes
                // name plus phone, e.g. "Li(13800000000)". A null departName counts as empty here.
                name = if(!TextUtils.isEmpty(contact.departName))
                    contact.departName
                else "${contact.name}(${contact.phone})"
            }
        }
    }
}
