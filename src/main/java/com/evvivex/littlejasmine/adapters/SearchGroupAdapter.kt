/*
 * Shows groups from a search in a RecyclerView, and ListAdapter diffs list updates through
 * SearchGroupDiffCallback. onCreateViewHolder inflates a row binding. onBindViewHolder passes the
 * row's Group and the view's context to ViewHolder.bind, then stores the Group as the item view's
 * tag. Tapping a row opens DeveloperDivisionActivity with the Group serialized as an extra.
 */
package com.evvivex.littlejasmine.adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.activity.DeveloperDivisionActivity
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.databinding.ListItemGroupBinding

class SearchGroupAdapter : androidx.recyclerview.widget.ListAdapter<Group, SearchGroupAdapter.ViewHolder>(SearchGroupDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(holder.itemView.context, item)
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemGroupBinding.inflate(LayoutInflater.from(parent.context) , parent , false))
    }

    class ViewHolder(private val binding: ListItemGroupBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(context: Context, group: Group) {
            // The avatar letter is the first character of the name, so a group name must not be
            // empty.
            binding.firstLetter = group.name.toCharArray()[0].toString()
            binding.departName = group.name
            // All four swipe directions are turned off, so this row's swipe layout cannot be
            // dragged open.
            binding.slTag.setTopSwipeEnabled(false)
            binding.slTag.setBottomSwipeEnabled(false)
            binding.slTag.setLeftSwipeEnabled(false)
            binding.slTag.setRightSwipeEnabled(false)
            binding.clGroup.setOnClickListener {
                val intent = Intent(context, DeveloperDivisionActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("depart" , group)
                intent.putExtras(bundle)
                // Rows opened from search always send an empty parentName, an empty tagId and
                // isAddTagMember false.
                intent.putExtra("parentName" , "")
                intent.putExtra("tagId" , "")
                intent.putExtra("isAddTagMember" , false)

                // The scene transition needs API 21 or higher and an Activity context, and the
                // cast throws if the row's context is anything else.
                if(android.os.Build.VERSION.SDK_INT >= 21 ){
                    val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
                    context.startActivity(intent , options.toBundle())
                }else{
                    context.startActivity(intent)
                }
            }
        }
    }


}
