/*
 * Shows company entries in a RecyclerView list, using DownloadContactsDiffCallback to compute
 * updates. onCreateViewHolder inflates a ListItemDownloadContactsBinding row. onBindViewHolder
 * pairs each item with its own DownloadContactClickListener and fills the binding with logo, name,
 * update time and an update indicator. It also stores the item as the row view's tag.
 */
package com.evvivex.littlejasmine.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.data.group.CompanyList
import com.evvivex.littlejasmine.databinding.ListItemDownloadContactsBinding
import com.evvivex.littlejasmine.utilities.DateUtils
import com.evvivex.littlejasmine.utilities.StringUtils

class DownloadContactsAdapter : ListAdapter<CompanyList.DataBeanX.DataBean, DownloadContactsAdapter.ViewHolder>(DownloadContactsDiffCallback()) {


    class ViewHolder(private val binding: ListItemDownloadContactsBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, company: CompanyList.DataBeanX.DataBean) {
            binding.clickListener = listener
            // An empty logo sets null, so a recycled row keeps no earlier company's image.
            if (!TextUtils.isEmpty(company.logo)) {
                binding.companyLogo = StringUtils.getPhotoUrl(company.logo)
            } else {
                binding.companyLogo = null
            }
            binding.companyName = company.name
            // The length check keeps the substring end positive; the last two characters are
            // dropped, so a 10-character value shows its first 8.
            if (!TextUtils.isEmpty(company.updateTime)&& company.updateTime.length > 2) {
                binding.updateDate = "更新时间:"+company.updateTime.substring(0,company.updateTime.length - 2)
            } else {
                binding.updateDate = "更新时间:未知"
            }

            // The indicator is hidden only when both times are non-empty and dateCompare returns
            // true; a missing time always shows it. isInvisible keeps the indicator's layout
            // space.
            if (!TextUtils.isEmpty(company.downloadTime) && !TextUtils.isEmpty(company.updateTime) && DateUtils.dateCompare(company.downloadTime,company.updateTime)) {
                binding.vContactUpdate.isInvisible = true
            } else {
                binding.vContactUpdate.isVisible = true
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemDownloadContactsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A new listener is built on every bind, so it always carries the row's current item.
        holder.bind(createOnClickListener(item), item)
        holder.itemView.tag = item
    }

    private fun createOnClickListener(content: CompanyList.DataBeanX.DataBean): View.OnClickListener {
        return DownloadContactClickListener(content)
    }

}
