/*
 * Feeds a list of Contact rows to a RecyclerView with sticky letter headers. A row whose type is
 * -1000 is drawn as the top header, which holds the call-log, group and search entry points. Every
 * other row is drawn as a swipeable contact row. Rows are grouped under sticky headers by
 * getHeaderId, which turns the first Pinyin letter of a name into an A–Z character code or '#'.
 * onBindHeaderViewHolder works out the same letter again for the header label. Row actions are
 * posted to the optional EventBus as AddTagMemberEvent and DeleteContactEvent; when the bus is
 * null they are dropped.
 */
package com.evvivex.littlejasmine.adapters

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.github.promeg.pinyinhelper.Pinyin
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.evvivex.littlejasmine.activity.CallLogActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.databinding.LayoutDirectoryHeaderBinding
import com.evvivex.littlejasmine.databinding.ListItemDirectoryGroupBinding
import com.evvivex.littlejasmine.databinding.ListItemDirectoryItemBinding
import com.evvivex.littlejasmine.event.AddTagMemberEvent
import com.evvivex.littlejasmine.event.DeleteContactEvent
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.utilities.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * addTagMember puts every row into tag-member selection mode, and isLocalContact turns off swiping
 * on rows outside that mode; both are passed unchanged to each ItemHolder.bind.
 */
class DirectoryHeadersAdapter(
    private val addTagMember: Boolean = false,
    val eventBus: EventBus?,
    val isLocalContact: Boolean = false
) : DirectoryAdapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<DirectoryHeadersAdapter.GroupHolder> {

    /**
     * These view-type codes are returned by getItemViewType and matched again in
     * onCreateViewHolder.
     */
    private val TYPE_HEADER = -1
    private var TYPE_ITEM = 0

    /**
     * The holder's class, not the position, picks the bind path. Both paths tag the row view with
     * the contact's kid.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contact = getItem(position)
        if (holder is ItemHolder) {
            holder.bind(holder.itemView.context, contact, addTagMember, eventBus, isLocalContact)
            holder.itemView.tag = contact.kid
        } else if (holder is HeaderHolder) {
            holder.bind(holder.itemView.context, contact, eventBus)
            holder.itemView.tag = contact.kid
        }
    }

    /**
     * Any view type other than the two known codes falls back to the contact-row layout, so a
     * contact row is always returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            val binding = ListItemDirectoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ItemHolder(binding)
        } else if (viewType == TYPE_HEADER) {
            val binding = LayoutDirectoryHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HeaderHolder(binding)
        } else {
            val binding = ListItemDirectoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ItemHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).type == -1000) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Header rows all get id -1000, so they share one sticky group. Other rows get the character
     * code of their index letter. For example, a name starting with 张 gives Pinyin "ZHANG", then
     * "Z", then 90. An empty name gives "#", which is 35.
     */
    override fun getHeaderId(position: Int): Long {
        return if (getItem(position).type == -1000) {
            -1000
        } else {
            var firstWord = "#"
            if ("" != getItem(position).name) {
                firstWord = Pinyin.toPinyin(getItem(position).name.toCharArray()[0]).substring(0, 1).toUpperCase()
            }
            // These are comparisons of one-character strings, so any first letter outside A–Z,
            // such as a digit or symbol, falls into the "#" group.
            if (firstWord > "Z" || firstWord < "A") {
                firstWord = "#"
            }
            // The library draws one sticky header for each run of neighbouring rows with equal
            // ids. The list therefore has to be ordered by this letter, or the same letter shows
            // up as several headers.
            firstWord.toCharArray()[0].code.toLong()
        }
    }

    /**
     * onBindViewHolder是将布局view进行数据的填充
     * 而onBindHeaderViewHolder顾明思义， 就是将刚刚onCreateHeaderViewHolder创建的view进行绘制上去
     */
    override fun onBindHeaderViewHolder(holder: GroupHolder, position: Int) {
        val contact = getItem(position)
        // The header row passes the "header" label, which GroupHolder uses to hide the sticky
        // header over that row.
        if (contact.type == -1000) {
            val group = contact.name
            holder.bind(createGroupOnClickListener(group, holder.itemView.context), "header")
            holder.itemView.tag = contact.kid
        } else {
            // This repeats the letter logic of getHeaderId. The two must stay the same, or a
            // header's label will not match the group it stands for.
            var firstWord = "#"
            if ("" != contact.name) {
                firstWord = Pinyin.toPinyin(contact.name.toCharArray()[0]).substring(0, 1).toUpperCase()
            }
            if (firstWord > "Z" || firstWord < "A") {
                firstWord = "#"
            }
            val group = contact.name
            holder.bind(createGroupOnClickListener(group, holder.itemView.context), firstWord)
            holder.itemView.tag = contact.kid
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): GroupHolder {
        val binding = ListItemDirectoryGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupHolder(binding)
    }

    /**
     * Every sticky header gets the same listener object, whatever the group and context passed in.
     */
    private fun createGroupOnClickListener(group: String, context: Context): View.OnClickListener {
        return DirectoryHeadersAdapterCreateGroupOnClickListenerClosure
    }

    /**
     * Holds the top row. Its three click targets are wired again on each bind.
     */
    class HeaderHolder(
        private val binding: LayoutDirectoryHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, contact: Contact, eventBus: EventBus?) {
            binding.apply {
                clCallLog.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val intent = Intent(context, CallLogActivity::class.java)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Scene transitions need an Activity, so this cast requires the row's
                            // context to be an Activity. Any other context throws a
                            // ClassCastException when tapped.
                            val options = ActivityOptions.makeSceneTransitionAnimation(context as Activity)
                            context.startActivity(intent, options.toBundle())
                        } else {
                            context.startActivity(intent)
                        }
                    }
                })
                clGroup.setOnClickListener(DirectoryGroupClickListener(context))
                etSearchContent.setOnClickListener(DirectorySearchClickListener(context))
            }
        }
    }

    /**
     * Holds a contact row. It is passed into the row's click and long-click listeners so they can
     * read isSwipeLayoutOpen.
     */
    class ItemHolder(
        private val binding: ListItemDirectoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is set by the swipe listener on open and close, and it is internal so the row click
         * listeners can read it.
         */
        internal var isSwipeLayoutOpen = false

        /**
         * The listener is kept so the next bind of this recycled holder can remove it first;
         * without that, listeners would pile up on the same SwipeLayout.
         */
        private var swipeListener: SwipeLayout.SwipeListener? = null

        fun bind(
            context: Context,
            contact: Contact,
            addTagMember: Boolean,
            eventBus: EventBus?,
            isLocalContact: Boolean = false
        ) {
            binding.apply {
                // A non-empty photo hides the letter avatar; otherwise the avatar shows the raw
                // first character, not its Pinyin, so "张三" shows "张".
                if (!TextUtils.isEmpty(contact.photo)) {
                    setPhotoUrl(StringUtils.getPhotoUrl(contact.photo))
                    tvHeader.visibility = View.GONE
                } else {
                    setFirstLetter(if (contact.name.isEmpty()) "#" else contact.name[0].toString())
                    tvHeader.visibility = View.VISIBLE
                }
                setName(contact.name)
                // The mobile number is shown when present, and the phone field otherwise.
                setPhone(if (!TextUtils.isEmpty(contact.mobile)) contact.mobile else contact.phone)
                slDirectory.showMode = SwipeLayout.ShowMode.LayDown

                // The old listener is cleared before isChecked is set. Otherwise, setting the
                // state of a recycled row would fire the previous contact's listener and post a
                // false AddTagMemberEvent.
                cbChooseTagMember.setOnCheckedChangeListener(null)
                // In tag mode, contacts not yet in the tag get a checkbox and cannot swipe.
                // Contacts already added hide the checkbox and can swipe to delete. INVISIBLE
                // keeps the checkbox's space, so rows stay aligned.
                if (addTagMember) {
                    cbChooseTagMember.isChecked = contact.choosed

                    if (!contact.addedInTag) {
                        cbChooseTagMember.visibility = View.VISIBLE
                        slDirectory.isTopSwipeEnabled = false
                        slDirectory.isBottomSwipeEnabled = false
                        slDirectory.isLeftSwipeEnabled = false
                        slDirectory.isRightSwipeEnabled = false
                    } else {
                        cbChooseTagMember.visibility = View.INVISIBLE
                        slDirectory.isTopSwipeEnabled = true
                        slDirectory.isBottomSwipeEnabled = true
                        slDirectory.isLeftSwipeEnabled = true
                        slDirectory.isRightSwipeEnabled = true
                    }
                } else {
                    // Outside tag mode, local contacts cannot swipe at all, so their delete action
                    // cannot be reached by swiping.
                    if (isLocalContact) {
                        Log.e("LittleJasmine", "LocalContact ${contact.name} -:- ${contact.type}")
                        slDirectory.isTopSwipeEnabled = false
                        slDirectory.isBottomSwipeEnabled = false
                        slDirectory.isLeftSwipeEnabled = false
                        slDirectory.isRightSwipeEnabled = false
                    } else {
                        Log.e("LittleJasmine", "not LocalContact ${contact.name} -:- ${contact.type}")
                        slDirectory.isTopSwipeEnabled = true
                        slDirectory.isBottomSwipeEnabled = true
                        slDirectory.isLeftSwipeEnabled = true
                        slDirectory.isRightSwipeEnabled = true
                    }
                }

                // Writing choosed back to the contact lets a later rebind restore the checkbox
                // state after recycling.
                cbChooseTagMember.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                        LogUtil.e("LittleJasmine", "${contact.name} isChecked $isChecked")
                        contact.choosed = isChecked
                        eventBus?.post(AddTagMemberEvent(contact, isChecked))
                    }
                })

                swipeListener?.let { slDirectory.removeSwipeListener(it) }
                swipeListener = object : SwipeLayout.SwipeListener {
                    override fun onOpen(layout: SwipeLayout) {
                        isSwipeLayoutOpen = true
                    }

                    override fun onStartOpen(layout: SwipeLayout) {
                    }

                    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
                    }

                    override fun onStartClose(layout: SwipeLayout) {
                    }

                    override fun onClose(layout: SwipeLayout) {
                        isSwipeLayoutOpen = false
                    }

                    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

                    }
                }
                slDirectory.addSwipeListener(swipeListener)

                clDirectory.setOnClickListener(
                    DirectoryItemClickListener(
                        this, this@ItemHolder, contact, addTagMember, isLocalContact, eventBus
                    )
                )

                clDirectory.setOnLongClickListener(
                    DirectoryItemLongClickListener(
                        this, this@ItemHolder, contact, addTagMember, isLocalContact, eventBus
                    )
                )

                // In tag mode, delete posts only for contacts already in the tag. Outside tag mode
                // it always posts.
                llDelete.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (addTagMember) {
                            if (contact.addedInTag) {
                                eventBus?.post(DeleteContactEvent(contact))
                            }
                        } else {
                            eventBus?.post(DeleteContactEvent(contact))
                        }
                    }
                })

                // This applies the bound variables at once, so a recycled row does not show the
                // previous contact for a frame.
                executePendingBindings()
            }
        }
    }

    /**
     * Holds the sticky letter header. Its label and click listener are set on each bind.
     */
    class GroupHolder(
        private val binding: ListItemDirectoryGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: View.OnClickListener, groupTitle: String) {
            binding.apply {
                setListener(clickListener)
                // In the else branch the title is always one letter or "#", so it can never match
                // this sentinel. INVISIBLE keeps the header's height while hiding it over the top
                // row.
                if ("header" == groupTitle) {
                    root.visibility = View.INVISIBLE
                } else {
                    root.visibility = View.VISIBLE
                    setItem(groupTitle)
                }
                executePendingBindings()
            }
        }
    }
}
