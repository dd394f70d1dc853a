/*
 * A base RecyclerView adapter that keeps an in-memory list of Location and leaves view creation
 * and binding to subclasses. Every change calls notifyDataSetChanged, so the whole list rebinds
 * each time.
 */
package com.evvivex.littlejasmine.adapters

import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.data.database.Location

abstract class LocationAdapter<VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    private val items = ArrayList<Location>()

    init {
        // This is set in init because setHasStableIds throws once an observer is registered.
        setHasStableIds(true)
    }

    fun add(location: Location) {
        items.add(location)
        notifyDataSetChanged()
    }

    /**
     * index must be in 0..size, or add throws IndexOutOfBoundsException.
     */
    fun add(index: Int, location: Location) {
        items.add(index, location)
        notifyDataSetChanged()
    }

    fun addAll(collection: Collection<Location>?) {
        if (collection != null) {
            this.items.addAll(collection)
            notifyDataSetChanged()
        }
    }

    fun addAll(vararg items: Location) {
        // The array goes through the collection overload, so all items cause one notify.
        addAll(items.toList() as Collection<Location>)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun remove(location: Location) {
        // Only the first equal element is removed. Notify still runs when nothing matched.
        items.remove(location)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Location {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come from Location.hashCode, so items whose hashes are equal share an id.
        return getItem(position).hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
