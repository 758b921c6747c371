/*
 * Keeps one process-wide location state: startLocation requests permission where it can, and
 * requestLocation then reports the newest last-known fix from the enabled providers and asks for
 * one fresh fix. Every fix goes through onLocation, which on a new thread fills a new AMapAddress
 * with the coordinates and, when a Geocoder exists, the first address found for them. That object
 * replaces the address field and is posted to the LiveData, so pollers of getAddress and observers
 * see the same values. One start can deliver two values, the cached fix and then the fresh one.
 */
package com.alnevex.me.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.alnevex.me.interfac.OnPermissionsResultI;
import com.alnevex.me.model.AMapAddress;

import java.util.List;
import java.util.Locale;

/**
 * The device's position from Android's location service, with the city and street that the
 * Geocoder finds for it. Until a fix arrives getAddress() holds zeros.
 */
public class UnitLocation {

    private static UnitLocation instance;

    /**
     * volatile because geocoding threads write the field while other threads read it; each fix
     * assigns a new object rather than changing the old one.
     */
    private volatile AMapAddress address = new AMapAddress();
    /**
     * Values are posted from background threads, and a plain MutableLiveData hands its latest
     * value to a new observer once its owner is active.
     */
    private final MutableLiveData<AMapAddress> liveData = new MutableLiveData<>();

    public static UnitLocation getInstance() {
        if (instance == null) {
            synchronized (UnitLocation.class) {
                if (instance == null) {
                    instance = new UnitLocation();
                }
            }
        }
        return instance;
    }

    private UnitLocation() {
    }

    /**
     * The last position found; never null.
     */
    public AMapAddress getAddress() {
        return address;
    }

    /**
     * The observer gets each position found while the owner is active.
     */
    public void observerLocation(LifecycleOwner owner, Observer<AMapAddress> observer) {
        liveData.observe(owner, observer);
    }

    /**
     * Asks for the location permission when the activity can, then takes the last known position
     * at once and one fresh fix.
     */
    public void startLocation(final Activity activity) {
        if (activity instanceof FragmentActivity) {
            new UnitPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .checkAndRequestPermission((FragmentActivity) activity, new OnPermissionsResultI() {
                        @Override
                        public void onResult(boolean[] results) {
                            // The results follow the order the permissions were given, fine then
                            // coarse, and either one is enough.
                            if (results[0] || results[1]) {
                                // The application context is kept so the location callback and
                                // Geocoder do not hold on to the activity.
                                requestLocation(activity.getApplicationContext());
                            }
                        }
                    });
        } else {
            // Without a FragmentActivity no permission is requested; if it is missing,
            // requestLocation ends in its SecurityException branch.
            requestLocation(activity.getApplicationContext());
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation(final Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        try {
            // Only enabled providers are listed, so a disabled GPS is never asked.
            List<String> providers = manager.getProviders(true);
            Location last = null;
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                // The newest fix by time wins, so a GPS fix at 1000 and a network fix at 1500 give
                // the network fix.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                onLocation(context, last);
            }
            // The network provider is preferred over GPS; when neither is enabled only the
            // last-known fix, if any, is reported.
            String provider = providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                    : providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) return;
            // A single update calls the listener once on the main looper.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onLocation(context, location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // A missing permission surfaces here; it is logged and no further fix is delivered.
            UtilLog.urle(e.getMessage());
        }
    }

    /**
     * The Geocoder may go to the network, so the address is looked up off the main thread.
     */
    private void onLocation(final Context context, final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AMapAddress a = new AMapAddress();
                a.lat = location.getLatitude();
                a.lon = location.getLongitude();
                a.provider = location.getProvider();
                if (Geocoder.isPresent()) {
                    try {
                        List<Address> list = new Geocoder(context, Locale.getDefault())
                                .getFromLocation(a.lat, a.lon, 1);
                        if (list != null && !list.isEmpty()) {
                            Address found = list.get(0);
                            // Any of these fields can be null when the address lacks that part.
                            a.Country = found.getCountryName();
                            a.province = found.getAdminArea();
                            a.cityName = found.getLocality();
                            a.district = found.getSubLocality();
                            a.street = found.getThoroughfare();
                            a.streetNo = found.getSubThoroughfare();
                            a.poiName = found.getFeatureName();
                        }
                    } catch (Exception e) {
                        UtilLog.urle(e.getMessage());
                    }
                }
                // The address is replaced even when geocoding failed, so it then holds only
                // coordinates and provider.
                address = a;
                liveData.postValue(a);
            }
        }).start();
    }
}
