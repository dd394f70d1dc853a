/*
 * Fills groups with all group enterprises on construction. On request it fills contacts with the
 * current user's contacts that share a name. Both are set synchronously from the repositories.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.Group
import com.evvivex.littlejasmine.data.database.GroupRepository

class CheckContactViewModel(
    application: Application,
    private val groupRepository: GroupRepository,
    private val contactRepository: ContactRepository
) : BaseAndroidViewModel(application) {

    val groups = MutableLiveData<List<Group>>()
    val contacts = MutableLiveData<List<Contact>>()

    init {
        groups.value = groupRepository.getAllGroupEnterprises()
    }

    fun checkContact() {
        // The !! throws if ContactsManager has no instance or no uId; the result replaces contacts
        // wholesale.
        contacts.value = contactRepository.checkContactWithTheSameName(ContactsManager.getInstance()?.uId!!)
    }

}
