/*
 * Adapts CellState objects to TimedCache. The key comes from CellState.getKey, the signal from
 * signalStrength and the timestamp from lastUpdateUtcMills, which insert writes back onto the
 * state. A null state maps to key "", signal 99 and timestamp 0 instead of throwing.
 */
package com.amap.location.cache;

import android.content.Context;
import android.os.Handler;

import com.amap.location.common.model.CellState;

public final class CellStateCache extends TimedCache<CellState> {

    public CellStateCache(Context context, String cacheName, Handler handler) {
        super(context, cacheName, handler);
    }

    @Override
    public String keyOf(CellState state) {
        return getCellKey(state);
    }

    public String getCellKey(CellState state) {
        if (state == null) {
            return "";
        }

        return state.getKey();
    }

    public void setLastUpdate(CellState state, long timestamp) {
        if (state != null) {
            state.lastUpdateUtcMills = timestamp;
        }
    }

    public long getLastUpdate(CellState state) {
        if (state == null) {
            return 0;
        }

        return state.lastUpdateUtcMills;
    }

    public int signalOf(CellState state) {
        if (state == null) {
            return 99;
        }

        return state.signalStrength;
    }

    /**
     * TimedCache.updateEntry passes either the current time or the time it stored earlier, so the
     * state ends up carrying the first time its present signal was seen.
     */
    @Override
    public void insert(CellState cellState, long timestamp) {
        setLastUpdate(cellState, timestamp);
    }

    @Override
    public int getSignalStrength(CellState cellState) {
        return signalOf(cellState);
    }

    @Override
    public long getTimestamp(CellState cellState) {
        return getLastUpdate(cellState);
    }
}
