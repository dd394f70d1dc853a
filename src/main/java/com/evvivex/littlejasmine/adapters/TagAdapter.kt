/*
 * Lists tags in a RecyclerView whose rows slide open to reveal a delete button, and ListAdapter
 * diffs updates through TagDiffCallback. The owner sets eventBus, and onBindViewHolder hands it to
 * each ViewHolder.bind, which wires tap, long-press and delete handlers for that row's tag. A tap
 * opens TagDetailActivity with the tag serialized. A long-press or the delete button posts
 * DeleteTagEvent for a subscriber to handle. Each holder tracks whether its swipe layout is open
 * so that a tap or long-press can close it first.
 */
package com.evvivex.littlejasmine.adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.evvivex.littlejasmine.activity.TagDetailActivity
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.databinding.ListItemTagBinding
import com.evvivex.littlejasmine.event.DeleteTagEvent
import org.greenrobot.eventbus.EventBus

class TagAdapter : androidx.recyclerview.widget.ListAdapter<Tags, TagAdapter.ViewHolder>(TagDiffCallback()) {

    /**
     * When this is null, the ?.post calls send nothing, so long-press and delete do nothing. A new
     * value reaches only rows bound after it is set.
     */
    var eventBus : EventBus? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(holder.itemView.context, item , eventBus)
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemTagBinding.inflate(LayoutInflater.from(parent.context) , parent , false))
    }

    class ViewHolder(private val binding: ListItemTagBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the swipe listener below changes this flag, so it follows this holder's own swipe
         * layout. bind does not reset it.
         */
        private var isSwipeLayoutOpen = false

        init {
            // The listener is added once per holder, so a recycled holder keeps a single listener.
            binding.slTag.addSwipeListener(object : SwipeLayout.SwipeListener {
                override fun onStartOpen(layout: SwipeLayout?) {}
                override fun onOpen(layout: SwipeLayout?) {
                    isSwipeLayoutOpen = true
                }
                override fun onStartClose(layout: SwipeLayout?) {}
                override fun onClose(layout: SwipeLayout?) {
                    isSwipeLayoutOpen = false
                }
                override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}
                override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {}
            })
        }

        fun bind(context: Context, tag: Tags, eventBus: EventBus?) {
            // LayDown keeps the delete button fixed underneath while the row surface slides over
            // it.
            binding.slTag.showMode = SwipeLayout.ShowMode.LayDown
            // While the swipe menu is open, a tap only closes it
            binding.clTag.setOnClickListener{
                if (isSwipeLayoutOpen) {
                    binding.slTag.close()
                } else {
                    val intent = Intent(context , TagDetailActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("tag" , tag)
                    intent.putExtra("parentName" , "")
                    intent.putExtras(bundle)
                    if(android.os.Build.VERSION.SDK_INT >= 21 ){
                        val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
                        context.startActivity(intent , options.toBundle())
                    }else{
                        context.startActivity(intent)
                    }
                }
            }

            // Returning true consumes the long-press, so the tap listener does not also fire.
            binding.clTag.setOnLongClickListener {
                if (isSwipeLayoutOpen) {
                    binding.slTag.close()
                } else {
                    eventBus?.post(DeleteTagEvent(tag))
                }
                true
            }

            // Posts DeleteTagEvent without closing the layout, and removing the row is left to the
            // event's subscriber.
            binding.llDelete.setOnClickListener {
               eventBus?.post(DeleteTagEvent(tag))
            }

            binding.tagName = tag.tag_name
        }


    }

    /**
     * Builds the same TagDetailActivity intent as the tap branch in bind, with the same need for
     * an Activity context for the transition.
     */
    private fun createOnClickListener(tag: Tags, context: Context): View.OnClickListener {
        return View.OnClickListener {
            val intent = Intent(context , TagDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("tag" , tag)
            intent.putExtra("parentName" , "")
            intent.putExtras(bundle)
            if(android.os.Build.VERSION.SDK_INT >= 21 ){
                val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
                context.startActivity(intent , options.toBundle())
            }else{
                context.startActivity(intent)
            }
        }
    }
    
    /**
     * Returns a listener that posts DeleteTagEvent for the tag, and context is never read.
     */
    private fun createOnDeleteListener(tag: Tags,context: Context , eventBus: EventBus?): View.OnClickListener {
        return View.OnClickListener {
            eventBus?.post(DeleteTagEvent(tag))
        }
    }


}
