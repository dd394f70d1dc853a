/*
 * Stand-in for AMap's location service (com.amap.api.location), which needs AMap's cloud and an
 * API key: the result AMapLocationClient reports. Written from the app's calls, which read only
 * the city; getCity() is null when no location or no city could be had.
 */
package com.amap.api.location;

public class AMapLocation {
    private final String city;

    AMapLocation(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
