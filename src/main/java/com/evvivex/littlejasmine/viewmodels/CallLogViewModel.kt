/*
 * Exposes the current user's call records and a chosen set of contacts as LiveData, read
 * synchronously from the repositories. Because setting LiveData.value is involved, these methods
 * must run on the main thread.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Contact
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.MakeCall
import com.evvivex.littlejasmine.data.database.MakeCallRepository

class CallLogViewModel(
    application: Application,
    private val makeCallRepository: MakeCallRepository,
    private val contactRepository: ContactRepository
) : BaseAndroidViewModel(application) {

    val callList = MutableLiveData<List<MakeCall>>()
    val contacts = MutableLiveData<List<Contact>>()

    /**
     * Loads the call list as soon as the ViewModel is built.
     */
    init {
        loadFromSQL()
    }

    fun loadFromSQL() {
        // The !! throws if ContactsManager has no instance or no uId, which also makes
        // construction fail.
        callList.value = makeCallRepository.getMakeCallByUserId(ContactsManager.getInstance()?.uId!!)
    }

    fun getContactFromSQL(kidList: List<String>) {
        contacts.value = contactRepository.getGroupContactsByKIdList(kidList)
    }

    /**
     * Only removes the row; callList keeps its old list until loadFromSQL runs again.
     */
    fun deleteCallLog(call: MakeCall) {
        makeCallRepository.delete(call)
    }

}
