/*
 * Builds DeveloperDivisionViewModel for a ViewModelProvider, since the view model needs an
 * Application and seven repositories that the default no-argument factory cannot supply. The
 * caller passes every dependency once, and the factory keeps them for create.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evvivex.littlejasmine.data.database.ContactAttrRepository
import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.MakeCallRepository
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository

class DeveloperDivisionViewModelFactory(private val application: Application,
                                        private val groupRepository: GroupRepository,
                                        private val contactRepository: ContactRepository,
                                        private val tagContactRepository: TagContactRepository,
                                        private val tagsContactRelationRepository: TagContactRelationRepository,
                                        private val contactAttrRepository: ContactAttrRepository,
                                        private val makeCallRepository: MakeCallRepository,
                                        private val contactRelationRepository: ContactRelationRepository)
    : ViewModelProvider.NewInstanceFactory() {
    /**
     * Always constructs a DeveloperDivisionViewModel from the stored dependencies without
     * inspecting modelClass, then casts it to T. Passing any other class would not fail here but
     * when the caller uses the result as that type.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DeveloperDivisionViewModel(
            application,
            groupRepository,
            contactRepository,
            tagContactRepository,
            tagsContactRelationRepository,
            contactAttrRepository,
            makeCallRepository,
            contactRelationRepository
        ) as T
    }
}
