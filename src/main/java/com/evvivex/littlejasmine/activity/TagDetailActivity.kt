/*
 * Shows one tag group: its child tags when it has any, otherwise its member contacts in a list
 * with sticky headers and a letter side bar. Loading runs as a chain of LiveData observers.
 * loadFromSQL fills tags, which chooses tag mode or contact mode. In contact mode the relations
 * give contact IDs, the IDs give contacts, and scribeContactData sorts and indexes those contacts
 * by first letter. The showMenu flag picks which list the search box filters and also whether the
 * add-subtag menu item appears. Adapter and search events arrive on three EventBus instances, and
 * onDestroy must unregister all three.
 */
package com.evvivex.littlejasmine.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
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
import com.evvivex.littlejasmine.adapters.TagDetailAdapter
import com.evvivex.littlejasmine.base.BaseActivity
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.databinding.ActivityTagDetailBinding
import com.evvivex.littlejasmine.event.ClickTagEvent
import com.evvivex.littlejasmine.event.DeleteContactEvent
import com.evvivex.littlejasmine.event.DeleteTagEvent
import com.evvivex.littlejasmine.event.RefreshEvent
import com.evvivex.littlejasmine.event.SearchEvent
import com.evvivex.littlejasmine.event.TagChangedEvent
import com.evvivex.littlejasmine.event.ToContactDetailEvent
import com.evvivex.littlejasmine.utilities.ActivityJump
import com.evvivex.littlejasmine.utilities.ContactsComparator
import com.evvivex.littlejasmine.utilities.InjectorUtils
import com.evvivex.littlejasmine.utilities.LogUtil
import com.evvivex.littlejasmine.utilities.StatusBarUtil
import com.evvivex.littlejasmine.utilities.StringComparatorUp
import com.evvivex.littlejasmine.utilities.toContactList
import com.evvivex.littlejasmine.utilities.toTagContact
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModel
import com.evvivex.littlejasmine.viewmodels.TagDetailViewModel
import com.evvivex.littlejasmine.widget.SimpleDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TagDetailActivity : BaseActivity(), OnQuickSideBarTouchListener {

    lateinit var binding: ActivityTagDetailBinding

    /**
     * Shared by both confirmation dialogs; each handler overwrites its title and button texts
     * before showing, so no text carries over from the previous dialog.
     */
    private lateinit var simpleDialogViewModel: SimpleDialogViewModel

    /**
     * The tag being shown, read from the "tag" intent extra; when it is null, no load, delete or
     * add action runs.
     */
    private var tag: Tags? = null

    /**
     * Unfiltered contacts of the current tag, kept so every search filters the full list rather
     * than the last result.
     */
    private var contactList: List<Contact>? = null

    /**
     * Unfiltered child tags, the source for tag-mode search.
     */
    private var tagList: List<Tags>? = null

    /**
     * Breadcrumb prefix; when the intent provides a non-empty parent name it ends in " > ".
     */
    private var parentName = ""

    private var isSearch = false

    /**
     * True in tag mode. It makes the add menu item visible and makes search filter tagList instead
     * of contactList.
     */
    private var showMenu = false

    /**
     * Reused buffer of contact IDs, cleared on every relations update before being refilled.
     */
    private var tagContactIdList = ArrayList<String>()

    lateinit var viewModel: TagDetailViewModel

    /**
     *  index of small Dial
     */
    private val letters = HashMap<String, Int>()
    /**
     * Maps an upper-case initial (or "#") to the index of the first contact with that initial in
     * the sorted list shown now.
     */
    private lateinit var contactAdapter: DirectoryHeadersAdapter

    private val tagAdapter = TagDetailAdapter()

    private lateinit var eventBus: EventBus

    private lateinit var deleteEventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches binding; setLifecycleOwner lets layout expressions
        // observe LiveData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tag_detail)
        binding.setLifecycleOwner(this)

        val factory = InjectorUtils.provideTagDetailViewModelFactory(application, this)
        viewModel = ViewModelProviders.of(this, factory)
            .get(TagDetailViewModel::class.java)

        binding.viewModel = viewModel

        simpleDialogViewModel = ViewModelProviders.of(
            this, InjectorUtils.provideSimpleDialogViewModelFactory()
        ).get(
            SimpleDialogViewModel::class.java
        )

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        StatusBarUtil.statusBarLightMode(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (!TextUtils.isEmpty(intent.getStringExtra("parentName"))) {
            // For example, a parent name "Work" becomes "Work > ", which subscribeUi colours
            // separately from this tag's name.
            parentName = intent.getStringExtra("parentName")!! + " > ";
        }

        tag = intent.getSerializableExtra("tag") as Tags?

        Log.e("LittleJasmine", "tag: " + tag + ", id:" + tag?.kid)

        // A private bus shared by the search include and the contact adapter; the activity
        // registers on it so their events reach the @Subscribe methods below.
        eventBus = EventBus()
        eventBus.register(this)
        binding.includeSearch.setEventBus(eventBus)
        contactAdapter = DirectoryHeadersAdapter(true, eventBus)
        binding.rvContainerTag.adapter = tagAdapter
        binding.rvContainerContact.adapter = contactAdapter
        // Draws sticky letter headers taken from contactAdapter over the contact list.
        val mHeadersDecor2: StickyRecyclerHeadersDecoration = StickyRecyclerHeadersDecoration(contactAdapter)
        binding.rvContainerContact.addItemDecoration(mHeadersDecor2)

        // A second private bus, used only by the tag adapter; events from either bus reach the
        // same handlers.
        deleteEventBus = EventBus()
        deleteEventBus.register(this)
        tagAdapter.eventBus = deleteEventBus

        // The default bus carries app-wide notices such as TagChangedEvent and RefreshEvent.
        EventBus.getDefault().register(this)
        // Runs after both adapters and buses exist, because the observers and listeners it sets up
        // use them.
        subscribeUi()

    }


    private fun subscribeUi() {
        // Call order matters: each observer decides what happens next in the load chain, and the
        // loadFromSQL call at the end starts it.
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this)

        // On API 24+ the flag-taking overload is used; older versions fall back to the
        // single-argument overload. Both render the same two-colour breadcrumb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvGuideTitle.text = Html.fromHtml(
                "<font color='#008577'>$parentName</font><font color='#666666'>${tag?.tag_name}</font>",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.tvGuideTitle.text = Html.fromHtml(
                "<font color='#008577'>$parentName</font><font color='#666666'>${tag?.tag_name}</font>"
            )
        }

        tag?.let {
            supportActionBar?.title = it.tag_name
        }

        // Opens DeveloperDivisionActivity in add-member mode for this tag under request code ADD_TAG_MEMBER.
        // A scene transition is used only when the tag has a non-empty kid.
        binding.llTagDetailAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@TagDetailActivity, DeveloperDivisionActivity::class.java)
                intent.putExtra("shouldShowLocalContact", true)
                intent.putExtra("parentName", "")
                intent.putExtra("tagId", tag?.kid)
                intent.putExtra("isAddTagMember", true)
                if (!TextUtils.isEmpty(tag?.kid)) {
                    val options: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(
                        this@TagDetailActivity
                    )
                    startActivityForResult(
                        intent,
                        ActivityJump.ADD_TAG_MEMBER,
                        options.toBundle()
                    )
                } else {
                    startActivityForResult(
                        intent,
                        ActivityJump.ADD_TAG_MEMBER
                    )
                }
            }
        })
        // Filters on every edit, including when the text becomes empty; an empty query matches
        // every item, which restores the full list.
        binding.includeSearch.etSearchContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Step one of the load chain: a non-empty result means the tag has children and tag mode
        // is shown; otherwise contact mode is shown and the member relations are requested.
        viewModel.tags.observe(this, Observer { tags ->
            Log.e("LittleJasmine", "tags---:$tags")
            if (!isSearch) {
                if (tags != null && tags.isNotEmpty()) {//had child group
                    showMenu = true
                    tagList = tags
                    scribeTagData(tagList)

                } else {//no child group ,find contact
                    showMenu = false
                    binding.rvContainerTag.visibility = View.GONE
                    binding.rvContainerContact.visibility = View.VISIBLE
                    binding.llTagDetailAdd.visibility = View.VISIBLE
                    tag?.let {
                        viewModel.loadTagContactRelationFromSQL(it.kid)
                    }
                }
            } else {
                // While isSearch is true the result is shown as-is, without switching modes or
                // starting a contact load.
                tagAdapter.submitList(tags)
                showMenu = true
            }
            // Calls onCreateOptionsMenu again so the add item follows showMenu.
            invalidateOptionsMenu()
        })

        // Step two: turns relations into contact IDs. Zero IDs find no contacts, so step three
        // empties the list, hides the side bar and lets the empty group take a subtag.
        viewModel.tagRelations.observe(this, Observer { tagContactsRelations ->
            Log.e("LittleJasmine", "tagRelations---:$tagContactsRelations")
            tagContactsRelations?.let {
                tagContactIdList.clear()
                for (relation in it) {
                    tagContactIdList.add(relation.contact_id)
                }
                viewModel.loadTagContactFromSQL(tagContactIdList)
            }
        })

        // Step three: stores the full contact list and shows it. An empty or null result (outside
        // search) sets showMenu, so an empty group can still get a subtag.
        viewModel.tagContacts.observe(this, Observer { contacts ->
            Log.e("LittleJasmine", "contact:$contacts")
            contacts?.let {
                contactList = it.toContactList()
                scribeContactData(contactList)
            }
            if (contacts == null || (contacts.isEmpty() && !isSearch)) {//not show menu if search started
                showMenu = true
            }
            // Reset after each contact result, so only the first result after a search is treated
            // specially.
            isSearch = false
            invalidateOptionsMenu()
        })

        // After a tag delete completes, reloads from the top of the chain so the removed child
        // disappears.
        viewModel.deleteCallBack.observe(this, Observer { result ->
            result?.let {
                tag?.let {
                    viewModel.loadFromSQL(it.kid)
                }
            }
        })

        tag?.let {
            viewModel.loadFromSQL(it.kid)
        }

    }

    /**
     * A match needs any one of four tests: a plain substring, a case-insensitive substring, the
     * query upper-cased inside the full Pinyin of the name, or inside the string of each
     * character's first Pinyin letter. For example, a two-character name whose syllables start
     * with Z and S builds "ZS", so "zs" matches.
     */
    private fun search(content: String) {
        if (showMenu) {
            Log.e("LittleJasmine", "tagList search1:" + tagList + ", " + content)
            val lastList = tagList?.filter {
                Log.e("LittleJasmine", "tagList vs1:" + (it.tag_name.indexOf(content) != -1))
                Log.e(
                    "LittleJasmine",
                    "tagList vs2:" + Pinyin.toPinyin(it.tag_name, "") + ", " + (Pinyin.toPinyin(
                        it.tag_name, ""
                    ).indexOf(content.toUpperCase()) != -1)
                )
                var output = ""
                // Builds the initials string one character at a time from the first character of
                // each character's Pinyin.
                it.tag_name.toCharArray().forEach {
                    val TempStr = Pinyin.toPinyin(it)
                    output += TempStr[0]
                }
                Log.e("LittleJasmine", "contact vs3:" + output + ", " + (output.indexOf(content.toUpperCase()) != -1))
                it.tag_name.indexOf(content) != -1
                        || it.tag_name.toUpperCase().indexOf(content.toUpperCase()) != -1
                        || Pinyin.toPinyin(it.tag_name, "").indexOf(content.toUpperCase()) != -1
                        || output.indexOf(content.toUpperCase()) != -1
            }
            Log.e("LittleJasmine", "tagList search2:" + lastList)
            scribeTagData(lastList)
        } else {
            Log.e("LittleJasmine", "contactList search1:" + contactList + ", " + content)
            // Contact mode runs the same four tests on the name; the name must be non-null here.
            val lastList = contactList?.filter {
                Log.e("LittleJasmine", "contactList vs1:" + (it.name!!.indexOf(content) != -1))
                Log.e(
                    "LittleJasmine",
                    "contactList vs2:" + Pinyin.toPinyin(it.name, "") + ", " + (Pinyin.toPinyin(
                        it.name, ""
                    ).indexOf(content.toUpperCase()) != -1)
                )
                var output = ""
                it.name!!.toCharArray().forEach {
                    val TempStr = Pinyin.toPinyin(it)
                    output += TempStr[0]
                }
                Log.e("LittleJasmine", "contact vs3:" + output + ", " + (output.indexOf(content.toUpperCase()) != -1))
                it.name!!.indexOf(content) != -1
                        || it.name!!.toUpperCase().indexOf(content.toUpperCase()) != -1
                        || Pinyin.toPinyin(it.name, "").indexOf(content.toUpperCase()) != -1
                        || output.indexOf(content.toUpperCase()) != -1
            }
            Log.e("LittleJasmine", "contactList search2:" + lastList)
            scribeContactData(lastList)
        }
    }

    /**
     * A null list is ignored and changes nothing. Otherwise the tag list replaces the contact
     * views and the add-member row.
     */
    private fun scribeTagData(lastList: List<Tags>?) {
        lastList?.let {
            tagAdapter.submitList(it)
            binding.rvContainerContact.visibility = View.GONE
            binding.llTagDetailAdd.visibility = View.GONE
            binding.rvContainerTag.visibility = View.VISIBLE
        }

    }

    /**
     * Sorts with ContactsComparator and records, for each initial, the first index where it
     * appears. Sorted names "An", "Bo", "Bu" give A→0 and B→1, so the side bar lists A and B. A
     * null list only hides the side bar.
     */
    private fun scribeContactData(lastList: List<Contact>?) {

        lastList?.let { it ->
            var contacts = it.sortedWith(ContactsComparator())
            var letterList = ArrayList<String>()
            var i: Int = 0
            // letter positions belong to the list shown now
            letters.clear()
            contacts.forEach {
                // An empty name maps to "#". Otherwise the letter is the upper-cased first
                // character of the Pinyin of the first character.
                var letter = if ("" != it.name)
                    Pinyin.toPinyin(it.name!!.toCharArray()[0]).substring(0, 1).toUpperCase()
                else
                    "#"

                // Anything outside A–Z, such as a digit, falls into the "#" bucket.
                if (letter.compareTo("Z") > 0 || letter.compareTo("A") < 0) {
                    LogUtil.e("LittleJasmine", "letter not " + letter)
                    letter = "#"
                }
                // Only the first occurrence is kept, so each letter points to the start of its run
                // in the sorted order.
                if (!letters.containsKey(letter)) {
                    letters.put(letter, i)
                    letterList.add(letter)
                }

                // Marks every shown contact as a member of this tag before the list goes to the
                // adapter.
                it.addedInTag = true
                i++
            }
            // The side bar order comes from StringComparatorUp and is independent of the contact
            // sort.
            letterList.sortWith(StringComparatorUp())
            binding!!.quickSideBarView.letters = letterList
            if (letterList.isEmpty())
                binding!!.quickSideBarView.visibility = View.INVISIBLE
            else
                binding!!.quickSideBarView.visibility = View.VISIBLE

            // Replaces all adapter content and then does a full refresh, so indexes in letters
            // match adapter positions.
            contactAdapter.clear()
            contactAdapter.addAll(contacts)
            contactAdapter.notifyDataSetChanged()

        } ?: run {
            binding!!.quickSideBarView.visibility = View.INVISIBLE
        }


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        val menuItem = menu.findItem(R.id.menu_add)
        // Visible only in tag mode, or when the group has no contacts; invalidateOptionsMenu calls
        // this again whenever showMenu changes.
        menuItem.isVisible = showMenu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_add -> {
                // Opens CreateTagActivity with this tag as the parent; with no tag, the tap is
                // consumed and nothing happens.
                tag?.let {
                    val intent = Intent(this, CreateTagActivity::class.java)
                    intent.putExtra("parentId", it.kid)
                    if (Build.VERSION.SDK_INT >= 21) {
                        this.startActivity(
                            intent,
                            ActivityOptions.makeSceneTransitionAnimation(this)
                                .toBundle()
                        )
                    } else {
                        startActivity(intent)
                    }
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only for menu_add; other items, including home-as-up, go to the superclass.
        return true
    }


    /**
     * Shows the touched letter in the tip view. If the current list has contacts under that
     * letter, it scrolls to the first of them; letters with no entry do not scroll.
     */
    override fun onLetterChanged(letter: String, position: Int, y: Float) {
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).setText(letter, position, y)
        //有此key则获取位置并滚动到该位置
        if (letters.containsKey(letter)) {
            (findViewById<RecyclerView>(R.id.rv_container)).scrollToPosition(letters[letter]!!)
        }
    }

    /**
     * The tip view is shown only while a finger is on the side bar.
     */
    override fun onLetterTouching(touching: Boolean) {
        //可以自己加动画效果渐显渐隐
        findViewById<QuickSideBarTipsView>(R.id.quickSideBarTipsView).visibility =
            if (touching) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Another screen changed tags; reloading from the top of the chain refreshes both modes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: TagChangedEvent) {
        if (tag != null) {
            viewModel.loadFromSQL(tag!!.kid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contact(event: SearchEvent) {

    }

    /**
     * Opens a nested TagDetailActivity for the clicked child. The current breadcrumb text becomes
     * its parentName, so "A > B" here shows as "A > B > C" in the child.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun click(event: ClickTagEvent) {
        val intent = Intent(this@TagDetailActivity, TagDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("tag", event.tag)
        intent.putExtra("parentName", binding!!.tvGuideTitle.text.toString())
        intent.putExtras(bundle)
        if (Build.VERSION.SDK_INT >= 21) {
            this@TagDetailActivity.startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(this@TagDetailActivity)
                    .toBundle()
            )
        } else {
            startActivity(intent)
        }
    }

    /**
     * Asks for confirmation first; only the right-hand action deletes, and the result returns
     * through deleteCallBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun delete(event: DeleteTagEvent) {

        simpleDialogViewModel.title.set("确定删除该群组?")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")
        SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel).setOnDialogActionListener(
            object : SimpleDialog.DialogActionListener {
                override fun onRightAction() {
                    viewModel.delete(event.tag)
                }

                override fun onLeftAction() {

                }
            }
        ).show()
    }

    /**
     * Passes an empty tagId when there is no tag, so the extra is always present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun detail(event: ToContactDetailEvent) {
        val intent = Intent(this, ContactDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("tagId", tag?.kid ?: "")
        bundle.putSerializable("contact", event.contact)
        intent.putExtras(bundle)
        if (Build.VERSION.SDK_INT >= 21) {
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(this)
                    .toBundle()
            )
        } else {
            startActivity(intent)
        }
    }

    /**
     * Removes only this contact's link to the tag, after confirmation. Nothing happens if the tag
     * is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteContact(event: DeleteContactEvent) {
        simpleDialogViewModel.title.set("确定从群组中删除该联系人?")
        simpleDialogViewModel.leftAction.set("取消")
        simpleDialogViewModel.rightAction.set("确定")
        SimpleDialog(this, R.style.DialogCallBack, simpleDialogViewModel).setOnDialogActionListener(
            object : SimpleDialog.DialogActionListener {
                override fun onRightAction() {
                    tag?.let {
                        viewModel.deleteContact(it.kid, event.contact.toTagContact())
                    }
                }

                override fun onLeftAction() {


                }
            }
        ).show()
    }

    /**
     * An app-wide refresh reloads this tag from the top of the load chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: RefreshEvent) {
        Log.e("LittleJasmine", "Refresh tagDetail")
        tag?.let {
            viewModel.loadFromSQL(it.kid)
        }
    }


    /**
     * Unregisters from all three buses so no bus keeps a reference to this destroyed activity.
     */
    override fun onDestroy() {
        eventBus.unregister(this)
        deleteEventBus.unregister(this)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
