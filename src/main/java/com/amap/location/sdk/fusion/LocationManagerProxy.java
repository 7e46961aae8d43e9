/*
 * Each call looks up the LocationManager again from JniContext's current context, so before a
 * context exists the checks return false and the other calls do nothing. Location requests go
 * through ProviderStateChecker. Satellite and NMEA listeners are each wrapped in a platform
 * callback. The wrapper is stored in a map keyed by the SDK listener, which refuses a second add
 * of the same listener and lets remove find the callback to unregister.
 */
package com.amap.location.sdk.fusion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Handler;
import android.os.Looper;

import com.amap.location.device.system.ProviderStateChecker;
import com.amap.location.sdk.fusion.interfaces.LocationNmeaListener;
import com.amap.location.sdk.fusion.interfaces.LocationSatelliteListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.JniContext;
import unnamed.Logger;

/**
 * Entry of the fused location SDK: provider switches and the satellite and NMEA listeners, over
 * the system LocationManager.
 */
public class LocationManagerProxy {
    public static final String TAG = "LocationManagerProxy";
    /** provider type: GPS */
    public static final int AN_LOCATION_GPS = 1;
    /** provider type: network location */
    public static final int AN_LOCATION_NETWORK = 2;

    /**
     * Holds an entry only while its callback is registered with the system;
     * removeSatelliteListener takes the entry out before unregistering.
     */
    public final Map<LocationSatelliteListener, GnssStatus.Callback> satelliteCallbacks = new ConcurrentHashMap<>();
    /**
     * Same contract as satelliteCallbacks, for NMEA listeners.
     */
    public final Map<LocationNmeaListener, OnNmeaMessageListener> nmeaCallbacks = new ConcurrentHashMap<>();

    /**
     * The JVM creates the instance thread-safely when getInstance first touches this holder class.
     */
    public static class InstanceHolder {
        public static final LocationManagerProxy instance = new LocationManagerProxy();
    }

    public static LocationManagerProxy getInstance() {
        return InstanceHolder.instance;
    }

    public LocationManager getLocationManager() {
        Context context = JniContext.getInstance().getContext();
        return context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Whether the system provider of the type (AN_LOCATION_GPS, AN_LOCATION_NETWORK) is on.
     */
    public boolean isProviderEnabled(int type) {
        LocationManager locationManager = getLocationManager();
        if (locationManager == null) {
            return false;
        }
        String provider;
        // Any other type, such as 0 or 3, returns false without asking the system.
        if (type == AN_LOCATION_GPS) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (type == AN_LOCATION_NETWORK) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            return false;
        }
        try {
            return locationManager.isProviderEnabled(provider);
        } catch (Exception e) {
            // A system error is logged and the provider is reported as off.
            Logger.log(TAG, "isProviderEnabled type:{?} exception:{?}", type, e);
            return false;
        }
    }

    /**
     * Fixes of the provider type (AN_LOCATION_GPS, AN_LOCATION_NETWORK) through the SDK's system
     * proxy, where GPS clients share one system request; delivered on the caller's looper (the
     * main looper on a thread without one).
     */
    public void requestLocationUpdates(int type, long minTime, float minDistance, LocationListener listener) {
        Context context = JniContext.getInstance().getContext();
        if (context == null || listener == null) {
            return;
        }
        // Only AN_LOCATION_NETWORK selects the network provider; every other value requests GPS,
        // while isProviderEnabled returns false for unknown types.
        String provider = type == AN_LOCATION_NETWORK ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        // myLooper is null on a thread without a looper; for the network provider
        // ProviderStateChecker replaces null with the main looper.
        ProviderStateChecker.getInstance(context).requestUpdates(provider, minTime, minDistance, listener, Looper.myLooper());
    }

    public void removeUpdates(LocationListener listener) {
        Context context = JniContext.getInstance().getContext();
        if (context != null && listener != null) {
            // ProviderStateChecker clears the listener both in its GPS router and in the system,
            // so one call covers either provider.
            ProviderStateChecker.getInstance(context).removeUpdates(listener);
        }
    }

    /**
     * Satellite counts and mean signal of each GNSS status go to the listener on the looper's
     * thread. Without the location permission nothing is registered and false is returned.
     */
    @SuppressLint("MissingPermission")
    public boolean addSatelliteListener(final LocationSatelliteListener listener, Looper looper) {
        LocationManager locationManager = getLocationManager();
        // A listener already registered is refused, so it can never receive events from two
        // callbacks.
        if (listener == null || locationManager == null || satelliteCallbacks.containsKey(listener)) {
            return false;
        }
        GnssStatus.Callback callback = new GnssStatus.Callback() {
            @Override
            public void onStarted() {
                listener.onStarted();
            }

            @Override
            public void onStopped() {
                listener.onStopped();
            }

            @Override
            public void onFirstFix(int ttffMillis) {
                listener.onFirstFix(ttffMillis);
            }

            @Override
            public void onSatelliteStatusChanged(GnssStatus status) {
                int total = status.getSatelliteCount();
                int used = 0;
                float snrSum = 0;
                // Example: three used satellites at 30, 35 and 40 dB-Hz out of eight seen give
                // used 3, total 8 and a mean of 35. Unused satellites count in total but not in
                // the mean.
                for (int i = 0; i < total; i++) {
                    if (status.usedInFix(i)) {
                        used++;
                        snrSum += status.getCn0DbHz(i);
                    }
                }
                // With no satellite in the fix the mean is 0, which avoids dividing by zero.
                listener.onSatelliteChanged(used, total, used > 0 ? snrSum / used : 0);
            }
        };
        try {
            // The Handler sets which thread runs the callback.
            locationManager.registerGnssStatusCallback(callback, new Handler(looper == null ? Looper.getMainLooper() : looper));
        } catch (SecurityException e) {
            Logger.log(TAG, "addSatelliteListener no permission:{?}", e.getMessage());
            return false;
        }
        // Stored only after the system accepted the callback, so a refused add leaves no entry and
        // can be tried again.
        satelliteCallbacks.put(listener, callback);
        return true;
    }

    public void removeSatelliteListener(LocationSatelliteListener listener) {
        GnssStatus.Callback callback = listener == null ? null : satelliteCallbacks.remove(listener);
        LocationManager locationManager = getLocationManager();
        if (callback != null && locationManager != null) {
            locationManager.unregisterGnssStatusCallback(callback);
        }
    }

    /**
     * NMEA sentences go to the listener on the looper's thread. Without the location permission
     * nothing is registered and false is returned.
     */
    @SuppressLint("MissingPermission")
    public boolean addNmeaListener(final LocationNmeaListener listener, Looper looper) {
        LocationManager locationManager = getLocationManager();
        if (listener == null || locationManager == null || nmeaCallbacks.containsKey(listener)) {
            return false;
        }
        OnNmeaMessageListener callback = new OnNmeaMessageListener() {
            @Override
            public void onNmeaMessage(String message, long timestamp) {
                // The platform passes the message first and the timestamp second; the SDK
                // interface takes them in the reverse order.
                listener.onNmeaStringReceived(timestamp, message);
            }
        };
        try {
            locationManager.addNmeaListener(callback, new Handler(looper == null ? Looper.getMainLooper() : looper));
        } catch (SecurityException e) {
            Logger.log(TAG, "addNmeaListener no permission:{?}", e.getMessage());
            return false;
        }
        // Recorded only after a successful registration, as for the satellite callbacks.
        nmeaCallbacks.put(listener, callback);
        return true;
    }

    public void removeNmeaListener(LocationNmeaListener listener) {
        OnNmeaMessageListener callback = listener == null ? null : nmeaCallbacks.remove(listener);
        LocationManager locationManager = getLocationManager();
        if (callback != null && locationManager != null) {
            locationManager.removeNmeaListener(callback);
        }
    }
}
