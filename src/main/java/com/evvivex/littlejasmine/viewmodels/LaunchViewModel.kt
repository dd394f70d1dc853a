/*
 * Reads the most recent launch record into launchInfo at construction and appends a new record
 * numbered one past a given record.
 */
package com.evvivex.littlejasmine.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.evvivex.littlejasmine.R
import com.evvivex.littlejasmine.base.BaseAndroidViewModel
import com.evvivex.littlejasmine.data.database.Launch
import com.evvivex.littlejasmine.data.database.LaunchRepository
import com.evvivex.littlejasmine.utilities.TimeUtils

class LaunchViewModel(application: Application, private val launchRepository: LaunchRepository) : BaseAndroidViewModel(application) {
    val launchInfo: MutableLiveData<Launch> = MutableLiveData()

    init {
        launchInfo.value = launchRepository.getLastLaunchInfo()
    }

    fun addLaunchInfo(lastLaunchInfo: Launch) {
        // The id is the given record's id plus one, so a last launchId of 4 yields 5. The time is
        // TimeUtils.localTimeLong formatted as yyyy-MM-dd HH:mm:ss, and the image is stored as the
        // resource id converted to a string.
        val launch = Launch(lastLaunchInfo.launchId + 1, "???", TimeUtils.timeLongToString(TimeUtils.localTimeLong, "yyyy-MM-dd HH:mm:ss"), R.mipmap.image_launch.toString(), 2, "start app in ${lastLaunchInfo.launchId} times...")
        // Logs at error level, with the message text used as the log tag.
        Log.e("EvviVex start app in ${lastLaunchInfo.launchId} times...", launch.toString())
        launchRepository.addLaunchInfo(launch)
    }
}
