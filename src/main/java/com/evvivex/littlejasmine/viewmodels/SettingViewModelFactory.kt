/*
 * Builds SettingViewModel for ViewModelProvider, because that view model needs the application and
 * eight repositories that a no-argument factory cannot supply. The factory only holds these
 * references and passes them on in the constructor's order.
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
import com.evvivex.littlejasmine.data.database.TagsRepository

/**
 * The constructor values are kept and reused, so every create call shares the same repository
 * instances.
 */
class SettingViewModelFactory(
    private val application: Application,
    private val contactRepository: ContactRepository,
    private val groupRepository: GroupRepository,
    private val tagContactRepository: TagContactRepository,
    private val tagContactRelationRepository: TagContactRelationRepository,
    private val tagsRepository: TagsRepository,
    private val contactAttrRepository: ContactAttrRepository,
    private val makeCallRepository: MakeCallRepository,
    private val contactRelationRepository: ContactRelationRepository
) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not checked: each call builds a new SettingViewModel and casts it to T
         * without a check, so this factory serves only requests for SettingViewModel.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = with(modelClass) {
            SettingViewModel(
                application,
                contactRepository,
                groupRepository,
                tagContactRepository,
                tagContactRelationRepository,
                tagsRepository,
                contactAttrRepository,
                makeCallRepository,
                contactRelationRepository
            ) as T
        }
}
