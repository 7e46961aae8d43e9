package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.autonavi.amapauto.jni.PosService;

/**
 * Runs the app's location for the engine: prepares the DR reporter, listens to GNSS status and
 * passes every fix on to LocationDrReporter (and so to PosService), and the NMEA sentences to
 * PosService when the config asks for NMEA positioning.
 */
@SuppressLint("MissingPermission")
public class LocationController extends LocationManagerWrapper implements LocationListener {
    public boolean started = false;
    public OnNmeaMessageListener nmeaListener;

    public LocationController(Context context) {
        super(context);
    }

    /** Hands this wrapper to the DR reporter, which initialises the engine's positioning. */
    public void prepare() {
        LocationDrReporter.getInstance().init(this);
    }

    /** Starts the GNSS status reporting. */
    public void start() {
        started = true;
        LocationDrReporter.getInstance().registerGnssListener(null);
    }

    /** Asks for GPS fixes at the configured interval (1000 ms when none is set). */
    public void startUpdates() {
        int interval = FuncConfig.getInstance().getLocationInterval();
        requestLocationUpdates(TYPE_GPS, interval > 0 ? interval : 1000L, 0f, this);
        if (nmeaListener == null && FuncConfig.getInstance().getBoolean(FuncConfig.isNeedNmeaPosKey, false)) {
            nmeaListener = new OnNmeaMessageListener() {
                @Override
                public void onNmeaMessage(String message, long timestamp) {
                    PosService.nativeSetNmeaInfo(message, timestamp);
                }
            };
            try {
                systemLocationManager.addNmeaListener(nmeaListener, new Handler(Looper.getMainLooper()));
            } catch (SecurityException e) {
                Logger.log("LocationController", "addNmeaListener failed: {?}", e.getMessage());
                nmeaListener = null;
            }
        }
    }

    public void stop() {
        started = false;
        removeUpdates(this);
        if (nmeaListener != null) {
            systemLocationManager.removeNmeaListener(nmeaListener);
            nmeaListener = null;
        }
        LocationDrReporter.getInstance().unregisterGnssListener(null);
    }

    /** The first-fix collection run has ended. */
    public void onCollectionFinished() {
        Logger.log("LocationController", "onCollectionFinished", new Object[0]);
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationDrReporter.getInstance().reportLocation(location);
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
}
