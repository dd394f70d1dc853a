/*
 * Lists Group rows for drilling into departments. A row click opens DeveloperDivisionActivity for
 * a result, and each checkbox change posts AddTagMemberEventByGroup on EventBus. The public fields
 * parentName, tagId and isAddTagMember are read inside the click listener when the row is clicked,
 * not when it is bound, so their values at click time are the ones forwarded. onBindViewHolder
 * builds one listener per item and passes it, with the item, to ViewHolder.bind, which sets the
 * data-binding variables.
 */
package com.evvivex.littlejasmine.adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evvivex.littlejasmine.activity.DeveloperDivisionActivity
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.databinding.ListItemGroupDepartmentBinding
import com.evvivex.littlejasmine.event.AddTagMemberEventByGroup
import com.evvivex.littlejasmine.utilities.ActivityJump

import org.greenrobot.eventbus.EventBus

class GroupDepartmentAdapter : ListAdapter<Group, GroupDepartmentAdapter.ViewHolder>(GroupDepartmentDiffCallback()) {

    /**
     * The defaults forward an empty parent and tag with no tag-member adding, and an empty tagId
     * also makes the click start without a scene transition.
     */
    var parentName: String = ""
    var tagId: String = ""
    var isAddTagMember: Boolean = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val enterprise = getItem(position)
        val context = holder.itemView.context
        holder.bind(createOnClickListener(enterprise, context), enterprise)
        holder.itemView.tag = enterprise
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemGroupDepartmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Both branches use request code ADD_TAG_MEMBER, so the hosting Activity gets the result under that
     * code. The context must be an Activity, or either cast throws ClassCastException.
     */
    private fun createOnClickListener(depart: Group, context: Context): View.OnClickListener {
        return View.OnClickListener {
            val intent = Intent(context, DeveloperDivisionActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("depart", depart)
            intent.putExtras(bundle)
            intent.putExtra("parentName", parentName)
            intent.putExtra("tagId", tagId)
            intent.putExtra("isAddTagMember", isAddTagMember)

            if (!TextUtils.isEmpty(tagId)) {//tagId为空时不进行activity动画跳转
                val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
                context.startActivityForResult(intent, ActivityJump.ADD_TAG_MEMBER, options.toBundle())
            } else {
                (context as Activity).startActivityForResult(intent, ActivityJump.ADD_TAG_MEMBER)
            }
        }
    }

    class ViewHolder(private val binding: ListItemGroupDepartmentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * enterprise.name must be non-null and non-empty for the first-letter badge: "Dev" gives
         * "D", null fails at !!, and an empty name fails at index 0.
         */
        fun bind(listener: View.OnClickListener, enterprise: Group) {
            binding.clickListener = listener
            val splitName: CharArray = enterprise.name!!.toCharArray()
            binding.firstLetter = splitName[0].toString()
            binding.departName = enterprise.name
            // Every change, checked or unchecked, posts the group with its new state, so a
            // subscriber sees both selection and deselection.
            binding.cbChooseTagMember.setOnCheckedChangeListener { _, isChecked ->
                EventBus.getDefault().post(AddTagMemberEventByGroup(enterprise,isChecked))
            }

        }
    }

}
