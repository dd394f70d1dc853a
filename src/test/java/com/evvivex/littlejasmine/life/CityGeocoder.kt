package com.evvivex.littlejasmine.life

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The Geocoder for the location tests. Robolectric's ShadowGeocoder answers per Geocoder object
 * (setFromLocation on the shadow of one instance), but the AMap stand-in makes its own Geocoder on
 * its own thread, so this shadow answers every Geocoder with the addresses set here.
 */
@Implements(Geocoder::class)
class CityGeocoder {
    companion object {
        @Volatile
        var addresses: List<Address> = emptyList()

        @JvmStatic
        @Implementation
        fun isPresent(): Boolean = true

        fun city(name: String) = listOf(Address(java.util.Locale.CHINA).apply { locality = name; adminArea = name })
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)
}
