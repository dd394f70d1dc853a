/*
 * Stand-in for AMap's location service (com.amap.api.location), which needs AMap's cloud and an
 * API key. Written from the app's calls: startLocation() takes the newest last known location of
 * the enabled providers of Android's LocationManager (or, if there is none, asks one provider for
 * a single update), turns it into a city with Android's Geocoder (locality, else admin area) on a
 * background thread, and reports one AMapLocation to the listener on the main thread. When no
 * location or no city can be had (no provider, no permission, no geocoder) the AMapLocation's city
 * is null, so the app's own fallback runs. stopLocation() cancels a pending request and any report
 * not yet delivered.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private LocationManager manager;
    private LocationListener pending;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        manager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            report(null);
            return;
        }
        try {
            List<String> providers = manager.getProviders(true);
            Location best = null;
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                geocode(best);
            } else if (providers.isEmpty()) {
                report(null);
            } else {
                String provider = providers.contains(LocationManager.NETWORK_PROVIDER)
                        ? LocationManager.NETWORK_PROVIDER : providers.get(0);
                pending = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        pending = null;
                        geocode(location);
                    }

                    // Abstract before API 30, so implemented here.
                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
                manager.requestSingleUpdate(provider, pending, Looper.getMainLooper());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            pending = null;
            report(null);
        }
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
        if (manager != null && pending != null) {
            manager.removeUpdates(pending);
        }
        pending = null;
    }

    private void geocode(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String city = null;
                try {
                    if (Geocoder.isPresent()) {
                        List<Address> addresses = new Geocoder(context, Locale.getDefault())
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            Address address = addresses.get(0);
                            city = address.getLocality();
                            if (city == null || city.isEmpty()) {
                                city = address.getAdminArea();
                            }
                        }
                    }
                } catch (Exception e) {
                    city = null; // no network or no geocoder backend: report no city
                }
                report(city);
            }
        }, "AMapLocationClient").start();
    }

    /** Delivers one result on the main thread, unless stopLocation() came first. */
    private void report(final String city) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    started = false;
                    listener.onLocationChanged(new AMapLocation(city));
                }
            }
        });
    }
}
