/*
 * Sets up app-wide services when the process starts and keeps a registry of live activities.
 * onCreate calls init, which initializes ContactsManager and ApiManager and adds an interceptor
 * that stamps each request with token, uid and local time. It then opens the stored font-size
 * preference and registers this class for activity lifecycle callbacks. The callbacks fill and
 * empty activityList, which setAppFontSize and finishAllActivity walk to restyle or close every
 * activity still alive.
 */
package com.evvivex.littlejasmine.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.preference.PreferenceManager

import androidx.multidex.MultiDex

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.evvivex.littlejasmine.api.ApiManager
import com.evvivex.littlejasmine.api.ContactsManager
import com.evvivex.littlejasmine.utilities.CrashHandler
import com.evvivex.littlejasmine.utilities.FileUtils
import com.evvivex.littlejasmine.utilities.TimeUtils

import okhttp3.Interceptor

class LittleJasmineApplication : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Last font scale applied; setAppFontSize compares against it so the preference is written
     * only on a real change.
     */
    private var fontScale = 1.0f

    public companion object {
        const val Debug = true
        const val packageName = "LittleJasmine"
        const val TAG = packageName
        /**
         * 48 hours in milliseconds: 48 × 3600 × 1000 = 172,800,000, which fits in an Int.
         */
        const val PermissionDelay: Int = 48 * 3600 * 1000
    }

    /**
     * Holds each activity from onActivityCreated until onActivityDestroyed.
     */
    private lateinit var activityList: ArrayList<Activity>
    override fun onCreate() {
        super.onCreate()
        init()
    }

    fun init() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure()
        }
        // preferenceFontSize must be assigned before getFontScale runs, and activityList must
        // exist before callbacks are registered.
        ContactsManager.init(this)
        ApiManager.init(this)
        ApiManager.addInterceptor(mTokenInterceptor)
        rxPreferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(this))
        preferenceFontSize = rxPreferences.getFloat("fontSize");
        // init is public, so the guard keeps an existing list if init runs again.
        if (!this::activityList.isInitialized) activityList = ArrayList<Activity>()
        fontScale = getFontScale()
        registerActivityLifecycleCallbacks(this)
    }

    private fun initCrash() {
        FileUtils.init()
        CrashHandler.getInstance().init(this)
    }

    private fun getAppName(pID: Int): String? {
        var processName: String? = null
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        val iterator: Iterator<ActivityManager.RunningAppProcessInfo?> = runningProcesses.iterator()
        val pm = this.packageManager
        while (iterator.hasNext()) {
            val info = iterator.next() as ActivityManager.RunningAppProcessInfo
            try {
                if (info.pid == pID) {
                    processName = info.processName
                    return processName
                }
            } catch (e: java.lang.Exception) {
            }
        }
        return processName
    }


    // Appends token, uid and local time as query parameters to every request
    private val mTokenInterceptor = Interceptor { chain ->
        val original = chain.request()
        // addQueryParameter appends rather than replaces, so a request already carrying token gets
        // a second one.
        val newUrl = original.url.newBuilder().addQueryParameter("token", ContactsManager.getInstance()?.token)
                .addQueryParameter("uid", ContactsManager.getInstance()?.uId)
                .addQueryParameter("time", TimeUtils.getLocalTime()).build()
        val request = original.newBuilder()
                .url(newUrl)
                .build()
        // Returns the response for the rewritten request as this interceptor's result.
        chain.proceed(request)
    }

    private lateinit var rxPreferences: RxSharedPreferences
    private lateinit var preferenceFontSize: Preference<Float>

    /**
     * Reads the stored value; throws if called before init assigns preferenceFontSize.
     */
    fun getFontScale(): Float {
        return preferenceFontSize.get()
    }

    /**
     * Each tracked activity gets the new scale and is recreated. The save sits inside the loop, so
     * the first activity saves it and the rest see it already equal. For example, going from 1.0
     * to 1.3 with three activities recreates all three but writes the preference once. With no
     * activities nothing is saved.
     */
    fun setAppFontSize(scale: Float) {
        activityList.forEach {
            val resources = it.resources
            if (resources != null) {
                val c = resources.configuration
                c.fontScale = scale
                resources.updateConfiguration(c, resources.displayMetrics)
                it.recreate()
                if (fontScale != scale) {
                    fontScale = scale
                    preferenceFontSize.set(scale)
                }
            }
        }
    }

    /**
     * Activities leave the list only later, through onActivityDestroyed.
     */
    fun finishAllActivity() {
        activityList.forEach {
            if (Build.VERSION.SDK_INT >= 21) {
                it.finishAfterTransition()
            } else {
                it.finish()
            }
        }
    }

    /**
     * The contains check keeps an activity from being listed twice.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!activityList.contains(activity)) {
            activityList.add(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }

    /**
     * MultiDex is installed here, before onCreate, so classes in secondary dex files can load
     * during init.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

}
