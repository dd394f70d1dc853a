/*
 * Shows life-service entries (title, phone, logo) as rows in a RecyclerView and turns a tap on a
 * row into an event. onCreateViewHolder inflates a row binding and wraps it in a ViewHolder.
 * onBindViewHolder builds a new click listener for each bind and passes it, with the item, to
 * ViewHolder.bind, which fills the binding variables. The listener posts a MakeCallChangedEvent on
 * the default EventBus, so its subscribers, not the adapter, act on the tap.
 */
package com.evvivex.littlejasmine.adapters

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.data.life.FindList
import com.evvivex.littlejasmine.databinding.ListItemLifeListBinding
import com.evvivex.littlejasmine.event.MakeCallChangedEvent
import com.evvivex.littlejasmine.utilities.StringUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class LifeListAdapter : ListAdapter<FindList.DataBean, LifeListAdapter.ViewHolder>(LifeListDiffCallback()) {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // getItem reads from the list last given to submitList. The item is also stored as the row
        // view's tag, so code holding only the view can get back the bound bean.
        val item = getItem(position)
        viewHolder.itemView.apply {
            // The listener is rebuilt on every bind so that it captures this position's item. A
            // recycled holder never keeps the listener of a row it showed before.
            viewHolder.bind(createOnClickListener(item, context), item)
            tag = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemLifeListBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemLifeListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: View.OnClickListener, dataBean: FindList.DataBean) {
            binding.run {
                clickListener = listener
                // An empty title gives an empty first letter.
                firstLetter = dataBean.title.take(1)
                name = dataBean.title
                number = dataBean.phone
                Log.e("LIST - name", name)
                // An empty or null logo clears the previous binding's logo.
                if (!TextUtils.isEmpty(dataBean.logo))
                    logo = StringUtils.getPhotoUrl(dataBean.logo)
                else
                    logo = null
            }
        }
    }


    /**
     * ContactsManager.instance and its uId must be non-null when the row is tapped, or the !!
     * throws. The record id is a random UUID with its hyphens removed, so 36 characters become 32.
     * The time is the tap moment in the default time zone, for example 2020-01-05 09:03:07.
     */
    private fun createOnClickListener(dataBean: FindList.DataBean, context : Context): View.OnClickListener {
        return View.OnClickListener {
            EventBus.getDefault().post(MakeCallChangedEvent(MakeCall(
                UUID.randomUUID().toString().trim().replace("-", ""),
                "",
                ContactsManager.instance?.uId!!,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
                0,
                dataBean.title,
                dataBean.phone), dataBean.phone)
            )
        }
    }
}
