/*
 * Builds the ViewModel factories that screens use, giving each one the Application and whichever
 * repositories its constructor needs. Every repository is reached the same way: a private getter
 * takes the Context, calls AppDatabase.getInstance, picks one DAO from it and passes that DAO to
 * the repository's getInstance. The object holds no fields, so nothing is cached here, and each
 * provide call repeats that lookup chain for every repository it passes. Factories whose
 * constructor takes only the Application skip the database entirely, and
 * provideSimpleDialogViewModelFactory takes no arguments at all.
 */
package com.evvivex.littlejasmine.utilities

import android.app.Application
import android.content.Context

import com.evvivex.littlejasmine.data.database.AppDatabase
import com.evvivex.littlejasmine.data.database.ContactAttrRepository
import com.evvivex.littlejasmine.data.database.ContactRelationRepository
import com.evvivex.littlejasmine.data.database.ContactRepository
import com.evvivex.littlejasmine.data.database.GroupRepository
import com.evvivex.littlejasmine.data.database.LaunchRepository
import com.evvivex.littlejasmine.data.database.LocationRepository
import com.evvivex.littlejasmine.data.database.MakeCallRepository
import com.evvivex.littlejasmine.data.database.TagContactAttrRepository
import com.evvivex.littlejasmine.data.database.TagContactRelationRepository
import com.evvivex.littlejasmine.data.database.TagContactRepository
import com.evvivex.littlejasmine.data.database.TagsRepository
import com.evvivex.littlejasmine.viewmodels.AddInformationViewModelFactory
import com.evvivex.littlejasmine.viewmodels.BackupContactsViewModelFactory
import com.evvivex.littlejasmine.viewmodels.CallBackDialogViewModelFactory
import com.evvivex.littlejasmine.viewmodels.CallLogViewModelFactory
import com.evvivex.littlejasmine.viewmodels.ChangePasswordViewModelFactory
import com.evvivex.littlejasmine.viewmodels.CheckContactViewModelFactory
import com.evvivex.littlejasmine.viewmodels.CompanyDetailViewModelFactory
import com.evvivex.littlejasmine.viewmodels.ContactDetailViewModelFactory
import com.evvivex.littlejasmine.viewmodels.ContactEditViewModelFactory
import com.evvivex.littlejasmine.viewmodels.CreateTagViewModelFactory
import com.evvivex.littlejasmine.viewmodels.DeveloperDivisionViewModelFactory
import com.evvivex.littlejasmine.viewmodels.DirectoryViewModelFactory
import com.evvivex.littlejasmine.viewmodels.DownloadContactsViewModelFactory
import com.evvivex.littlejasmine.viewmodels.FontSizeViewModelFactory
import com.evvivex.littlejasmine.viewmodels.GroupViewModelFactory
import com.evvivex.littlejasmine.viewmodels.LaunchViewModelFactory
import com.evvivex.littlejasmine.viewmodels.LifeListViewModelFactory
import com.evvivex.littlejasmine.viewmodels.LifeViewModelFactory
import com.evvivex.littlejasmine.viewmodels.LocalContactsListViewModelFactory
import com.evvivex.littlejasmine.viewmodels.LocationViewModelFactory
import com.evvivex.littlejasmine.viewmodels.LoginViewModelFactory
import com.evvivex.littlejasmine.viewmodels.LogoffViewModelFactory
import com.evvivex.littlejasmine.viewmodels.LoosePasswordViewModelFactory
import com.evvivex.littlejasmine.viewmodels.RegisterViewModelFactory
import com.evvivex.littlejasmine.viewmodels.ReportViewModelFactory
import com.evvivex.littlejasmine.viewmodels.ResumeTagViewModelFactory
import com.evvivex.littlejasmine.viewmodels.SearchViewModelFactory
import com.evvivex.littlejasmine.viewmodels.SettingViewModelFactory
import com.evvivex.littlejasmine.viewmodels.SimpleDialogViewModelFactory
import com.evvivex.littlejasmine.viewmodels.TagDetailViewModelFactory
import com.evvivex.littlejasmine.viewmodels.WebViewModelFactory

/**
 * As a Kotlin object it is a single stateless instance, so its functions can be called from any
 * screen in any order without setup.
 */
object InjectorUtils {

    /**
     * Wraps the launch DAO and is used only by provideLaunchViewModelFactory; the database is
     * looked up again on every call.
     */
    private fun getLaunchRepository(context: Context): LaunchRepository {
        return LaunchRepository.getInstance(AppDatabase.getInstance(context).launchDao())
    }

    /**
     * The Application goes straight to the factory, while the separate context argument is used
     * only to reach the database; callers may pass the same object for both, since an Application
     * is a Context.
     */
    fun provideLaunchViewModelFactory(
            application: Application,
            context: Context
    ): LaunchViewModelFactory {
        return LaunchViewModelFactory(application, getLaunchRepository(context))
    }

    /**
     * Like the other single-argument providers, this one needs no repository, so no database
     * lookup happens.
     */
    fun provideLoginViewModelFactory(application: Application): LoginViewModelFactory {
        return LoginViewModelFactory(application)
    }

    fun provideLoosePasswordViewModelFactory(application: Application): LoosePasswordViewModelFactory {
        return LoosePasswordViewModelFactory(application)
    }

    fun provideWebViewModelFactory(application: Application): WebViewModelFactory {
        return WebViewModelFactory(application)
    }

    fun provideRegisterViewModelFactory(application: Application): RegisterViewModelFactory {
        return RegisterViewModelFactory(application)
    }

    fun provideLogoffViewModelFactory(application: Application): LogoffViewModelFactory {
        return LogoffViewModelFactory(application)
    }

    fun provideChangePasswordViewModelFactory(application: Application): ChangePasswordViewModelFactory {
        return ChangePasswordViewModelFactory(application)
    }

    /**
     * Contact data comes from groupContactDao; getter names follow the repository types rather
     * than the DAO names, so check the DAO call when wiring a new repository.
     */
    private fun getContactRepository(context: Context): ContactRepository {
        return ContactRepository.getInstance(AppDatabase.getInstance(context).groupContactDao())
    }

    /**
     * Attribute repository from groupContactAttrDao, passed to six factories.
     */
    private fun getContactAttrRepository(context: Context): ContactAttrRepository {
        return ContactAttrRepository.getInstance(AppDatabase.getInstance(context).groupContactAttrDao())
    }

    /**
     * Arguments are positional, and their order differs from factory to factory (here contact,
     * group, relation), so a new or reordered repository must match that factory's constructor.
     */
    fun provideDirectoryViewModelFactory(
        application: Application,
        context: Context
    ): DirectoryViewModelFactory {
        return DirectoryViewModelFactory(application,
                getContactRepository(context),
                getGroupEnterpriseRepository(context),
                getContactRelationRepository(context)
        )
    }

    /**
     * Named for the enterprise DAO it wraps but returns a GroupRepository; every provider that
     * needs group data goes through this getter.
     */
    private fun getGroupEnterpriseRepository(context: Context): GroupRepository {
        return GroupRepository.getInstance(AppDatabase.getInstance(context).groupEnterpriseDao())
    }

    /**
     * Relation repository from contactRelationDao, passed to seven factories.
     */
    private fun getContactRelationRepository(context: Context): ContactRelationRepository {
        return ContactRelationRepository.getInstance(AppDatabase.getInstance(context).contactRelationDao())
    }

    /**
     * Receives six repositories, so six database lookups run per call, mixing group, contact and
     * attribute data with tag and call records.
     */
    fun provideGroupViewModelFactory(
        application: Application,
        context: Context
    ): GroupViewModelFactory {
        return GroupViewModelFactory(application,
                getGroupEnterpriseRepository(context),
                getContactRepository(context),
                getContactAttrRepository(context),
                getTagContactRepository(context),
                getTagContactRelationRepository(context),
                getMakeCallRepository(context)
        )
    }

    fun provideLifeViewModelFactory(application: Application): LifeViewModelFactory {
        return LifeViewModelFactory(application)
    }

    /**
     * Takes the widest set, eight repositories, in the same order as
     * provideBackupContactsViewModelFactory; a repository added to one factory's constructor is
     * not added to the other.
     */
    fun provideSettingViewModelFactory(
        application: Application,
        context: Context
    ): SettingViewModelFactory {
        return SettingViewModelFactory(application,
                getContactRepository(context),
                getGroupEnterpriseRepository(context),
                getTagContactRepository(context),
                getTagContactRelationRepository(context),
                getTagsRepository(context),
                getContactAttrRepository(context),
                getMakeCallRepository(context),
                getContactRelationRepository(context)
        )
    }

    fun provideFontSizeViewModelFactory(application: Application): FontSizeViewModelFactory {
        return FontSizeViewModelFactory(application)
    }

    fun provideReportViewModelFactory(application: Application): ReportViewModelFactory {
        return ReportViewModelFactory(application)
    }

    /**
     * Passes the same three repositories, in the same order, as provideDirectoryViewModelFactory.
     */
    fun provideDownloadContactsViewModelFactory(
        application: Application,
        context: Context
    ): DownloadContactsViewModelFactory {
        return DownloadContactsViewModelFactory(application,
                getContactRepository(context),
                getGroupEnterpriseRepository(context),
                getContactRelationRepository(context)
        )
    }

    fun provideCompanyDetailViewModelFactory(application: Application): CompanyDetailViewModelFactory {
        return CompanyDetailViewModelFactory(application)
    }

    /**
     * Seven repositories; unlike provideGroupViewModelFactory the attribute repository comes after
     * the tag ones, so copy argument lists between providers with care.
     */
    fun provideDeveloperDivisionViewModelFactory(
        application: Application,
        context: Context
    ): DeveloperDivisionViewModelFactory {
        return DeveloperDivisionViewModelFactory(application,
                getGroupEnterpriseRepository(context),
                getContactRepository(context),
                getTagContactRepository(context),
                getTagContactRelationRepository(context),
                getContactAttrRepository(context),
                getMakeCallRepository(context),
                getContactRelationRepository(context)
        )
    }

    /**
     * Group comes before contact here, the reverse of provideSearchViewModelFactory.
     */
    fun provideCheckContactViewModelFactory(
        application: Application,
        context: Context
    ): CheckContactViewModelFactory {
        return CheckContactViewModelFactory(application,
                getGroupEnterpriseRepository(context),
                getContactRepository(context)
        )
    }

    /**
     * Needs only the call record repository.
     */
    fun provideLifeListViewModelFactory(
        application: Application,
        context: Context
    ): LifeListViewModelFactory {
        return LifeListViewModelFactory(application, getMakeCallRepository(context))
    }

    fun provideCallLogViewModelFactory(
        application: Application,
        context: Context
    ): CallLogViewModelFactory {
        return CallLogViewModelFactory(application,
                getMakeCallRepository(context),
                getContactRepository(context)
        )
    }

    /**
     * The only provider that uses getTagContactAttrRepository, passing all four tag repositories
     * after the contact, group and relation ones.
     */
    fun provideLocalContactsListViewModelFactory(
        application: Application,
        context: Context
    ): LocalContactsListViewModelFactory {
        return LocalContactsListViewModelFactory(application,
                getGroupEnterpriseRepository(context),
                getContactRepository(context),
                getContactRelationRepository(context),
                getTagsRepository(context),
                getTagContactRelationRepository(context),
                getTagContactRepository(context),
                getTagContactAttrRepository(context)
        )
    }

    /**
     * Tags come from tagsDao; this repository is shared by the tag screens and by the settings,
     * backup and local list factories.
     */
    private fun getTagsRepository(context: Context): TagsRepository {
        return TagsRepository.getInstance(AppDatabase.getInstance(context).tagsDao())
    }

    /**
     * Passed to eight factories, always next to the tag contact repository.
     */
    private fun getTagContactRelationRepository(context: Context): TagContactRelationRepository {
        return TagContactRelationRepository.getInstance(AppDatabase.getInstance(context).tagContactRelationDao())
    }

    private fun getTagContactRepository(context: Context): TagContactRepository {
        return TagContactRepository.getInstance(AppDatabase.getInstance(context).tagContactDao())
    }

    private fun getTagContactAttrRepository(context: Context): TagContactAttrRepository {
        return TagContactAttrRepository.getInstance(AppDatabase.getInstance(context).tagContactAttrDao())
    }

    /**
     * The function name and the factory type differ; callers use provideMyTagViewModelFactory, so
     * renaming one does not rename the other.
     */
    fun provideMyTagViewModelFactory(application: Application, context: Context): CreateTagViewModelFactory {
        return CreateTagViewModelFactory(application, getTagsRepository(context))
    }

    /**
     * Takes the same three tag repositories, in the same order, as
     * provideResumeTagViewModelFactory.
     */
    fun provideTagDetailViewModelFactory(application: Application, context: Context): TagDetailViewModelFactory {
        return TagDetailViewModelFactory(application,
                getTagsRepository(context),
                getTagContactRelationRepository(context),
                getTagContactRepository(context)
        )
    }

    fun provideResumeTagViewModelFactory(application: Application, context: Context): ResumeTagViewModelFactory {
        return ResumeTagViewModelFactory(application,
                getTagsRepository(context),
                getTagContactRelationRepository(context),
                getTagContactRepository(context)
        )
    }

    /**
     * Contact then group, two database lookups per call.
     */
    fun provideSearchViewModelFactory(application: Application, context: Context): SearchViewModelFactory {
        return SearchViewModelFactory(application,
                getContactRepository(context),
                getGroupEnterpriseRepository(context)
        )
    }

    /**
     * Backs the call record providers; seven factories receive it.
     */
    private fun getMakeCallRepository(context: Context): MakeCallRepository {
        return MakeCallRepository.getInstance(AppDatabase.getInstance(context).makeCallDao())
    }

    /**
     * Six repositories: contact and call records first, then group, tag and attribute data.
     */
    fun provideContactDetailViewModelFactory(application: Application, context: Context): ContactDetailViewModelFactory {
        return ContactDetailViewModelFactory(application,
                getContactRepository(context),
                getMakeCallRepository(context),
                getGroupEnterpriseRepository(context),
                getTagContactRepository(context),
                getTagContactRelationRepository(context),
                getContactAttrRepository(context)
        )
    }

    /**
     * Only contact, attribute and relation repositories; no group or tag data is passed.
     */
    fun provideContactEditViewModelFactory(application: Application, context: Context): ContactEditViewModelFactory {
        return ContactEditViewModelFactory(application,
                getContactRepository(context),
                getContactAttrRepository(context),
                getContactRelationRepository(context)
        )
    }

    fun provideAddInformationViewModelFactory(application: Application): AddInformationViewModelFactory {
        return AddInformationViewModelFactory(application)
    }

    fun provideCallBackDialogViewModelFactory(application: Application): CallBackDialogViewModelFactory {
        return CallBackDialogViewModelFactory(application)
    }

    /**
     * Same eight repositories and order as provideSettingViewModelFactory.
     */
    fun provideBackupContactsViewModelFactory(application: Application, context: Context): BackupContactsViewModelFactory {
        return BackupContactsViewModelFactory(application,
                getContactRepository(context),
                getGroupEnterpriseRepository(context),
                getTagContactRepository(context),
                getTagContactRelationRepository(context),
                getTagsRepository(context),
                getContactAttrRepository(context),
                getMakeCallRepository(context),
                getContactRelationRepository(context)
        )
    }

    /**
     * Takes no Application or Context, so it can be called before either is at hand.
     */
    fun provideSimpleDialogViewModelFactory(): SimpleDialogViewModelFactory {
        return SimpleDialogViewModelFactory()
    }

    /**
     * Location data is reached only through this getter and provideLocationViewModelFactory.
     */
    private fun getLocationRepository(context: Context): LocationRepository {
        return LocationRepository.getInstance(AppDatabase.getInstance(context).locationDao())
    }

    fun provideLocationViewModelFactory(
        application: Application,
        context: Context
    ): LocationViewModelFactory {
        return LocationViewModelFactory(application, getLocationRepository(context))
    }

}
