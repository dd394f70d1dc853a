/*
 * Declares one DiffUtil item callback per list, each a KeyDiffCallback fixed to an item type and
 * to the field that serves as its key. A subclass only picks that field, such as kid, id, name or
 * title. Types shared by several lists still get separate classes, such as the three for Group and
 * the three for Tags.
 */
package com.evvivex.littlejasmine.adapters

import androidx.recyclerview.widget.DiffUtil

import com.evvivex.littlejasmine.data.ContactDetail
import com.evvivex.littlejasmine.data.ContactEdit
import com.evvivex.littlejasmine.data.communication.CallLog
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.Tags
import com.evvivex.littlejasmine.data.group.CompanyList
import com.evvivex.littlejasmine.data.life.CategoryDetailList
import com.evvivex.littlejasmine.data.life.CategoryList
import com.evvivex.littlejasmine.data.life.FindList
import com.evvivex.littlejasmine.data.setting.BackupContacts
import com.evvivex.littlejasmine.data.setting.CheckContact
import com.evvivex.littlejasmine.data.setting.FontSize

/**
 * The adapters' item callbacks: rows are matched by their key and always rebound, since the items'
 * equals is identity or, for the entities, compares only their keys, and can't tell an edited row
 * from an unchanged one.
 */
open class KeyDiffCallback<T : Any>(private val key: (T) -> Any) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)

    /**
     * false makes DiffUtil report a change for every matched pair, so even an identical new list
     * rebinds each visible row.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T) = false
}

class BackupContactsDiffCallback : KeyDiffCallback<BackupContacts.DataBeanX.DataBean>({ it.id })
/**
 * The key is the nested call's kid, so the CallLog's own fields play no part in matching.
 */
class CallLogDiffCallback : KeyDiffCallback<CallLog>({ it.call.kid })
class CheckContactDiffCallback : KeyDiffCallback<CheckContact>({ it.name })
class CheckContactItemDiffCallback : KeyDiffCallback<Contact>({ it.kid })
class ContactDetailDiffCallback : KeyDiffCallback<ContactDetail>({ it.kid })
class ContactEditDiffCallback : KeyDiffCallback<ContactEdit>({ it.kid })
class DownloadContactsDiffCallback : KeyDiffCallback<CompanyList.DataBeanX.DataBean>({ it.id })
class FontSizeDiffCallback : KeyDiffCallback<FontSize>({ it.name })
class GroupDiffCallback : KeyDiffCallback<Group>({ it.kid })
class GroupDepartmentDiffCallback : KeyDiffCallback<Group>({ it.kid })
class LifeHotDiffCallback : KeyDiffCallback<CategoryDetailList.DataBean>({ it.id })
/**
 * Entries are matched by title, so two entries with the same title are treated as the same item.
 */
class LifeListDiffCallback : KeyDiffCallback<FindList.DataBean>({ it.title })
class LifeTypeDiffCallback : KeyDiffCallback<CategoryList.DataBean>({ it.id })
class ResumeTagDiffCallback : KeyDiffCallback<Tags>({ it.kid })
class SearchContactDiffCallback : KeyDiffCallback<Contact>({ it.kid })
class SearchGroupDiffCallback : KeyDiffCallback<Group>({ it.kid })
class TagDiffCallback : KeyDiffCallback<Tags>({ it.kid })
class TagDetailDiffCallback : KeyDiffCallback<Tags>({ it.kid })
