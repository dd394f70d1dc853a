package com.evvivex.littlejasmine

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.evvivex.littlejasmine.app.LittleJasmineApplication

/**
 * What Android does when it starts the app's process: WorkManager is started (by androidx.startup's
 * provider on a device). Robolectric keeps WorkManager's static instance from test to test, so each
 * test gets its own, bound to that test's application.
 */
object AppHost {
    fun start(): LittleJasmineApplication {
        val application = ApplicationProvider.getApplicationContext<LittleJasmineApplication>()
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(application, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        return application
    }
}
