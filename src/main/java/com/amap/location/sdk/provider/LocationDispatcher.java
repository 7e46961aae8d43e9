/*
 * Merges location requests from a main client and an optional third-party client into one
 * ProviderManager, and fans provider callbacks back out to whichever listeners are active. The
 * main request takes priority: when it stops, the stored third-party parameters are re-requested,
 * and when both stop, locating is turned off. Request changes are posted to a Handler on the
 * supplied Looper, so lastLocType, minTime, minDistance and the reporting state change on that
 * thread. While locating is on, locTypeReporter runs every 5 seconds and reports the best location
 * type scored since its last run. A passive system listener records GPS fix times for that report.
 */
package com.amap.location.sdk.provider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.location.common.log.ExceptionLogger;
import com.amap.location.common.model.AmapLoc;
import com.amap.location.device.system.ProviderStateChecker;
import com.amap.location.sdk.fusion.IStatusCallback;
import com.amap.location.sdk.util.ConfigLoader;
import com.amap.location.sdk.util.LocationCollector;
import com.amap.location.sdk.util.SdkInfo;
import com.amap.location.sdk.provider.manager.ProviderManager;
import com.amap.location.sdk.report.app.EventReporter;

import org.json.JSONObject;

public class LocationDispatcher {
    /**
     * Null until setInstance is called; getInstance does not create one.
     */
    public static volatile LocationDispatcher instance;
    /**
     * The third-party parameters are kept even while main drives the provider, so stopMainRequest
     * can re-issue them.
     */
    public boolean thirdPartyRequested = false;
    public int thirdPartyLocType = 0;
    public long thirdPartyMinTime;
    public float thirdPartyMinDistance;
    public LocationListener thirdPartyListener;
    public boolean mainRequested = false;
    /**
     * Together with minTime and minDistance, this is the last request sent to the provider, used
     * to drop repeats. Because it starts at 0/0/0, a first request of type 0 with zeros is
     * skipped.
     */
    public int lastLocType = 0;
    public long minTime;
    public float minDistance;
    public boolean newLocationAllowed;
    public LocationListener mainListener;
    public ProviderManager provider;
    public Handler handler;
    public volatile LocationTypeListener locTypeListener;
    /**
     * Gates locTypeReporter. bestLocType is -1 when nothing was scored since the last report, and
     * Integer.MAX_VALUE once an indoor fix was seen.
     */
    public boolean locEnabled = false;
    public int bestLocType = -1;

    /**
     * SystemClock.elapsedRealtime() in milliseconds of the last GPS fix seen by passiveListener.
     */
    public long lastGpsFixTime = 0;
    public ProviderStateChecker systemLocationManager;

    public LocationDispatcher(Context context, LocationListener listener, boolean needSystem,
                              boolean useNmeaTime, Looper looper) {
        newLocationAllowed = true;
        // ProviderStateChecker and ProviderManager receive the application context, not the
        // caller's.
        context = context.getApplicationContext();
        handler = new Handler(looper);
        systemLocationManager = ProviderStateChecker.getInstance(context);
        mainListener = listener;
        JSONObject config = ConfigLoader.load(context);
        // locationCallback is a field initializer, so it has already run and is non-null when the
        // constructor body gets here.
        provider = new ProviderManager(context, locationCallback, config, needSystem, looper);
    }

    public static LocationDispatcher getInstance() {
        return instance;
    }

    public static void setInstance(LocationDispatcher instance) {
        LocationDispatcher.instance = instance;
    }

    public void postJsonData(final JSONObject jsonObject) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                provider.postJsonData(jsonObject);
            }
        });
        // Cleared at once on the caller's thread, before the posted forward has run.
        newLocationAllowed = false;
    }

    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            notifyStatusChanged(provider, status, extras);
        }

        @Override
        public void onProviderEnabled(String provider) {
            notifyProviderEnabled(provider);
            ExceptionLogger.info("locprovider", "provider enable:" + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            notifyProviderDisabled(provider);
            ExceptionLogger.info("locprovider", "provider disable:" + provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            boolean isAgnss = false;
            if (location != null) {
                isAgnss = location.getProvider().equals("agnss");
            }
            // Locations that fail AmapLoc.isLocationCorrect reach neither listener and are not
            // scored or collected.
            if (!AmapLoc.isLocationCorrect(location)) {
                return;
            }
            dispatchLocation(location);
            // AGNSS fixes still reach the main listener through dispatchLocation, but are not
            // scored or collected.
            if (!isAgnss) {
                updateBestLocType(location);
                LocationCollector.getInstance().collect(location);
            }
        }

        @Override
        public void onLocationTypeChanged(int locationType) {
            if (locTypeListener != null) {
                locTypeListener.onLocationTypeChanged(locationType);
            }
        }
    };

    private void notifyStatusChanged(String provider, int status, Bundle extras) {
        // The main listener is not null-checked; the third-party one must also be non-null.
        if (mainRequested) {
            mainListener.onStatusChanged(provider, status, extras);
        }

        if (thirdPartyRequested && thirdPartyListener != null) {
            thirdPartyListener.onStatusChanged(provider, status, extras);
        }
    }

    private void notifyProviderEnabled(String provider) {
        if (mainRequested) {
            mainListener.onProviderEnabled(provider);
        }

        if (thirdPartyRequested && thirdPartyListener != null) {
            thirdPartyListener.onProviderEnabled(provider);
        }
    }

    private void notifyProviderDisabled(String provider) {
        if (mainRequested) {
            mainListener.onProviderDisabled(provider);
        }

        if (thirdPartyRequested && thirdPartyListener != null) {
            thirdPartyListener.onProviderDisabled(provider);
        }
    }

    private void dispatchLocation(Location location) {
        if (mainRequested) {
            mainListener.onLocationChanged(location);
        }

        if (thirdPartyRequested && thirdPartyListener != null) {
            boolean isAgnss = false;
            if (location != null) {
                isAgnss = location.getProvider().equals("agnss");
            }
            // The third-party listener never receives AGNSS fixes; it only gets the other
            // providers' results.
            if (isAgnss) {
                return;
            }
            thirdPartyListener.onLocationChanged(location);
        }
    }

    private void requestLocation(final int locType, final long minTime, final float minDistance,
                                 final boolean isReset) {
        // Valid types are 0 to 7 except 4, with 0 meaning stop. The exception is thrown on the
        // caller's thread before anything is posted.
        if (locType < 0 || locType > 7) {
            throw new IllegalArgumentException("wrong location type:" + locType);
        }
        if (locType == 4) {
            throw new IllegalArgumentException("type indoor is not used alone");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Repeats are dropped, including their isReset flag. For example, calling
                // startMainRequest(1, 1000, 0, true) twice reaches the provider once.
                if (locType == lastLocType && minTime == LocationDispatcher.this.minTime &&
                        minDistance == LocationDispatcher.this.minDistance) {
                    return;
                }
                provider.requestLocation(locType, minTime, minDistance, isReset);
                if (locType == 0) { //关闭监听圈定式定位监听
                    // Turning locEnabled off makes any queued locTypeReporter run return without
                    // re-posting, which ends the 5-second chain.
                    locEnabled = false;
                    unregisterPassiveListener();
                } else { //启动圈定式定位监听
                    locEnabled = true;
                    bestLocType = -1;
                    // Removing the reporter first keeps a single chain and resets its 5-second
                    // wait from this request.
                    handler.removeCallbacks(locTypeReporter);
                    handler.postDelayed(locTypeReporter, 5000);
                    registerPassiveListener();
                }
                // Recorded only after the provider call, so the next identical request compares
                // against what was actually sent.
                lastLocType = locType;
                LocationDispatcher.this.minTime = minTime;
                LocationDispatcher.this.minDistance = minDistance;
            }
        });
    }

    private void stopLocating() {
        // Drops every queued runnable on the handler, including pending requests, postJsonData
        // forwards and the reporter, before posting the stop request.
        handler.removeCallbacksAndMessages(null);
        requestLocation(0, 0, 0, false);
    }

    /**
     * Synchronized so the requested flags change one client at a time. The provider call itself
     * happens later on the handler thread.
     */
    public synchronized void startMainRequest(int locType, long minTime, float minDistance,
                                              boolean isReset) {
        mainRequested = true;
        requestLocation(locType, minTime, minDistance, isReset);
        EventReporter.report(100262, ("requestFromMain:" + mainRequested + "," + thirdPartyRequested).getBytes());
    }

    public synchronized void stopMainRequest() {
        mainRequested = false;
        // Falls back to the saved third-party parameters with isReset false; otherwise locating
        // stops.
        if (thirdPartyRequested) {
            requestLocation(thirdPartyLocType, thirdPartyMinTime, thirdPartyMinDistance, false);
        } else {
            stopLocating();
        }
        EventReporter.report(100262, ("removeFromMain:" + mainRequested + "," + thirdPartyRequested).getBytes());
    }

    public synchronized void startThirdPartyRequest(int locType, long minTime, float minDistance,
                                                    LocationListener listener) {
        thirdPartyRequested = true;
        thirdPartyLocType = locType;
        thirdPartyMinTime = minTime;
        thirdPartyMinDistance = minDistance;
        thirdPartyListener = listener;

        // When main is active the parameters are only stored; main's request stays in force.
        if (!mainRequested) {
            requestLocation(locType, minTime, minDistance, false);
        }
        EventReporter.report(100262, ("requestFromThird:" + mainRequested + "," + thirdPartyRequested).getBytes());
    }

    public synchronized void stopThirdPartyRequest() {
        thirdPartyRequested = false;
        if (!mainRequested) {
            stopLocating();
        }
        EventReporter.report(100262, ("removeFromThird:" + mainRequested + "," + thirdPartyRequested).getBytes());
    }

    /**
     * Clears pending work, stops reporting and the passive listener, and destroys the provider
     * without posting a type-0 request.
     */
    public synchronized void destroyProvider() {
        handler.removeCallbacksAndMessages(null);
        locEnabled = false;
        unregisterPassiveListener();
        provider.destroy();
    }

    public void setProviderFlag(boolean flag) {
        provider.setProviderFlag(flag);
    }

    public void updateProviderJson(JSONObject providerJson) {
        provider.updateProviderJson(providerJson);
    }

    public void setProviderConfig(String json) {
        provider.setProviderConfig(json);
    }

    public void setProviderJson(JSONObject providerJson) {
        provider.setProviderJson(providerJson);
    }

    public void setProviderAutoFlag(boolean flag) {
        provider.setProviderAutoFlag(flag);
    }

    public void setProviderEnabledFlag(boolean flag) {
        provider.setProviderEnabledFlag(flag);
    }

    public void setProviderExtra(JSONObject extras) {
        provider.setProviderExtra(extras);
    }

    public void setStatusCallback(IStatusCallback mStatusCallback) {
        provider.setStatusCallback(mStatusCallback);
    }

    /**
     * Only the GPS and network provider names are answered; any other name returns null.
     */
    public String getProviderInfo(String provider) {
        String providerInfo = null;
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            providerInfo = this.provider.getGpsInfo();
        } else if (LocationManager.NETWORK_PROVIDER.equals(provider)) {
            providerInfo = this.provider.getNetworkInfo();
        }
        return providerInfo;
    }

    public void setLocTypeListener(LocationTypeListener listener) {
        locTypeListener = listener;
    }

    /**
     * Scores a fix and keeps the maximum: GPS gives 5, indoor gives Integer.MAX_VALUE, and network
     * maps extras "locType" 1→4, 2→1, 3→2, 4→3 and anything else to 0. For example, a network fix
     * with locType 3 scores 2, then a GPS fix raises it to 5.
     */
    private void updateBestLocType(Location location) {
        // After an indoor fix, scoring is skipped until the reporter resets the value to -1.
        if (bestLocType == Integer.MAX_VALUE) { //没人关注定位类型
            return;
        }
        int locType;
        String locProvider = location.getProvider();
        if ("indoor".equals(locProvider)) {
            //暂不考虑室内定位情况
            locType = Integer.MAX_VALUE;
        } else if (LocationManager.GPS_PROVIDER.equals(locProvider)) {
            locType = 5;
        } else if (LocationManager.NETWORK_PROVIDER.equals(locProvider)) {
            try {
                Bundle networkExtras = location.getExtras();
                if (null != networkExtras) {
                    // Missing extras, an unknown provider, or an exception while reading extras
                    // all score 0.
                    int networkType = networkExtras.getInt("locType", 0);
                    switch (networkType) {
                        case 1:
                            locType = 4;
                            break;
                        case 2:
                            locType = 1;
                            break;
                        case 3:
                            locType = 2;
                            break;
                        case 4:
                            locType = 3;
                            break;
                        default:
                            locType = 0;
                            break;
                    }
                } else {
                    locType = 0;
                }
            } catch (Exception e) {
                ExceptionLogger.warn("locprovider", "extra error " + e);
                locType = 0;
            }
        } else {
            ExceptionLogger.warn("locprovider", "unknow provider " + locProvider);
            locType = 0;
        }
        if (this.bestLocType < locType) {
            this.bestLocType = locType;
        }
    }

    /**
     * 定时上报后台收集的最好定位类型
     */
    public Runnable locTypeReporter = new Runnable() {
        @Override
        public void run() {
            // A disabled state returns without re-posting, so reporting stays off until
            // requestLocation posts it again.
            if (!locEnabled) {
                return;
            }
            // Each possible score has its own event code; any other value reports nothing.
            switch (bestLocType) {
                case 5:
                    EventReporter.report(100104);
                    break;
                case 4:
                    EventReporter.report(100105);
                    break;
                case 3:
                    EventReporter.report(100108);
                    break;
                case 2:
                    EventReporter.report(100107);
                    break;
                case 1:
                    EventReporter.report(100106);
                    break;
                case 0:
                    EventReporter.report(100112);
                    break;
                case -1:
                    EventReporter.report(100109);
                    break;
                case Integer.MAX_VALUE:
                    EventReporter.report(100111);
                    break;
                default:
                    break;
            }

            // The score is below GPS even though passiveListener saw a GPS fix under 2000 ms ago,
            // so request and system info are reported. An indoor score of Integer.MAX_VALUE is not
            // below 5 and skips this.
            if (bestLocType < 5 && SystemClock.elapsedRealtime() - lastGpsFixTime < 2000) {
                EventReporter.report(100116,
                        (SdkInfo.getInfo() + ",request-" + provider.getRequestInfo()
                                + ",system-" + provider.getSystemInfo()).getBytes());
            }

            boolean isGpsEnable = systemLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Reports when system GPS is enabled but no GPS fix was scored in this window.
            if (isGpsEnable && bestLocType != 5) {
                EventReporter.report(100214);
            }
            // Starts the next 5-second window from scratch.
            bestLocType = -1;
            handler.postDelayed(this, 5000);
        }
    };

    public LocationListener passiveListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Through the passive provider, GPS fixes requested by other clients are counted too.
            if (location != null && LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                lastGpsFixTime = SystemClock.elapsedRealtime();
            }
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
    };

    private void registerPassiveListener() {
        if (systemLocationManager != null) {
            try {
                // Called from runnables on the handler, so Looper.myLooper() is the handler's
                // looper. With zero time and distance, every passive fix is delivered.
                systemLocationManager.requestUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0,
                        passiveListener, Looper.myLooper());
            } catch (SecurityException e) {
                // A missing location permission is only logged; lastGpsFixTime then stops
                // updating.
                ExceptionLogger.log(e);
            }
        }
    }

    private void unregisterPassiveListener() {
        if (systemLocationManager != null) {
            try {
                // Removal is attempted even if registration failed; a SecurityException here is
                // likewise only logged.
                systemLocationManager.removeUpdates(passiveListener);
            } catch (SecurityException e) {
                ExceptionLogger.log(e);
            }
        }
    }

}
