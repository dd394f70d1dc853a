/*
 * Lists Group rows in a RecyclerView, where each row is a swipe layout whose long-press or delete
 * area posts a DeleteGroupEvent on EventBus, and whose click opens DeveloperDivisionActivity with
 * the group serialized into the intent. ListAdapter compares items with GroupDiffCallback to
 * decide which rows change. onCreateViewHolder inflates the row binding, and onBindViewHolder
 * passes the item and the row's context to ViewHolder.bind, which wires every listener. A
 * per-holder isSwipeLayoutOpen flag, kept current by swipe callbacks, decides whether a click or
 * long-press closes the row or acts on the group. Deletion itself is left to whatever subscribes
 * to the event.
 */
package com.evvivex.littlejasmine.adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.evvivex.littlejasmine.activity.DeveloperDivisionActivity
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.databinding.ListItemGroupBinding
import com.evvivex.littlejasmine.event.DeleteGroupEvent

import org.greenrobot.eventbus.EventBus

class GroupAdapter : ListAdapter<Group, GroupAdapter.ViewHolder>(GroupDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's context is handed to bind, and the click handler casts it to Activity on API
        // 21 and up, so this list must be shown inside an Activity. The Group is also stored as
        // the view's tag, so code holding only the view can recover it.
        val enterprise = getItem(position)
        val context = holder.itemView.context
        holder.bind(context, enterprise)
        holder.itemView.tag = enterprise
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private fun createOnClickListener(depart: Group, context: Context): View.OnClickListener {
        return View.OnClickListener {
        }
    }

    class ViewHolder(private val binding: ListItemGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        /**滑动状态，启用长按和点击事件*/
        private var isSwipeLayoutOpen: Boolean = false

        init {
            // Added once per holder. Only onOpen and onClose do anything here: they keep
            // isSwipeLayoutOpen in step with the layout, and both row listeners in bind read that flag.
            binding.slTag.addSwipeListener(object : SwipeLayout.SwipeListener {

                override fun onStartOpen(layout: SwipeLayout?) {
                }

                override fun onOpen(layout: SwipeLayout?) {
                    isSwipeLayoutOpen = true
                }

                override fun onStartClose(layout: SwipeLayout?) {
                }

                override fun onClose(layout: SwipeLayout?) {
                    isSwipeLayoutOpen = false
                }

                override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
                }

                override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
                }

            })
        }

        /**
         * group.name must be non-null and non-empty: the !! throws on null, and splitName[0]
         * throws on an empty name. For a name such as "Sales", firstLetter becomes "S".
         */
        fun bind(context: Context, group: Group) {
            val splitName: CharArray = group.name!!.toCharArray()
            binding.firstLetter = splitName[0].toString()
            binding.departName = group.name
            binding.slTag.showMode = SwipeLayout.ShowMode.LayDown //设置显示模式
            binding.slTag.setTopSwipeEnabled(false) //设置上滑禁用
            binding.slTag.setBottomSwipeEnabled(false) //设置下拉禁用
            binding.slTag.setLeftSwipeEnabled(false) //设置左拉禁用
            binding.slTag.setRightSwipeEnabled(false) //设置右拉禁用

            // A click on an open row only closes it. Otherwise it opens DeveloperDivisionActivity
            // with an empty parentName and tagId and with isAddTagMember false, the same extras
            // GroupDepartmentAdapter fills from its own fields.
            binding.clGroup.setOnClickListener {
                if (isSwipeLayoutOpen) {
                    binding.slTag.close()
                }else {
                    val intent = Intent(context, DeveloperDivisionActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("depart", group)
                    intent.putExtras(bundle)
                    intent.putExtra("parentName", "")
                    intent.putExtra("tagId", "")
                    intent.putExtra("isAddTagMember", false)

                    // 判断版本号   5.0版本之后提供了共享动画
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The cast to Activity throws if the row's context is not an Activity.
                        val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
                        context.startActivity(intent, options.toBundle())
                    } else {
                        context.startActivity(intent)
                    }
                }
            }

            binding.clGroup.setOnLongClickListener {
                // The when takes the first true branch: an open row is just closed, and otherwise
                // every group except the one whose name equals the literal posts a delete event.
                // Returning true consumes the long press, so no click follows it.
                when {
                    isSwipeLayoutOpen -> {
                        binding.slTag.close()
                    }
                    group.name != "手机通讯录"->{
                        EventBus.getDefault().post(DeleteGroupEvent(group))
                    }
                }
                true
            }

            // The revealed delete area posts the event with no name check, unlike the long-press
            // path.
            binding.llDelete.setOnClickListener {
                EventBus.getDefault().post(DeleteGroupEvent(group))
            }

        }
    }

}
