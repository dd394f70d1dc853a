/*
 * Stand-in for AMap's location service (com.amap.api.location), which needs AMap's cloud and an
 * API key: the listener AMapLocationClient reports to, on the main thread. Written from the app's
 * calls.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
