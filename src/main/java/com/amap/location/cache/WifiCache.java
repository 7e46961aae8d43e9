/*
 * Adapts WiFi scan results to TimedCache. The key comes from WiFi.getKey, the signal from rssi and
 * the timestamp from lastUpdateUtcMills, which insert stamps. A null WiFi gives key "", signal
 * -113 and timestamp 0.
 */
package com.amap.location.cache;

import android.content.Context;
import android.os.Handler;

import com.amap.location.common.model.WiFi;

public final class WifiCache extends TimedCache<WiFi> {

    public WifiCache(Context context, String cacheName, Handler handler) {
        super(context, cacheName, handler);
    }

    @Override
    public String keyOf(WiFi wiFi) {
        return getWifiKey(wiFi);
    }

    public String getWifiKey(WiFi wiFi) {
        if (wiFi == null) {
            return "";
        }

        return wiFi.getKey();
    }

    public void setLastUpdate(WiFi wiFi, long timestamp) {
        if (wiFi != null) {
            wiFi.lastUpdateUtcMills = timestamp;
        }
    }

    public long getLastUpdate(WiFi wiFi) {
        if (wiFi == null) {
            return 0;
        }

        return wiFi.lastUpdateUtcMills;
    }

    public int getWifiSignal(WiFi wiFi) {
        if (wiFi == null) {
            return -113;
        }

        return wiFi.rssi;
    }

    /**
     * Receives now for a new key or a changed rssi, and the stored earlier time otherwise, as
     * decided in TimedCache.updateEntry.
     */
    @Override
    public void insert(WiFi wiFi, long timestamp) {
        setLastUpdate(wiFi, timestamp);
    }

    @Override
    public int getSignalStrength(WiFi cellState) {
        return getWifiSignal(cellState);
    }

    @Override
    public long getTimestamp(WiFi cellState) {
        return getLastUpdate(cellState);
    }
}
