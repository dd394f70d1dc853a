/*
 * Shows one contact's details. The contact and an optional tagId come from the launching intent,
 * and the screen is drawn from them at once. It is then redrawn each time the view model emits a
 * fresh copy of the contact from the database. subscribeUi turns the contact's fields into
 * ContactDetail rows for ContactDetailAdapter, and extra attribute rows load later and are
 * appended. Delete results close the screen after posting an EventBus event. Incoming EventBus
 * events either reload the contact or open a dial prompt, and the activity stays registered from
 * the end of onCreate until onDestroy.
 */
package com.evvivex.littlejasmine.activity

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.ContactDetailAdapter
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.ContactDetail
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.databinding.ActivityContactDetailBinding
import com.evvivex.littlejasmine.event.ContactChangedEvent
import com.evvivex.littlejasmine.event.MakeCallChangedEvent
import com.evvivex.littlejasmine.event.RefreshEvent
import com.evvivex.littlejasmine.utilities.ActivityJump
import com.evvivex.littlejasmine.utilities.DateUtils
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringUtils
import com.evvivex.littlejasmine.viewmodels.ContactDetailViewModel
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.widget.SimpleDialog

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactDetailActivity : BaseActivity() {

    /**
     * Single list instance shown by the adapter. subscribeUi clears and refills it, then the
     * attribute observer appends to it, so attribute rows always follow the built-in field rows.
     */
    private val contactDetailList = ArrayList<ContactDetail>()
    /**
     * A non-empty value means the screen was opened within a tag. That replaces the plain delete
     * button with delete-from-tag.
     */
    internal var tagId: String?= null
    /**
     * Starts as the intent's copy and is replaced by every non-null database emission. The share
     * text, the edit screen and event-driven reloads all read the latest value.
     */
    internal lateinit var contact: Contact

    lateinit var viewModel : ContactDetailViewModel
    private lateinit var adapter: ContactDetailAdapter
    internal lateinit var simpleDialogViewModel: SimpleDialogViewModel
    lateinit var binding: ActivityContactDetailBinding
    /**
     * Assigned in subscribeUi, which runs at the end of onCreate, so it is set before any menu
     * item can be chosen.
     */
    private lateinit var shareText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_detail)
        binding.setLifecycleOwner(this)
        val factory = InjectorUtils.provideContactDetailViewModelFactory(application, this)
        viewModel = ViewModelProviders.of(this, factory).get(ContactDetailViewModel::class.java)
        binding.viewModel = viewModel

        simpleDialogViewModel = ViewModelProviders.of(this, InjectorUtils.provideSimpleDialogViewModelFactory()).get(SimpleDialogViewModel::class.java)

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        adapter = ContactDetailAdapter(simpleDialogViewModel)
        binding.rvContactDetail.adapter = adapter

        tagId = intent.getStringExtra("tagId")
        // The caller must put a Contact under "contact". The non-null cast throws if the extra is
        // absent or of another type.
        contact = intent.getSerializableExtra("contact") as Contact

        // Null emissions are ignored, so the last known contact stays on screen.
        viewModel.contactFromSQL.observe(this, Observer {
            if (it != null) {
                this.contact = it
                subscribeUi(it)
            }
        })

        binding.tvDelete.setOnClickListener(ContactDeleteClickListener(this))
        binding.tvDeleteFromTag.setOnClickListener(ContactDeleteFromTagClickListener(this))
        // Posting from the main thread delivers synchronously to MAIN subscribers. This
        // still-registered activity therefore also receives ContactChangedEvent and requests a
        // reload before finishing.
        viewModel.delete.observe(this, Observer { Log.e("LittleJasmine", "delete:$it")
            EventBus.getDefault().post(ContactChangedEvent())
            finishAfterTransition()
        })
        viewModel.deleteFromTag.observe(this, Observer { Log.e("LittleJasmine", "delete from tag:$it")
            EventBus.getDefault().post(RefreshEvent())
            finishAfterTransition()
        })

        // Registered only after every observer is attached, so an event-driven reload always finds
        // its observer. onDestroy unregisters.
        EventBus.getDefault().register(this)

        // Joins group names with "/". For groups named A and B the label becomes "组织信息(A/B)", and
        // a null or empty result shows "个人信息".
        viewModel.groups.observe(this, Observer {
            Log.e("LittleJasmine", "groups:$it")
            if (it != null && !it.isEmpty()) {
                var name  = ""
                for (i in it.indices) {
                    if (i == 0) {
                        name = it[0].name
                    } else {
                        name += "/" + it[i].name
                    }
                }
                binding.tvNormalInfo.text = "组织信息($name)"
            } else {
                binding.tvNormalInfo.text = "个人信息"
            }
        })

        // Only attributes with both a non-empty name and non-empty text become Simple rows. They
        // are appended rather than replacing rows, so correctness depends on subscribeUi having
        // cleared the list before it called loadAttrFromSQL.
        viewModel.contactAttrList.observe(this, Observer {contactAttrList ->
            if (contactAttrList != null) {
                for (contactAttr in contactAttrList) {
                    if (!TextUtils.isEmpty(contactAttr.filed_name) && !TextUtils.isEmpty(contactAttr.filed_text)) {
                        val contactAttr =
                            ContactDetail(contactAttr.filed_name, contactAttr.filed_text, ContactDetail.ActionType.Simple, "", "", "", contactAttr.kid)
                        contactDetailList.add(contactAttr)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        })

        // Draws from the intent copy without waiting for the database.
        subscribeUi(contact)
    }

    /**
     * Rebuilds the whole screen from one contact. It runs from onCreate and from every non-null
     * contactFromSQL emission, so each step must be repeatable.
     */
    private fun subscribeUi(contact: Contact) {
        Log.e("LittleJasmine" , "tagId :$tagId, type: ${contact.type}")

        // Both buttons are hidden first, then one may be shown. With a tagId, only delete-from-tag
        // appears. Without one, delete appears only for contacts that are not local.
        binding.tvDelete.visibility = View.GONE
        binding.tvDeleteFromTag.visibility = View.GONE
        if (!TextUtils.isEmpty(tagId)) {
            binding.tvDelete.visibility = View.GONE
            binding.tvDeleteFromTag.visibility = View.VISIBLE
        } else {
            if (contact.isLocalContact) {
                binding.tvDelete.visibility = View.GONE
            } else {
                binding.tvDelete.visibility = View.VISIBLE
            }
            binding.tvDeleteFromTag.visibility = View.GONE
        }


        // Uses the phone field, not mobile, after the name and a colon.
        shareText = "${contact.name}:${contact.phone}"

        binding.tvContactName.text = contact.name
        if (!TextUtils.isEmpty(contact.createDate)) {
            // Reformats the stored date as year, slash, month, dot, day. With an empty createDate
            // the join-time text is left unchanged.
            val createDate = DateUtils.format(DateUtils.parse(contact.createDate), "yyyy/MM.dd")
            binding.tvContactJoinTime.text = "$createDate\u52a0\u5165"
        }

        // Feeds the groups observer, which rewrites the info label.
        viewModel.queryGroupByContactId(contact.kid)

        // With a photo, the URL goes to the view model and the letter avatar is hidden. Otherwise
        // the first character of the name is shown, or nothing if the name is empty.
        if (!TextUtils.isEmpty(contact.photo)) {
            viewModel.photoUrl.set(StringUtils.getPhotoUrl(contact.photo))
            binding.tvHeader.visibility = View.GONE
        } else {
            val header = if(!TextUtils.isEmpty(contact.name)) contact.name.get(0).toString() else ""
            binding.tvHeader.text = header
            binding.tvHeader.visibility = View.VISIBLE
        }


        // Cleared first so repeated reloads do not duplicate rows. The order is name, mobile,
        // phone, email, WeChat, QQ, remarks, and empty fields are skipped. Only the two phone rows
        // carry kid, name and number, which the call actions need.
        contactDetailList.clear()
        if (!TextUtils.isEmpty(contact.name)) {
            val contactName = ContactDetail("姓名", contact.name, ContactDetail.ActionType.Simple)
            contactDetailList.add(contactName)
        }
        if (!TextUtils.isEmpty(contact.mobile)) {
            val contactMobile = ContactDetail("手机", contact.mobile,ContactDetail.ActionType.Telephony, contact.kid, contact.name, contact.mobile)
            contactDetailList.add(contactMobile)
        }
        if (!TextUtils.isEmpty(contact.phone)) {
            val contactPhone = ContactDetail("座机", contact.phone, ContactDetail.ActionType.HomePhone, contact.kid, contact.name, contact.phone)
            contactDetailList.add(contactPhone)
        }
        if (!TextUtils.isEmpty(contact.email)) {
            val contactEmail = ContactDetail("邮箱", contact.email, ContactDetail.ActionType.Email)
            contactDetailList.add(contactEmail)
        }
        if (!TextUtils.isEmpty(contact.wx)) {
            val contactWX = ContactDetail("微信", contact.wx, ContactDetail.ActionType.WeChat)
            contactDetailList.add(contactWX)
        }
        if (!TextUtils.isEmpty(contact.qq)) {
            val contactQQ = ContactDetail("QQ", contact.qq, ContactDetail.ActionType.QQ)
            contactDetailList.add(contactQQ)
        }
        if (!TextUtils.isEmpty(contact.remarks)) {
            val contactRemark = ContactDetail("备注", contact.remarks, ContactDetail.ActionType.Simple)
            contactDetailList.add(contactRemark)
        }

        // Attribute rows arrive asynchronously and are appended by the contactAttrList observer.
        viewModel.loadAttrFromSQL(contact.kid)
        adapter.submitList(contactDetailList)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contact_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            R.id.menu_share -> {
                val intent = ShareCompat.IntentBuilder.from(this)
                    .setText(shareText)
                    .setType("text/plain")
                    .createChooserIntent()

                // On API 21 and above the chooser opens as its own document in a separate task.
                // Older versions use the deprecated reset flag instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                }
                startActivity(intent)
            }
            R.id.menu_edit -> {
                // Passes the current contact, possibly reloaded, under the same "contact" key this
                // screen reads.
                val intent = Intent(this, ContactEditActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("contact", contact)
                intent.putExtras(bundle)
                // Request code UPDATE_CONTACT. The shared-element transition is only available from API 21.
                if (Build.VERSION.SDK_INT >= 21) {
                    startActivityForResult(intent, ActivityJump.UPDATE_CONTACT, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
                } else {
                    startActivityForResult(intent, ActivityJump.UPDATE_CONTACT)
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Reloads by the current kid. The result arrives through the contactFromSQL observer, which
     * calls subscribeUi again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: ContactChangedEvent) {
        Log.e("LittleJasmine", "kid refresh = ${contact.kid}")
        viewModel.loadDataFromSQL(contact.kid)
    }

    /**
     * Reuses the shared SimpleDialogViewModel, the same one the adapter holds, by overwriting its
     * title and button labels with this call's values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: MakeCallChangedEvent) {
        Log.e("LittleJasmine", "call = ${event.call}")
        simpleDialogViewModel.title.set(event.phone)
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("拨打")
        SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel).setOnDialogActionListener(
            object : SimpleDialog.DialogActionListener {
                override fun onLeftAction() {
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. The call record is inserted as soon as the dialer is launched.
                override fun onRightAction() {
                    val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:" + event.phone))
                    startActivity(intent)
                    viewModel.insert(event.call)
                }
            }
        ).show()
    }

    /**
     * Pairs with the register in onCreate, so events stop reaching a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
