package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.location.sdk.fusion.LocationManagerProxy;

/**
 * A location controller whose fixes come through the location SDK facade. It keeps the last
 * fix, and watches GPS fixes: when none has come for GPS_LOST_TIMEOUT_MS the GPS state turns to
 * 1 (lost); the next GPS fix sets it back to 0.
 */
public class BaseLocationProvider extends LocationController {
    /** Posted on each GPS fix: (re)arms the lost timeout. */
    public static final int MSG_GPS_FIX = 242;
    /** Posted on each GPS fix before the state is set: drops the pending lost timeout. */
    public static final int MSG_GPS_FIX_CANCEL_LOST = 243;
    public static final int MSG_GPS_LOST = 244;
    public static final long GPS_LOST_TIMEOUT_MS = 5000;

    /** True between start and stop; requests are made only while it is set. */
    public boolean isEnabled = false;
    /** Set while recorded positions are played back; live fixes are then ignored. */
    public boolean isPlaybackMode = false;
    public LocationManagerProxy locationManager;
    public Location lastLocation;
    public Location outputLocation;
    /** elapsedRealtime in ms of the last DR position reported, 0 before the first. */
    public long lastDrPosTime;
    /** Hours added to the time of GPS and DR fixes (the configured GPS time offset). */
    public long timeZoneOffset;
    /** 0: GPS fixes arriving, 1: GPS lost, -1: not known yet. */
    public int gpsState = -1;
    public Handler locationHandler;

    public BaseLocationProvider(Context context) {
        super(context);
        this.locationManager = LocationManagerProxy.getInstance();
        this.outputLocation = new Location(LocationManager.GPS_PROVIDER);
        this.timeZoneOffset = FuncConfig.getInstance().getGpsTimeOffset();
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.locationHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_GPS_FIX:
                        removeMessages(MSG_GPS_LOST);
                        sendEmptyMessageDelayed(MSG_GPS_LOST, GPS_LOST_TIMEOUT_MS);
                        break;
                    case MSG_GPS_FIX_CANCEL_LOST:
                        removeMessages(MSG_GPS_LOST);
                        break;
                    case MSG_GPS_LOST:
                        setGpsState(1);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public void setGpsState(int state) {
        if (gpsState != state) {
            Logger.log("BaseLocationProvider", "gps state {?} -> {?}", gpsState, state);
            gpsState = state;
        }
    }

    /** A DR position from the car, as JSON; this provider takes none. */
    public void notifyLocDrPos(String drPosJson) {
        Logger.log("BaseLocationProvider", "notifyLocDrPos ignored", new Object[0]);
    }

    /** Runs at the end of start. */
    public void onStartInternal() {
        isEnabled = true;
    }

    @Override
    public void start() {
        super.start();
        onStartInternal();
    }

    @Override
    public void stop() {
        isEnabled = false;
        super.stop();
        locationHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void requestLocationUpdates(int type, long minTime, float minDistance, LocationListener listener) {
        if (isEnabled) {
            locationManager.requestLocationUpdates(type, minTime, minDistance, listener);
        }
    }

    @Override
    public void removeUpdates(LocationListener listener) {
        locationManager.removeUpdates(listener);
    }
}
