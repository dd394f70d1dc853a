package com.evvivex.littlejasmine

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.app.LittleJasmineApplication

/**
 * What Android does when it starts the app's process, for each test: Robolectric gives every test a
 * new application but keeps static state, so the app's singletons start over here, and WorkManager
 * is started (by androidx.startup's provider on a device) for this application.
 */
object AppHost {
    private val singletons = listOf("AppDatabase", "ContactAttrRepository", "ContactRelationRepository",
        "ContactRepository", "GroupRepository", "LaunchRepository", "LocationRepository", "MakeCallRepository",
        "TagContactAttrRepository", "TagContactRelationRepository", "TagContactRepository", "TagsRepository")

    fun start(): LittleJasmineApplication {
        val application = ApplicationProvider.getApplicationContext<LittleJasmineApplication>()
        singletons.forEach {
            Class.forName("com.evvivex.littlejasmine.data.database.$it").getDeclaredField("instance")
                .apply { isAccessible = true }.set(null, null)
        }
        ContactsManager.instance = null
        ContactsManager.init(application)
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(application, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        return application
    }
}
