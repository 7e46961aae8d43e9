package com.amap.location.device.system;

import android.content.Context;
import android.location.LocationListener;
import android.os.Looper;

import com.amap.location.device.system.proxy.engine.LocationEngine;
import com.amap.location.gps.ProviderRouter;

/**
 * Process-wide proxy of the system location service: provider switches, and location updates
 * where "gps" and "passive" clients share one system request per provider through ProviderRouter
 * and other providers go to the system directly.
 */
public class ProviderStateChecker {
    public static volatile ProviderStateChecker instance;
    public final LocationEngine engine;
    public final ProviderRouter router;

    public ProviderStateChecker(Context context) {
        this.engine = new LocationEngine(context);
        this.router = new ProviderRouter(engine, context);
    }

    public static ProviderStateChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (ProviderStateChecker.class) {
                if (instance == null) {
                    instance = new ProviderStateChecker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public boolean isProviderEnabled(String provider) {
        return engine.isProviderEnabled(provider);
    }

    /**
     * Delivers on the looper given, the main looper when it is null.
     */
    public void requestUpdates(String provider, long minTime, float minDistance, LocationListener listener, Looper looper) {
        if ("gps".equals(provider) || "passive".equals(provider)) {
            router.requestUpdates(provider, minTime, minDistance, listener, looper);
        } else {
            engine.requestLocationUpdates(provider, minTime, minDistance, listener, looper == null ? Looper.getMainLooper() : looper);
        }
    }

    public void removeUpdates(LocationListener listener) {
        router.removeListener(listener);
        engine.removeUpdates(listener);
    }
}
