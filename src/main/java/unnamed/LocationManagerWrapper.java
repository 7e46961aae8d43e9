package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.autonavi.amapauto.location.model.LocMMFeedbackInfo;

/**
 * The platform LocationManager as the location pipeline uses it: updates by provider type, GPS
 * and GNSS status listeners, and the engine's map-match feedback.
 */
@SuppressLint("MissingPermission")
public class LocationManagerWrapper {
    public static final int TYPE_GPS = 1;
    public static final int TYPE_NETWORK = 2;

    public final Context context;
    public final LocationManager systemLocationManager;
    /** The GpsStatus and sensor listener started by registerGnssStatus. */
    public LocationDrReporter.SensorGpsListener sensorGpsListener;
    public LocMMFeedbackInfo lastFeedback;

    public LocationManagerWrapper(Context context) {
        this.context = context;
        this.systemLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static String providerOf(int type) {
        return type == TYPE_NETWORK ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
    }

    /**
     * Updates from the GPS (type 1) or network (type 2) provider on the main looper. A provider
     * that is missing or not permitted is logged and skipped.
     */
    public void requestLocationUpdates(int type, long minTime, float minDistance, LocationListener listener) {
        try {
            systemLocationManager.requestLocationUpdates(providerOf(type), minTime, minDistance, listener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            Logger.log("LocationManagerWrapper", "requestLocationUpdates type={?} failed: {?}", type, e.getMessage());
        }
    }

    public void removeUpdates(LocationListener listener) {
        systemLocationManager.removeUpdates(listener);
    }

    @SuppressWarnings("deprecation")
    public boolean addGpsStatusListener(GpsStatus.Listener listener) {
        try {
            return systemLocationManager.addGpsStatusListener(listener);
        } catch (SecurityException e) {
            Logger.log("LocationManagerWrapper", "addGpsStatusListener failed: {?}", e.getMessage());
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public void removeGpsStatusListener(GpsStatus.Listener listener) {
        systemLocationManager.removeGpsStatusListener(listener);
    }

    @SuppressWarnings("deprecation")
    public GpsStatus getGpsStatus(GpsStatus status) {
        return systemLocationManager.getGpsStatus(status);
    }

    public boolean registerGnssStatusCallback(GnssStatus.Callback callback) {
        try {
            return systemLocationManager.registerGnssStatusCallback(callback);
        } catch (SecurityException e) {
            Logger.log("LocationManagerWrapper", "registerGnssStatusCallback failed: {?}", e.getMessage());
            return false;
        }
    }

    public void unregisterGnssStatusCallback(GnssStatus.Callback callback) {
        if (callback != null) {
            systemLocationManager.unregisterGnssStatusCallback(callback);
        }
    }

    /** Starts the GpsStatus and sensor listener of the DR reporter. */
    public synchronized void registerGnssStatus() {
        if (sensorGpsListener == null) {
            sensorGpsListener = new LocationDrReporter.SensorGpsListener();
        }
        sensorGpsListener.startListening();
    }

    public synchronized void unregisterGnssStatus() {
        if (sensorGpsListener != null) {
            sensorGpsListener.stopListening();
        }
    }

    /** The engine's latest map-match result for the current fix. */
    public void onMapMatchFeedbackUpdate(LocMMFeedbackInfo feedbackInfo) {
        lastFeedback = feedbackInfo;
    }

    /** Logs the state of the location pipeline for a user feedback report. */
    public void feedBackLog() {
        Logger.log("LocationManagerWrapper", "feedBackLog gps={?}, network={?}, lastFeedback={?}",
                systemLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                systemLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER), lastFeedback);
    }
}
