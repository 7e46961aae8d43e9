/*
 * Tracks location-related device state (GPS and network providers, Wi-Fi, mobile data, airplane
 * mode, cell registration and location permission) and pushes it to native code through
 * LocationLinkMonitorNative as 0/1 flags keyed by slot numbers. startMonitor registers a broadcast
 * receiver, satellite and NMEA listeners on the proxy and, when allowed, a system GPS listener,
 * then pushes a full snapshot through refreshAllStates. After that, broadcasts and listener
 * callbacks push only the state that changed. stopMonitor removes the registrations. The listeners
 * are bound to the main looper, so their native pushes run on the main thread.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.amap.location.sdk.fusion.LocationManagerProxy;
import com.amap.location.sdk.fusion.interfaces.LocationNmeaListener;
import com.amap.location.sdk.fusion.interfaces.LocationSatelliteListener;
import com.autonavi.amapauto.location.LocationLinkMonitorNative;

import java.util.List;

public class LocationMonitor {
    public static final String TAG = "ur";
    public WifiManager wifiManager;
    public LocationManager locationManager;
    public Context context;
    /**
     * Built eagerly when the class loads, so the constructor runs at that moment and JniContext
     * must already hold a context before anything touches LocationMonitor.
     */
    public static LocationMonitor instance = new LocationMonitor();
    public TelephonyManager telephonyManager;
    public LocationManagerProxy locationProxy;

    /**
     * Looks up the Wi-Fi, location and telephony services and the proxy singleton once; the other
     * methods read these fields and never fetch them again.
     */
    public LocationMonitor() {
        context = JniContext.getInstance().getContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        locationProxy = LocationManagerProxy.getInstance();
    }

    public static LocationMonitor getInstance() {
        return instance;
    }

    /**
     * Returns 1 when fine location is granted and 0 otherwise; an exception from the check is
     * logged and treated as not granted, so callers only ever see 0 or 1.
     */
    public int hasLocationPermission() {
        int result = 0;
        try {
            if (PermissionUtils.checkPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                result = 1;
            } else {
                result = 0;
            }
        } catch (Exception e) {
            Logger.debug(TAG, "hasLocPermission exception!");
            result = 0;
        }
        return result;
    }

    /**
     * Asks the platform directly for one permission and logs the outcome; unlike
     * hasLocationPermission, it lets any exception reach the caller.
     */
    public boolean checkPermission(String permission) {
        boolean hasPermission = PermissionChecker.checkSelfPermission(JniContext.getInstance().getContext(),
                permission) == PackageManager.PERMISSION_GRANTED;
        Logger.debug(TAG, "checkPermission,permission:{?},hasPermission:{?}", permission, hasPermission);
        return hasPermission;
    }

    /**
     * Pushes a full snapshot to native code: provider flags to slots 7 and 6, connection flags to
     * slots 4 and 3, and the fine-location permission flag to slot 5.
     */
    public void refreshAllStates() {
        getProxyProviderState();
        reportProviderStates();
        updateConnectInfo();
        getAirplaneModeState();

        LocationLinkMonitorNative.switchState(5, hasLocationPermission());
        getWifiState();
    }

    /**
     * A missing airplane-mode setting falls back to the default 0, so it reads as off.
     */
    public int getAirplaneModeState() {
        return android.provider.Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0);
    }

    /**
     * Maps isGpsEnabled to 1 or 0 and treats a null location manager as disabled.
     */
    public int getGpsStatus() {
        if (locationManager == null) {
            return 0;
        }
        if (isGpsEnabled()) {
            return 1;
        }
        return 0;
    }

    /**
     * Yields 1 only when both the system GPS provider and the proxy's provider 1 are enabled; when
     * system GPS is off, the proxy is never asked. startMonitor pushes this value to slot 0.
     */
    public int getProxyProviderState() {
        if (!isGpsEnabled()) {
            return 0;
        }

        if (locationProxy == null) {
            return 0;
        }
        if (locationProxy.isProviderEnabled(1)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Any exception from the provider query is read as disabled.
     */
    public boolean isGpsEnabled() {
        boolean isEnabled = false;
        try {
            isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            isEnabled = false;
        }
        return isEnabled;
    }

    public boolean isLocationServiceEnabled() {
        boolean locationServiceEnable = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 判断系统定位模式是否关闭
            int locationMode = 0;
            // A missing LOCATION_MODE setting throws SettingNotFoundException, which is treated as
            // location off.
            try {
                locationMode = Settings.Secure.getInt(JniContext.getInstance().getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
                if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                    locationServiceEnable = false;
                } else {
                    locationServiceEnable = true;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                locationServiceEnable = false;
            }
        } else {
            // Before KitKat the allowed-providers string is used instead; a null or empty string
            // means no provider is on.
            String locationProviders = Settings.Secure.getString(JniContext.getInstance().getContext().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            if (TextUtils.isEmpty(locationProviders)) {
                locationServiceEnable = false;
            } else {
                locationServiceEnable = true;
            }
        }
        return locationServiceEnable;
    }

    @SuppressLint("MissingPermission")
    public int getCellStatus() {
        try {
            // From API 17 the cell list is scanned and returns 1 at the first registered entry; a
            // null list gives 0, and a list with no registered entry ends the loop and falls
            // through to the final 0.
            if (Build.VERSION.SDK_INT >= 17) {
                List<CellInfo> infoLists = telephonyManager.getAllCellInfo();
                if (infoLists == null) {
                    return 0;
                }
                for (CellInfo info : infoLists) {
                    if (info.isRegistered()) {
                        return 1;
                    }
                }
            } else {
                // Older releases can only report whether any cell location exists.
                CellLocation location = telephonyManager.getCellLocation();
                if (location == null) {
                    return 0;
                } else {
                    return 1;
                }
            }
        } catch (SecurityException e) {
            // A SecurityException from a missing permission is logged, and the method then returns
            // 0.
            Logger.debug(TAG, "SecurityException");
        }
        return 0;
    }

    /**
     * Network-provider counterpart of getGpsStatus: a null manager or a disabled provider gives 0.
     */
    public int getNetworkLocStatus() {
        if (locationManager == null) {
            return 0;
        }
        if (isNetworkLocEnabled()) {
            return 1;
        }
        return 0;
    }

    public boolean isNetworkLocEnabled() {
        boolean isEnabled = false;
        try {
            isEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            isEnabled = false;
        }

        return isEnabled;
    }

    /**
     * Returns 1 only when the manager exists, ACCESS_WIFI_STATE is granted and Wi-Fi is on; an
     * exception from isWifiEnabled falls through to 0.
     */
    public int getWifiState() {
        if (wifiManager == null) {
            return 0;
        }
        if (checkPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
            try {
                if (wifiManager.isWifiEnabled()) {
                    return 1;
                }
            } catch (Exception e) {

            }
        }
        return 0;
    }

    /**
     * Reads both providers once, then sends GPS to slot 7 and network to slot 6; runs from
     * refreshAllStates and on every providers-changed broadcast.
     */
    public void reportProviderStates() {
        boolean isGPS = isGpsEnabled();
        boolean isNetworkLoc = isNetworkLocEnabled();
        LocationLinkMonitorNative.switchState(7, isGPS ? 1 : 0);
        LocationLinkMonitorNative.switchState(6, isNetworkLoc ? 1 : 0);
        Logger.debug(TAG, "isGPS={?},isNetworkLoc={?}", isGPS, isNetworkLoc);
    }


    @SuppressLint("MissingPermission")
    public void startMonitor() {
        Logger.debug(TAG, "startMonitor");
        // Each action added here has a matching case in connectionReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);

        // From API 33 a receiver states whether other apps may reach it; system broadcasts still
        // arrive at a not-exported one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            JniContext.getInstance().getApplication().registerReceiver(connectionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            JniContext.getInstance().getApplication().registerReceiver(connectionReceiver, intentFilter);
        }
        // Satellite and NMEA callbacks arrive on the main looper, so their native pushes run on
        // the main thread as well.
        locationProxy.addSatelliteListener(satelliteListener, Looper.getMainLooper());
        locationProxy.addNmeaListener(nmeaListener, Looper.getMainLooper());

        // System GPS updates are requested only when GPS is on and fine location is granted; a
        // 1000 ms minimum interval and 0 m minimum distance let each fix reach gpsListener at most
        // about once a second.
        if (isGpsEnabled() && checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, gpsListener, Looper.getMainLooper());
                Logger.debug(TAG, "mLocationManager.requestLocationUpdates");
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug(TAG, "mLocationManager.requestLocationUpdates Exception");
            }
        }
        Logger.debug(TAG, "isProviderEnabled(LocationManagerProxy.AN_LOCATION_GPS)={?}", isGpsEnabled());
        Logger.debug(TAG, "isProviderEnabled(LocationManagerProxy.AN_LOCATION_NETWORK)={?}", isNetworkLocEnabled());
        // Slot 0 gets the combined GPS and proxy state before refreshAllStates pushes the rest.
        LocationLinkMonitorNative.switchState(0, getProxyProviderState());
        refreshAllStates();
    }

    @SuppressLint("MissingPermission")
    public void stopMonitor() {
        // Only valid after startMonitor, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        JniContext.getInstance().getApplication().unregisterReceiver(connectionReceiver);
        // The three removals share one try, so if one throws, the ones after it are skipped.
        try {
            locationProxy.removeSatelliteListener(satelliteListener);
            locationProxy.removeNmeaListener(nmeaListener);
            locationManager.removeUpdates(gpsListener);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.debug(TAG, "mLocationManager.removeUpdates Exception");
        }
    }

    /**
     * Dispatches on the broadcast action. Scan results push the Wi-Fi count, provider and
     * connectivity changes re-push their flags, airplane mode goes to slot 1, and a Wi-Fi state
     * change is only logged.
     */
    public BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            Logger.debug(TAG, "onReceive:intent.getAction()={?}", intent.getAction());
            String action = intent.getAction();
            switch (action) {
                case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                    // If getScanResults throws, the count stays 0 and 0 is still reported.
                    int wifiCount = 0;
                    try {
                        wifiCount = wifiManager.getScanResults().size();
                    } catch (Exception ex) {

                    }
                    // wifi列表有变化
                    LocationLinkMonitorNative.wifiResultMonitor(wifiCount);
                    Logger.debug(TAG, "getScanResults.size={?}", wifiCount);
                    break;
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    // -1 is used when the intent carries no state extra.
                    int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
                    Logger.debug(TAG, "state={?}", state);
                    break;
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    // 更新GPS网络等状态
                    reportProviderStates();
                    break;
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    updateConnectInfo();
                    break;
                case Intent.ACTION_AIRPLANE_MODE_CHANGED://飞行模式，状态变化
                    // Re-reads the stored setting rather than an intent extra, so slot 1 gets the
                    // same 0/1 value that getAirplaneModeState returns.
                    int isAirpLane = getAirplaneModeState();
                    LocationLinkMonitorNative.switchState(1, isAirpLane);
                    Logger.debug(TAG, "isAirpLane={?}", isAirpLane);
                default:
                    break;
            }
        }
    };

    /**
     * Only fixes tagged with the GPS provider trigger sysGpsMonitor, which carries no location
     * data, so native code sees each fix as a bare tick; the other callbacks do nothing.
     */
    public LocationListener gpsListener = new LocationListener() {

        public void onLocationChanged(Location location) {
            if (location == null) {
                return;
            }
            if (location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
                Logger.debug(TAG, "GpsListener.onLocationChanged");
                LocationLinkMonitorNative.sysGpsMonitor();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    /**
     * Forwards fix and total satellite counts to native code; the signal value and the start, stop
     * and first-fix events are ignored.
     */
    public LocationSatelliteListener satelliteListener = new LocationSatelliteListener() {

        @Override
        public void onSatelliteChanged(int fixSateSum, int sateSum, float signale) {
            Logger.debug(TAG, "onSatelliteChanged，fixSateSum={?},sateSum={?}", fixSateSum, sateSum);
            LocationLinkMonitorNative.statelliteMonitor(fixSateSum, sateSum);
        }

        @Override
        public void onFirstFix(int timems) {

        }

        @Override
        public void onStarted() {

        }

        @Override
        public void onStopped() {

        }

    };

    /**
     * Throttles NMEA reports to at most one per 500 ms of wall-clock time. For sentences at 1000,
     * 1300 and 1600 ms, the first is reported, 1300 is dropped (300 < 500) and 1600 is reported
     * (600 ≥ 500). Only the timestamp is passed on, not the sentence.
     */
    public LocationNmeaListener nmeaListener = new LocationNmeaListener() {
        // Starts at 0, so the first sentence always passes the throttle.
        private long lastTimestamp = 0L;

        @Override
        public void onNmeaStringReceived(long timestamp, String nmea) {
            // 最多每500毫秒上报一次
            if ((System.currentTimeMillis() - lastTimestamp) < 500) {
                return;
            }
            // Updated only when a report goes out, so dropped sentences do not extend the quiet
            // period.
            lastTimestamp = System.currentTimeMillis();
            Logger.debug(TAG, "onNmeaStringReceived，timestamp={?}", timestamp);
            LocationLinkMonitorNative.nmeaMonitor(timestamp);
        }
    };

    /**
     * Wi-Fi is checked first and wins when both are connected. Slot 4 (Wi-Fi) or slot 3 (mobile)
     * gets 1 and the other 0, or both get 0 with no connection. An exception is only logged.
     */
    @SuppressLint("MissingPermission")
    public void updateConnectInfo() {
        try {
            if (NetworkUtil.isNetworkConnectByType(JniContext.getInstance().getContext(), ConnectivityManager.TYPE_WIFI)) {
                LocationLinkMonitorNative.switchState(4, 1);
                LocationLinkMonitorNative.switchState(3, 0);
            } else if (NetworkUtil.isNetworkConnectByType(JniContext.getInstance().getContext(), ConnectivityManager.TYPE_MOBILE)) {
                LocationLinkMonitorNative.switchState(4, 0);
                LocationLinkMonitorNative.switchState(3, 1);
            } else {
                LocationLinkMonitorNative.switchState(4, 0);
                LocationLinkMonitorNative.switchState(3, 0);
            }
        } catch (Exception e) {
            Logger.debug(TAG, "updateConnectInfo，Exception={?}", e.getMessage());
        }
    }
}
