/*
 * Shows backup records in a RecyclerView, one swipeable row per record, diffed by
 * BackupContactsDiffCallback. Each row shows the record's creation time and a type label. Tapping
 * download posts a DownloadEvent with the record's json, btype and id over the default EventBus,
 * and the swipe-revealed delete area posts a DeleteBackupContactEvent with its id. Each holder
 * tracks whether its swipe layout is open, so a tap on an open row closes it instead of acting.
 */
package com.evvivex.littlejasmine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.evvivex.littlejasmine.data.setting.BackupContacts
import com.evvivex.littlejasmine.databinding.ListItemBackupContactsBinding
import com.evvivex.littlejasmine.event.DeleteBackupContactEvent
import com.evvivex.littlejasmine.event.DownloadEvent

import org.greenrobot.eventbus.EventBus

class BackupContactsAdapter : ListAdapter<BackupContacts.DataBeanX.DataBean, BackupContactsAdapter.ViewHolder>(BackupContactsDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { it ->
            with(holder) {
                bind(holder.itemView.context, it)
                // Stores the bound record on the row view, so code that has only the view can
                // reach it.
                itemView.tag = it
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemBackupContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private fun createOnClickListener(backupContact: BackupContacts.DataBeanX.DataBean, context: Context): View.OnClickListener {
        return View.OnClickListener {

        }
    }

    class ViewHolder(private val binding: ListItemBackupContactsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, dataBean : BackupContacts.DataBeanX.DataBean) {

            binding.backupTime = "备份时间: ${dataBean.createDate}"
            // The when has only an else branch, so every btype value gets the same label.
            binding.backupType = when(dataBean.btype) {
                else -> {
                    "小茉莉备份"
                }
            }

            binding.slTag.apply {
                showMode = SwipeLayout.ShowMode.LayDown
                // bind runs again each time the holder is recycled, so this flag keeps the
                // listener from being added once per bind and stacking.
                if (!swipeListenerAdded) addSwipeListener(object : SwipeLayout.SwipeListener {
                    override fun onStartOpen(layout: SwipeLayout) {

                    }

                    override fun onOpen(layout: SwipeLayout) {
                        // onOpen and onClose keep isSwipeLayoutOpen in step with the layout, and
                        // the click handlers below read it.
                        isSwipeLayoutOpen = true
                    }

                    override fun onStartClose(layout: SwipeLayout) {

                    }

                    override fun onClose(layout: SwipeLayout) {
                        isSwipeLayoutOpen = false
                    }

                    override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {

                    }

                    override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {

                    }

                })
                swipeListenerAdded = true

            }

            binding.clContact.setOnClickListener {
                if (isSwipeLayoutOpen) {
                    binding.slTag.close()
                } else {
                    //do nothing
                }
            }

            // While the row is swiped open, the first tap only closes it; the download event is
            // posted only when the row is closed.
            binding.imageDownloadContacts.setOnClickListener {
                if (isSwipeLayoutOpen) {
                    binding.slTag.close()
                } else {
                    EventBus.getDefault().post(DownloadEvent(dataBean.json, dataBean.btype, dataBean.id))
                }
            }

            binding.llDelete.setOnClickListener {
                // This is posted whatever the open state, because the delete area can only be
                // tapped once the row is swiped open.
                EventBus.getDefault().post(DeleteBackupContactEvent(dataBean.id))
            }

        }

        /**
         * The state belongs to the holder, not the record, so after recycling it describes the
         * reused view's swipe layout.
         */
        var isSwipeLayoutOpen = false

        private var swipeListenerAdded = false
    }
}
