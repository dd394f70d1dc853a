package com.evvivex.littlejasmine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.api.NetWorkSubscriber
import com.evvivex.littlejasmine.app.LittleJasmineApplication
import com.evvivex.littlejasmine.server.StubServer
import io.reactivex.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf

/**
 * What Android does when it starts the app's process, for each test: Robolectric gives every test a
 * new application but keeps static state, so the app's singletons and event bus start over here, and WorkManager
 * is started (by androidx.startup's provider on a device) for this application. The app's Rx work
 * (timers, requests and what they post to the main thread) belongs to the test that began it, and
 * work of an earlier test is dropped, as the end of its process would drop it: a late timer would
 * otherwise dismiss an earlier test's dialog, whose window Robolectric has already let go.
 */
object AppHost {
    private val singletons = listOf("AppDatabase", "ContactAttrRepository", "ContactRelationRepository",
        "ContactRepository", "GroupRepository", "LaunchRepository", "LocationRepository", "MakeCallRepository",
        "TagContactAttrRepository", "TagContactRelationRepository", "TagContactRepository", "TagsRepository")

    @Volatile private var process = 0
    private val processOfThread = ThreadLocal<Int>()

    fun start(): LittleJasmineApplication {
        val application = ApplicationProvider.getApplicationContext<LittleJasmineApplication>()
        singletons.forEach {
            Class.forName("com.evvivex.littlejasmine.data.database.$it").getDeclaredField("instance")
                .apply { isAccessible = true }.set(null, null)
        }
        ContactsManager.instance = null
        ContactsManager.init(application)
        // A new default EventBus, so screens left from earlier tests hear nothing of this one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        NetWorkSubscriber.mEventBus = EventBus.getDefault()
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(application, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        process++
        RxJavaPlugins.setScheduleHandler { work ->
            val owner = processOfThread.get() ?: process
            Runnable {
                if (owner == process) {
                    val outer = processOfThread.get()
                    processOfThread.set(owner)
                    try { work.run() } finally { processOfThread.set(outer) }
                }
            }
        }
        return application
    }
}

/**
 * The stand-in server on a free port, with the app's base-URL setting pointed at it; started in a
 * test class's @BeforeClass, before the application (which reads the setting) is created.
 */
object ServerHost {
    lateinit var server: StubServer

    fun start() {
        server = StubServer.start(0)
        System.setProperty(ApiManager.BASE_URL_PROPERTY, server.baseUrl)
    }

    fun stop() {
        server.stop()
        System.clearProperty(ApiManager.BASE_URL_PROPERTY)
    }
}

/**
 * Runs the main looper, as the device's main thread would, until done() holds or the time is up;
 * network replies and timers arrive from other threads meanwhile.
 */
fun waitUntil(timeoutMillis: Long = 10000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return done()
}

/** The texts a user sees in a view, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
