/*
 * Measures the time to the first GPS fix and reports collection states through Logger and
 * StatLogger. Construction reports state 0 at 0 seconds, records the elapsed-realtime start and
 * fetches the LocationManager. startUpdates registers this listener for the gps provider every
 * 1000 ms with no distance threshold. The first GPS location marks the fix, reports state 1 with
 * whole seconds since construction and unregisters, while reportStatus reports state 2 only until
 * a fix arrives.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.Locale;

public class GpsLocationCollection implements LocationListener {

    public LocationManager locationManager = null;
    public long minTimeMs = 1000;
    public float minDistance = (float) 0;
    public boolean locationFixed = false;
    public long startTime = 0;

    public GpsLocationCollection(Context context) {
        collect(0,0);
        startTime = SystemClock.elapsedRealtime();
        locationFixed = false;
        this.locationManager = (LocationManager) context.getSystemService("location");
    }

    public void reportStatus() {
        if (locationFixed) {
            return;
        }
        collect(2,0);
        // State 2 is reported twice, both times with 0 seconds: once through collect with infoType
        // 0 and once directly with infoType 2.
        logCollectionInfo(2,2,0);
    }

    public void collect(int collectionState, int elapsedTimeSeconds) {
        logCollectionInfo(0,collectionState,elapsedTimeSeconds);
    }

    public static void logCollectionInfo(int infoType, int collectionState, int elapsedTimeSeconds) {
        // For infoType 0, state 1 and 12 seconds the header is "[100000101][3][0][1][12]".
        // Locale.US keeps the digits ASCII.
        String header = String.format(Locale.US, "[%s][3][%d][%d][%d]",100000101,
            infoType,collectionState,elapsedTimeSeconds);
        Logger.log("GpsLocationCollection", "collectionInfo = {?}",
            new Object[]{header});
        StatLogger.report("AUTO_GPS",100000101,header,10);
    }

    public void startUpdates() {
        try {
            // Failures such as a missing location permission are printed and swallowed, so no
            // updates arrive and no fix is ever reported.
            this.locationManager.requestLocationUpdates("gps",
                this.minTimeMs, this.minDistance, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopUpdates() {
        try {
            this.locationManager.removeUpdates(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location newLoc) {
        if (this.locationFixed) {
            // A callback that arrives after the fix only unregisters again.
            stopUpdates();
        } else if (newLoc != null
                && LocationManager.GPS_PROVIDER.equals(newLoc.getProvider())) {
            // Null locations and those from other providers are ignored and leave updates running.
            this.locationFixed = true;
            // Integer division truncates, so 12,900 ms since construction reports 12.
            collect(1, (int) ((SystemClock.elapsedRealtime() - this.startTime) / 1000));
            stopUpdates();
        }
    }

    @Override
    public void onProviderDisabled(String providerName) {}

    @Override
    public void onProviderEnabled(String providerName) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}
}
