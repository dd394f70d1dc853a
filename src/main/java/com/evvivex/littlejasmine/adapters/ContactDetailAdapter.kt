/*
 * Shows a contact's details as list rows and gives each row actions that depend on its action
 * type. All the work happens in ViewHolder.bind: it sets the title and content, picks which icons
 * to show, and attaches listeners that capture the current item and context. Tapping the action
 * icon does one of two things. For phone rows it posts a MakeCallChangedEvent on the default
 * EventBus. For chat rows it opens an external app by URI, and if that fails it copies the
 * content. Listeners are replaced on every bind, so a recycled holder always acts on its newest
 * item.
 */
package com.evvivex.littlejasmine.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.data.ContactDetail
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.databinding.ListItemContactDetailBinding
import com.evvivex.littlejasmine.event.MakeCallChangedEvent
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class ContactDetailAdapter(val viewModel: SimpleDialogViewModel):
    ListAdapter<ContactDetail, ContactDetailAdapter.ViewHolder >(ContactDetailDiffCallback()) {
    /**
     * Looks up the item for this adapter position and binds it. The row view's tag is set to the
     * item's kid, so code holding only the view can find which detail it shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contactDetail = getItem(position)
        holder.apply {
            bind(itemView.context, contactDetail)
            itemView.tag = contactDetail.kid
        }
    }

    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the row
     * itself. The holder keeps the binding so bind can reach the views without lookups.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContactDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    private fun createOnClickListener(contactDetail: ContactDetail, context: Context): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                when(contactDetail.actionType) {
                    ContactDetail.ActionType.Telephony -> {

                    }
                    ContactDetail.ActionType.Email -> {

                    }
                    else -> {}
                }
            }
        }
    }

    class ViewHolder(private val binding: ListItemContactDetailBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, contactDetail: ContactDetail) {
            binding.apply {
                title = contactDetail.title
                content = contactDetail.content
                // Every branch sets iconMessage visibility, because recycled rows keep whatever
                // visibility they last had. iconAction is shown here and only the else branch
                // hides it, so a row reused after the else case gets its action icon back.
                binding.iconAction.visibility = View.VISIBLE
                // HomePhone and Telephony both show the call icon. Only Telephony also shows the
                // SMS icon. WeChat and QQ swap in their own icons. Views set INVISIBLE still take
                // up their space, so row layouts stay aligned across types.
                when(contactDetail.actionType) {
                    ContactDetail.ActionType.HomePhone -> {
                        binding.iconMessage.visibility = View.INVISIBLE
                        binding.iconAction.setImageResource(R.mipmap.icon_contact_detail_call)
                    }
                    ContactDetail.ActionType.Telephony -> {
                        binding.iconMessage.visibility = View.VISIBLE
                        binding.iconAction.setImageResource(R.mipmap.icon_contact_detail_call)
                    }
                    ContactDetail.ActionType.WeChat -> {
                        binding.iconMessage.visibility = View.INVISIBLE
                        binding.iconAction.setImageResource(R.mipmap.icon_wx)
                    }
                    ContactDetail.ActionType.QQ -> {
                        binding.iconMessage.visibility = View.INVISIBLE
                        binding.iconAction.setImageResource(R.mipmap.icon_qq)
                    }
                    else -> {
                        binding.iconMessage.visibility = View.INVISIBLE
                        binding.iconAction.visibility = View.INVISIBLE
                    }
                }
                clContactDetail.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {

                    }
                })
                // A long press copies the row's content through StringUtils.copy. Returning true
                // marks the long press as consumed, so the row's ordinary click does not also
                // fire.
                clContactDetail.setOnLongClickListener(object : View.OnLongClickListener{
                    override fun onLongClick(v: View?): Boolean {
                        StringUtils.copy(contactDetail.content, context)
                        return true
                    }
                })
                // The content is placed in an smsto: URI as the recipient. For example, content
                // "13800000000" becomes "smsto:13800000000". ACTION_SENDTO with an empty sms_body
                // opens a messaging app with a blank draft. The icon is visible only on Telephony
                // rows, so in practice only those rows react to this tap.
                iconMessage.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val smsToUri = Uri.parse("smsto:${contactDetail.content}")
                        val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
                        intent.putExtra("sms_body", "")
                        context.startActivity(intent)
                    }
                })
                // The branch is chosen from the item's actionType, which is read when the tap
                // happens. Any type without a branch does nothing here.
                iconAction.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        when(contactDetail.actionType) {
                            ContactDetail.ActionType.HomePhone -> {
                                // The MakeCall id is a random UUID with its hyphens removed, so a
                                // 36-character UUID becomes 32 hex characters. The timestamp uses
                                // the pattern "yyyy-MM-dd HH:mm:ss" in the device's default time
                                // zone. The user id comes from the ContactsManager singleton, and
                                // the dialed number is the row content, which is passed both
                                // inside MakeCall and as the event's second argument.
                                EventBus.getDefault().post(
                                    MakeCallChangedEvent(
                                        MakeCall(
                                            UUID.randomUUID().toString().trim().replace("-", ""),
                                            contactDetail.contactId,
                                            ContactsManager.getInstance()?.uId!!,
                                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
                                            1,
                                            contactDetail.name,
                                            contactDetail.content
                                        ),
                                        contactDetail.content
                                ))
                            }
                            // This branch builds the same event as the HomePhone branch. The only
                            // difference is the integer argument: 0 here, 1 there.
                            ContactDetail.ActionType.Telephony -> {
                                EventBus.getDefault().post(
                                    MakeCallChangedEvent(
                                        MakeCall(
                                            UUID.randomUUID().toString().trim().replace("-", ""),
                                            contactDetail.contactId,
                                            ContactsManager.getInstance()?.uId!!,
                                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
                                            0,
                                            contactDetail.name,
                                            contactDetail.content
                                        ),
                                        contactDetail.content
                                    ))
                            }
                            ContactDetail.ActionType.WeChat -> {
                                try {
                                    val uri = Uri.parse("weixin://")
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    context.startActivity(intent)
                                } catch (e: Exception) {
                                    StringUtils.copy(contactDetail.content, context)
                                    Toast.makeText(context, "无法跳转, 微信号已复制, 请手动打开.", Toast.LENGTH_SHORT).show()
                                }
                            }
                            ContactDetail.ActionType.QQ -> {
                                try {
                                    // The QQ number from content is placed in the uin parameter of
                                    // a chat URI. The failure handling is the same as in the
                                    // WeChat branch: copy the number and show a toast.
                                    val uri = "mqqwpa://im/chat?chat_type=wpa&uin=${contactDetail.content}"
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                    context.startActivity(intent)
                                } catch (e: Exception) {
                                    StringUtils.copy(contactDetail.content, context)
                                    Toast.makeText(context, "无法跳转, QQ号已复制, 请手动打开.", Toast.LENGTH_SHORT).show()
                                }
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
    }
}
