/*
 * Room entity recording one app launch with its version, time and ad settings; shouldShowAds
 * decides whether an ad is due.
 */
package com.evvivex.littlejasmine.data.database

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity
data class Launch(
    @NonNull @PrimaryKey
    var launchId: Int,
    var appVersion: String,
    var launchTime: String,
    var adsUrl: String,
    var adsInterval: Int = 2,
    var log: String
) {
    fun shouldShowAds(lastShowAdsDate: Calendar): Boolean {
        val current = Calendar.getInstance()
        // This moves the caller's Calendar itself; for example, last shown at 10:00 with
        // adsInterval 2 gives true only after 12:00.
        lastShowAdsDate.add(Calendar.HOUR_OF_DAY, adsInterval)
        return current > lastShowAdsDate}

    override fun toString(): String {
        return "$launchId" + "_" + appVersion + "_" + launchTime + "_" + adsUrl + "_" + adsInterval + "_" + log}
}
