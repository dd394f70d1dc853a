/*
 * Lists call records, diffed by CallLogDiffCallback. A click on a row posts a MakeCallCreateEvent
 * with its CallLog over the default EventBus, and a long click posts a MakeCallDeleteEvent. The
 * holder shows the name's first letter, the name and the number, and turns make_date into a label
 * that depends on how many days ago the call was.
 */
package com.evvivex.littlejasmine.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvivex.littlejasmine.data.communication.CallLog
import com.evvivex.littlejasmine.databinding.ListItemCallLogBinding
import com.evvivex.littlejasmine.event.MakeCallCreateEvent
import com.evvivex.littlejasmine.event.MakeCallDeleteEvent
import com.evvivex.littlejasmine.utilities.DateUtils

import org.greenrobot.eventbus.EventBus

class CallLogAdapter : ListAdapter<CallLog, CallLogAdapter.ViewHolder>(CallLogDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let {
            with(holder) {
                // New listeners are built on every bind, so each one captures the CallLog now at
                // this position.
                bind(createOnClickListener(it),it,createOnLongClickListener(it))
                itemView.tag = it
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCallLogBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    private fun createOnClickListener(callLog: CallLog): View.OnClickListener {
        return View.OnClickListener {
            EventBus.getDefault().post(MakeCallCreateEvent(callLog))
        }
    }

    private fun createOnLongClickListener(callLog: CallLog): View.OnLongClickListener {
        return  View.OnLongClickListener{
             EventBus.getDefault().post(MakeCallDeleteEvent(callLog))
            // Returning true consumes the long press, so the plain click listener does not also
            // fire and post a create event.
            true
        }
    }

    class ViewHolder(private val binding: ListItemCallLogBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener : View.OnClickListener, call : CallLog, longListener : View.OnLongClickListener) {
            binding.clickListener = listener
            binding.longClickListener = longListener
            // Taking index 0 requires a non-empty call_name; an empty name throws here.
            val firstLetter = call.call.call_name.toCharArray()
            binding.firstLetter = firstLetter[0].toString()
            binding.contactName = call.call.call_name
            binding.callLogType = call.call.call_number

            val time = DateUtils.format(DateUtils.parse(call.call.make_date), "HH:mm")
            val week = DateUtils.dateToWeek(call.call.make_date)
            // For example, a difference of 0 gives the today prefix plus HH:mm, and 5 gives the
            // weekday name plus HH:mm. Values above 7 fall through to the full yyyy-MM-dd HH:mm
            // form, and so does any negative value.
            when (DateUtils.countDays(call.call.make_date)) {
                0 -> {
                    binding.callDate = "今天 $time"
                }
                1 -> {
                    binding.callDate = "昨天 $time"
                }
                2 -> {
                    binding.callDate = "前天 $time"
                }
                3,4,5,6,7 -> {
                    binding.callDate = "$week $time"
                }
                else -> {
                    binding.callDate = DateUtils.format(DateUtils.parse(call.call.make_date), "yyyy-MM-dd HH:mm")
                }
            }

        }
    }

}
