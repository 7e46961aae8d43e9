/*
 * Wraps one LocationManager, fetched once at construction, for ProviderStateChecker and its
 * router. Provider checks, location updates and the GNSS measurement and navigation-message
 * callbacks pass straight to the system. Exceptions are caught around most calls, logged through
 * ExceptionLogger.logTaggedException under TAG, and then dropped. The register methods return the
 * system's own result, or false when it throws SecurityException, and the unregister methods pass
 * through with no catch.
 */
package com.amap.location.device.system.proxy.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssMeasurementsEvent;
import android.location.GnssNavigationMessage;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.location.common.log.ExceptionLogger;

/**
 * The system LocationManager under the SDK's provider multiplexers. A call the system refuses
 * (no permission, unknown provider) is logged and reported as not done.
 */
@SuppressLint("MissingPermission")
public class LocationEngine {
    public static final String TAG = "LocationEngine";
    /**
     * Can be null when getSystemService returns no service; isProviderEnabled reports such a
     * manager as a disabled provider.
     */
    public final LocationManager locationManager;

    public LocationEngine(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isProviderEnabled(String provider) {
        try {
            return locationManager != null && locationManager.isProviderEnabled(provider);
        } catch (Exception e) {
            ExceptionLogger.logTaggedException(TAG, "isProviderEnabled " + provider, e);
            return false;
        }
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener, Looper looper) {
        try {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
        } catch (SecurityException | IllegalArgumentException e) {
            ExceptionLogger.logTaggedException(TAG, "requestLocationUpdates " + provider, e);
        }
    }

    public void removeUpdates(LocationListener listener) {
        try {
            // The system drops this listener's requests for every provider it was registered on,
            // not just one.
            locationManager.removeUpdates(listener);
        } catch (Exception e) {
            ExceptionLogger.logTaggedException(TAG, "removeUpdates", e);
        }
    }

    public boolean registerGnssMeasurementsCallback(GnssMeasurementsEvent.Callback callback) {
        try {
            // False here comes from the system itself; a SecurityException is logged and also
            // reported as false.
            return locationManager.registerGnssMeasurementsCallback(callback);
        } catch (SecurityException e) {
            ExceptionLogger.logTaggedException(TAG, "registerGnssMeasurementsCallback", e);
            return false;
        }
    }

    public void unregisterGnssMeasurementsCallback(GnssMeasurementsEvent.Callback callback) {
        locationManager.unregisterGnssMeasurementsCallback(callback);
    }

    public boolean registerGnssNavigationMessageCallback(GnssNavigationMessage.Callback callback) {
        try {
            return locationManager.registerGnssNavigationMessageCallback(callback);
        } catch (SecurityException e) {
            ExceptionLogger.logTaggedException(TAG, "registerGnssNavigationMessageCallback", e);
            return false;
        }
    }

    public void unregisterGnssNavigationMessageCallback(GnssNavigationMessage.Callback callback) {
        locationManager.unregisterGnssNavigationMessageCallback(callback);
    }
}
