/*
 * Lists contacts grouped by shared name, built from the view model's contact and group lists.
 * onCreate wires the binding, both view models, the toolbar and the empty containers, then
 * subscribeUi registers observers. Each contacts emission resolves every contact's department name
 * against the current group list, buckets contacts by name and submits one CheckContact row per
 * name to the adapter. The menu action calls viewModel.checkContact, and a null or empty emission
 * shows a short-lived error dialog.
 */
package com.evvivex.littlejasmine.activity

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.CheckContactAdapter
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.setting.CheckContact
import com.evvivex.littlejasmine.databinding.ActivityCheckContactBinding
import com.evvivex.littlejasmine.utilities.DataTranslate
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModel
import com.evvivex.littlejasmine.viewmodels.CheckContactViewModel
import com.evvivex.littlejasmine.widget.CallBackDialog

class CheckContactActivity : BaseActivity() {

    lateinit var binding: ActivityCheckContactBinding

    lateinit var viewModel: CheckContactViewModel

    private lateinit var callBackDialogViewModel: CallBackDialogViewModel

    private lateinit var adapter: CheckContactAdapter

    /**
     * Keyed by contact name, each list holds that name's contacts in emission order; rebuilt from
     * scratch on every contacts emission.
     */
    private lateinit var repeatContact: HashMap<String, ArrayList<Contact>>

    private lateinit var checkContactList: ArrayList<CheckContact>

    /**
     * Filled only by the groups observer, so department names resolve against whatever groups
     * arrived before the contacts emission; if contacts come first, lookups use an empty or older
     * list.
     */
    private lateinit var groupList: ArrayList<Group>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind activity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_contact)
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.setLifecycleOwner(this)
        // get view model
        val fac = InjectorUtils.provideCheckContactViewModelFactory(application, this)
        viewModel = ViewModelProviders.of(this, fac).get(CheckContactViewModel::class.java)
        binding.viewModel = viewModel
        callBackDialogViewModel =
            ViewModelProviders.of(this, InjectorUtils.provideCallBackDialogViewModelFactory(application))
                .get(CallBackDialogViewModel::class.java)
        // set status bar color
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        // set toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // init data
        repeatContact = HashMap()
        checkContactList = ArrayList()
        groupList = ArrayList()
        // init recyclerView
        adapter = CheckContactAdapter()
        binding.rvCheckContact.adapter = adapter
        subscribeUi()
    }

    private fun subscribeUi() {
        viewModel.groups.observe(this, Observer { groups ->
            groupList.clear()
            // A null groups value leaves the list empty rather than keeping older groups.
            groups?.let { groupList.addAll(it) }
        })
        viewModel.contacts.observe(this, Observer { contacts ->
            Log.e("LittleJasmine", "contact: $contacts")
            repeatContact.clear()
            checkContactList.clear()
            contacts?.let {
                // group contacts by name
                for (contact in contacts) {
                    // A null group_id is looked up as an empty string, and the result is written
                    // back onto the contact object itself.
                    contact.departName = DataTranslate.getDepartName(contact.group_id ?: "", groupList)
                    Log.e("LittleJasmine", "departName: ${contact.departName}")

                    // Example: contacts named A, B, A give {A: [A1, A2], B: [B1]}, which becomes
                    // the rows (A, 2) and (B, 1); names with a single contact still get a row.
                    if (repeatContact.keys.contains(contact.name)) {
                        repeatContact[contact.name]?.add(contact)
                    } else {
                        repeatContact[contact.name] = arrayListOf()
                        repeatContact[contact.name]?.add(contact)
                    }
                }
                // Row order follows HashMap iteration, not the order contacts were emitted in.
                for ((name, list) in repeatContact) {
                    checkContactList.add(
                        CheckContact(
                            name,
                            list.size,
                            list
                        )
                    )
                }
                adapter.submitList(ArrayList(checkContactList))
                Log.e("LittleJasmine", "contact: ${repeatContact.toString()}")
            }
            // Runs after the list handling, so null and empty emissions both show the error, which
            // closes itself after 1500 ms.
            if (contacts == null || contacts.isEmpty()) {
                CallBackDialog(this, R.style.DialogCallBack, callBackDialogViewModel).toError("暂无重复联系人")
                    .setAutoDismiss(1500).show()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_check_contact, menu)
        // Returns the superclass result after inflating, so default menu handling is kept.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item has no id, so it falls through to the superclass.
        return when (item?.itemId) {
            R.id.menu_check_contact -> {
                viewModel.checkContact()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
