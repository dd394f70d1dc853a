/*
 * Abstract adapter base that keeps an in-memory list of Contacts and leaves holder creation and
 * binding to subclasses. Every mutation refreshes the whole list with notifyDataSetChanged.
 */
package com.evvivex.littlejasmine.adapters

import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.data.database.Contact

abstract class DirectoryAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

  private val items = ArrayList<Contact>()

    init {
        // Set in the constructor, so it is in place before any observer registers. The ids come
        // from getItemId below.
        setHasStableIds(true)
    }

    fun add(contact: Contact) {
        items.add(contact)
        notifyDataSetChanged()
    }

    fun add(index: Int, contact: Contact) {
        items.add(index, contact)
        notifyDataSetChanged()
    }

    /**
     * A null collection is ignored and triggers no refresh.
     */
    fun addAll(collection: Collection<Contact>?) {
        if (collection != null) {
            this.items.addAll(collection)
            notifyDataSetChanged()
        }
    }

    fun addAll(vararg items: Contact) {
        addAll(listOf(*items))
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getAllItem(): Collection<Contact> {
        return items
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun remove(contact: Contact) {
        items.remove(contact)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Contact {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The contact's hashCode widened to Long, so equal contacts get the same id.
        return getItem(position).hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
