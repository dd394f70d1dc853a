/*
 * Shows one department of a directory: its sub-departments if it has any, otherwise its contacts
 * in alphabetical order with a letter side bar and an add action. onCreate reads the breadcrumb
 * and the Group from the intent, wires the adapters and registers on the default EventBus.
 * subscribeUi then chains LiveData from the view model: the department result chooses between the
 * sub-department list and a relation query, relations yield contact ids, and the contact query
 * fills the sticky-header list. canAdd is set only when there are no sub-departments, and it
 * controls the menu. A ContactChangedEvent restarts the chain from the department query.
 */
package com.evvivex.littlejasmine.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.quicksidebar.QuickSideBarTipsView
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener
import com.github.promeg.pinyinhelper.Pinyin
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.adapters.DirectoryHeadersAdapter
import com.evvivex.littlejasmine.adapters.GroupDepartmentAdapter
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.databinding.ActivityDeveloperDivisionBinding
import com.evvivex.littlejasmine.event.ContactChangedEvent
import com.evvivex.littlejasmine.utilities.ContactsComparator
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringComparatorUp
import com.evvivex.littlejasmine.viewmodels.DeveloperDivisionViewModel
import java.util.HashMap
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddTagMemberActivity : BaseActivity(), OnQuickSideBarTouchListener {

    lateinit var viewModel: DeveloperDivisionViewModel
    lateinit var binding: ActivityDeveloperDivisionBinding

    /**
     * Department being shown, read from the "depart" extra; later steps use its kid with !!, so
     * they expect it to be non-null.
     */
    private var group: Group? = null
    /**
     * Becomes true only when the department query finds no sub-departments; onCreateOptionsMenu
     * reads it.
     */
    private var canAdd = false
    private var parentName = ""

    private lateinit var contactAdapter: DirectoryHeadersAdapter
    private lateinit var eventBus: EventBus

    /**
     * Maps each first letter to the adapter position of the first contact with that letter; the
     * contacts observer fills it and onLetterChanged reads it to scroll.
     */
    private var letters = HashMap<String, Int>()

    private val departAdapter = GroupDepartmentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_developer_division)
        binding.lifecycleOwner = this
        val factory = InjectorUtils.provideDeveloperDivisionViewModelFactory(application, this)
        viewModel = ViewModelProviders.of(this, factory)
            .get(DeveloperDivisionViewModel::class.java)
        binding.viewModel = viewModel

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // For example, "Sales" becomes "Sales > ", which the guide title shows before the group
        // name.
        parentName = intent.getStringExtra("parentName") + " > "
        group = intent.getSerializableExtra("depart") as Group?

        eventBus = EventBus()
        contactAdapter = DirectoryHeadersAdapter(false, eventBus)
        binding.rvContainerDepart.adapter = departAdapter
        binding.rvContainerContact.adapter = contactAdapter

        val decoration = StickyRecyclerHeadersDecoration(contactAdapter)
        binding.rvContainerContact.addItemDecoration(decoration)

        // Paired with the unregister in onDestroy; without it, contact() never receives
        // ContactChangedEvent.
        EventBus.getDefault().register(this)

        subscribeUi()
    }

    private fun subscribeUi() {

        binding.quickSideBarView.setOnQuickSideBarTouchListener(this)

        // The Html.fromHtml overload with flags exists from API 24; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvGuideTitle.text = Html.fromHtml(
                "<font color='#008577'>" + parentName + "</font>" +
                        "<font color='#666666'>" + group?.name + "</font>",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.tvGuideTitle.text = Html.fromHtml(
                "<font color='#008577'>" + parentName + "</font>" +
                        "<font color='#666666'>" + group?.name + "</font>"
            )
        }

        group?.let { supportActionBar?.title = it.name }
        viewModel.depart.observe(this, Observer { depart ->
            Log.e("LittleJasmine", "depart:$depart")
            if (depart != null && depart.isNotEmpty()) {
                // Sub-department rows get the full breadcrumb text, such as "Sales > East".
                departAdapter.parentName = binding.tvGuideTitle.text.toString()
                departAdapter.submitList(depart)
                binding.rvContainerContact.visibility = View.GONE
            } else {
                // No sub-departments: show this department's contacts and allow adding
                canAdd = true
                binding.rvContainerDepart.visibility = View.GONE
                // Only this branch continues the chain on to contactRelation and contacts.
                viewModel.queryContactRelationFromSQL(group?.kid!!)
            }
            // Rebuilds the menu so the add item follows the new canAdd.
            invalidateOptionsMenu()
        })
        viewModel.contactRelation.observe(this, Observer { contactRelations ->
            if (contactRelations != null) {
                val contactIds = arrayListOf<String>()
                for (contactRelation in contactRelations)
                    contactIds.add(contactRelation.contact_id)
                viewModel.queryContactsFromSQLByIds(contactIds)
            }
        })
        viewModel.contacts.observe(this, Observer { contacts ->
            Log.e("LittleJasmine", "contact:$contacts")
            if (contacts != null && contacts.isNotEmpty()) {
                // Positions stored in letters refer to this sorted copy, which is what the adapter
                // gets, so they match the adapter rows.
                val copy = contacts.sortedWith(ContactsComparator())

                // i is the position within copy; the local letters list shadows the field and
                // collects each distinct letter once for the side bar.
                var i = 0
                this.letters.clear()
                val letters = mutableListOf<String>()
                for (contact in copy) {
                    var letter = if ("" == contact.name) {
                        "#"
                    } else {
                        // The first character goes through Pinyin.toPinyin and only the first
                        // letter is kept, upper-cased; for example, 张 gives "ZHANG" and then "Z".
                        Pinyin.toPinyin(contact.name.toCharArray()[0])
                            .substring(0, 1).toUpperCase()
                    }

                    // This is a string comparison, so anything outside A–Z, such as "1" or a
                    // symbol, is grouped under "#".
                    if (letter > "Z" || letter < "A") {
                        LogUtil.e("LittleJasmine", "letter not $letter")
                        letter = "#"
                    }

                    // Only the first contact for each letter is recorded; for example, sorted
                    // Alice, Amy, Bob gives A→0 and B→2.
                    if (!this.letters.contains(letter)) {
                        this.letters[letter] = i
                        letters.add(letter)
                    }
                    i++
                }

                letters.sortWith(StringComparatorUp())
                binding.quickSideBarView.setLetters(letters)
                if (letters.isEmpty())
                    binding.quickSideBarView.visibility = View.INVISIBLE
                else
                    binding.quickSideBarView.visibility = View.VISIBLE

                contactAdapter.clear()
                contactAdapter.addAll(copy)
                contactAdapter.notifyDataSetChanged()
            }
        })
        // Starts the chain; if there is no group, nothing is queried.
        group?.let { viewModel.queryDepartFromSQL(it.kid) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        val addItem = menu.findItem(R.id.menu_add)
        // Hidden until the department is known to have no sub-departments.
        addItem.isVisible = canAdd
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_add -> {
                val i = Intent(this, ContactEditActivity::class.java)
                val bundle = Bundle()
                // The new contact gets a random UUID with its dashes removed and the current
                // user's uId; both manager values are forced non-null.
                val contact = Contact(
                    UUID.randomUUID().toString().trim().replace("-", ""),
                    ContactsManager.getInstance()?.uId!!
                )
                contact.companyId = ContactsManager.getInstance()?.companyId!!
                // Sets the department in advance so the editor places the contact in this group.
                contact.departId = group?.kid!!
                bundle.putSerializable("contact", contact)
                i.putExtras(bundle)

                // Scene transitions need API 21; older devices start the editor without them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(
                        i,
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
                    )
                } else {
                    startActivity(i)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The side bar calls this while it is dragged; it shows the letter tip and scrolls only when a
     * contact starts with that letter.
     */
    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).setText(letter, position, y)

        if (letters.containsKey(letter)) {
            findViewById<RecyclerView>(R.id.rv_container).scrollToPosition(letters[letter]!!)
        }
    }

    /**
     * The tip bubble is visible only while the side bar is touched.
     */
    override fun onLetterTouching(touching: Boolean) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).visibility =
            if (touching) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Delivered on the main thread; it re-runs the department query so both lists reload after a
     * contact changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: ContactChangedEvent) {
        group?.let { viewModel.queryDepartFromSQL(it.kid) }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
