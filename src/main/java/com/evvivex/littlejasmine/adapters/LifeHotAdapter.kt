/*
 * Shows life-category items in grid cells, each filled with the item's name, company and area,
 * plus a photo URL when images are present. ListAdapter compares items with LifeHotDiffCallback.
 * onBindViewHolder creates a click listener per item that opens LifeDetailActivity, passing the
 * item's id as a string extra under "id". The item is also stored as the cell's tag.
 */
package com.evvivex.littlejasmine.adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvivex.littlejasmine.activity.LifeDetailActivity
import com.evvivex.littlejasmine.data.life.CategoryDetailList
import com.evvivex.littlejasmine.databinding.GridItemLifeBinding
import com.evvivex.littlejasmine.utilities.StringUtils

class LifeHotAdapter: ListAdapter<CategoryDetailList.DataBean, LifeHotAdapter.ViewHolder>(LifeHotDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        val context = holder.itemView.context
        holder.bind(createOnClickListener(data, context), data)
        holder.itemView.tag = data
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(GridItemLifeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The id is passed through toString, so LifeDetailActivity must read it as a String extra. On
     * API 21 and up the start carries a scene transition, which needs the context to be an
     * Activity.
     */
    private fun createOnClickListener(dataBean: CategoryDetailList.DataBean, context: Context): View.OnClickListener {
        return View.OnClickListener {
            val intent = Intent(context, LifeDetailActivity::class.java)
            intent.putExtra("id", dataBean.id.toString())

            // 判断版本号   5.0版本之后提供了共享动画
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
                context.startActivity(intent, options.toBundle())
            } else {
                context.startActivity(intent)
            }
        }
    }

    class ViewHolder(private val binding: GridItemLifeBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The text fields are assigned as they are on every bind, so null values reach the binding
         * unchanged.
         */
        fun bind(listener: View.OnClickListener, bean: CategoryDetailList.DataBean) {
            binding.clickListener = listener
            binding.title = bean.name
            binding.company = bean.company
            binding.area = bean.area
            // TextUtils.isEmpty treats both null and "" as empty. In either case photoUrl is set to
            // null in this bind; otherwise StringUtils.getPhotoUrl derives the URL from imgs.
            if (!TextUtils.isEmpty(bean.imgs)) {
                binding.photoUrl = StringUtils.getPhotoUrl(bean.imgs)
            } else {
                binding.photoUrl = null
            }

        }
    }

}
