/*
 * Shows service categories as grid cells, each with the category name. Binding follows the list
 * adapter: inflate a cell binding, then set its click listener and name on each bind. A tap posts
 * a LifeTypeClickEvent carrying that cell's category on the default EventBus, and subscribers
 * choose what to do next.
 */
package com.evvivex.littlejasmine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.data.life.CategoryList
import com.evvivex.littlejasmine.databinding.GridItemLiftTypeBinding
import com.evvivex.littlejasmine.event.LifeTypeClickEvent
import org.greenrobot.eventbus.EventBus

class LifeTypeAdapter : ListAdapter<CategoryList.DataBean, LifeTypeAdapter.ViewHolder>(LifeTypeDiffCallback()) {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        viewHolder.itemView.apply {
            // A new listener on each bind keeps the click tied to the current item after
            // recycling. The tag lets code holding only the view find the bean.
            viewHolder.bind(createOnClickListener(item, context), item)
            tag = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = GridItemLiftTypeBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: GridItemLiftTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: View.OnClickListener, dataBean: CategoryList.DataBean) {
            binding.run {
                clickListener = listener
                typeName = dataBean.name
            }
        }
    }


    private fun createOnClickListener(dataBean: CategoryList.DataBean, context : Context): View.OnClickListener {
        return View.OnClickListener {
            // Only the category bean travels in the event. The context parameter is not read.
            EventBus.getDefault().post(LifeTypeClickEvent(dataBean))
        }
    }
}
