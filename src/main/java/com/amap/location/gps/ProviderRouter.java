/*
 * Routes LocationListener requests for the gps and passive providers to two ProviderListener
 * instances, each holding one engine subscription and fanning locations out to its client entries.
 * A ProviderListener keeps every client's thresholds, subscribes with the smallest interval and
 * distance among them, and re-subscribes whenever that minimum changes or the list empties. Engine
 * callbacks are forwarded to each ListenerEntry, which posts them to the client's own looper. A
 * PROVIDERS_CHANGED receiver is registered while a ProviderListener has clients and renews its
 * request when GPS is enabled.
 */
package com.amap.location.gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.amap.location.common.log.ExceptionLogger;
import com.amap.location.device.system.ProviderStateChecker;
import com.amap.location.device.system.proxy.engine.LocationEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProviderRouter {
    public ProviderListener gpsListener;
    public ProviderListener passiveListener;

    public ProviderRouter(LocationEngine engine, Context context) {
        this.gpsListener = new ProviderListener("gps", engine,context);
        this.passiveListener = new ProviderListener("passive", engine,context);
    }

    /**
     * Returns the gps ProviderListener, typed as the LocationListener it implements.
     */
    public LocationListener getGpsListener() {
        return this.gpsListener;
    }

    /**
     * A listener may be registered with both providers, so it is removed from each. A listener
     * registered with neither is a no-op.
     */
    public void removeListener(LocationListener listener) {
        if (listener != null) {
            this.gpsListener.removeListener(listener);
            this.passiveListener.removeListener(listener);
        }
    }

    /**
     * Null listeners and provider names other than gps and passive are ignored without error.
     */
    public void requestUpdates(String provider, long minTime, float minDistance, LocationListener listener, Looper looper) {
        if (listener != null) {
            ProviderListener providerListener = null;
            if ("gps".equals(provider)) {
                providerListener = this.gpsListener;
            } else if ("passive".equals(provider)) {
                providerListener = this.passiveListener;
            }

            if (providerListener != null) {
                providerListener.addListener(minTime, minDistance, listener, looper);
            }

        }
    }

    public static class ProviderListener implements LocationListener {
        public LocationEngine providerManager;
        public String providerName;
        /**
         * minTime and minDistance hold the values currently requested from the engine;
         * Long.MAX_VALUE and Float.MAX_VALUE mean nothing is requested.
         */
        public long minTime;
        public float minDistance;
        /**
         * Every access to this list in the class synchronizes on the list itself.
         */
        public final List<ListenerEntry> listeners;
        /**
         * Holds the last fix received from the engine, used only to measure the distance to the
         * next one. It is reset when the listener list empties.
         */
        public Location lastLocation;
        public Context context;
        public ProvidersChangedReceiver receiver = new ProvidersChangedReceiver(this);

        public ProviderListener(String providerName, LocationEngine providerManager, Context context) {
            this.listeners = new ArrayList();
            this.minTime = Long.MAX_VALUE;
            this.minDistance = Float.MAX_VALUE;
            this.providerManager = providerManager;
            this.providerName = providerName;
            this.context = context;
        }

        /**
         * Static accessors for this listener's fields.
         */
        public static List getListeners(ProviderListener providerListener) {
            return providerListener.listeners;
        }

        public static LocationEngine getProviderManager(ProviderListener providerListener) {
            return providerListener.providerManager;
        }

        public static String getProviderName(ProviderListener providerListener) {
            return providerListener.providerName;
        }

        public static long getMinTime(ProviderListener providerListener) {
            return providerListener.minTime;
        }

        public static float getMinDistance(ProviderListener providerListener) {
            return providerListener.minDistance;
        }

        /**
         * The do-while scans for an entry holding the same listener by reference. Reaching the end
         * adds a new entry and returns, while a match leaves the loop and goes on to the threshold
         * check below.
         */
        public void addListener(long minTime, float minDistance, LocationListener listener, Looper looper) {
            synchronized (this.listeners) {
                Iterator iterator = this.listeners.iterator();
                ListenerEntry entry;
                do {
                    if (!iterator.hasNext()) {

                        // Start watching provider changes with the first listener
                        if (this.listeners.size() == 0) {
                            try {
                                context.registerReceiver(receiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
                            } catch (Exception e) {
                                ExceptionLogger.logException(e);
                            }
                        }

                        entry = new ListenerEntry(listener, minTime, minDistance, looper);
                        this.listeners.add(entry);
                        // Recomputes the combined request. A new entry with looser thresholds than
                        // the existing ones leaves the engine request as it is.
                        this.updateRequest();
                        return;
                    }

                    entry = (ListenerEntry) iterator.next();
                } while (entry.listener != listener);

                // An existing entry keeps its original looper. Only changed thresholds trigger a
                // recompute, so repeating an identical request does nothing.
                if (entry.minTime != minTime || entry.minDistance != minDistance) {
                    entry.minTime = minTime;
                    entry.minDistance = minDistance;
                    this.updateRequest();
                }

            }
        }

        /**
         * Only the first matching entry is removed. A listener that is not present leaves the list
         * and the engine request unchanged.
         */
        public void removeListener(LocationListener listener) {
            synchronized (this.listeners) {
                Iterator iterator = this.listeners.iterator();

                boolean removed = false;

                while (iterator.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) iterator.next();
                    if (entry.listener == listener) {
                        this.listeners.remove(entry);
                        this.updateRequest();
                        removed = true;
                        // Breaking right after list.remove is required, since advancing the
                        // iterator after a structural change to the ArrayList would throw
                        // ConcurrentModificationException.
                        break;
                    }
                }

                // The removed flag keeps the receiver from being unregistered when the list was
                // already empty and nothing was taken out.
                if (this.listeners.size() == 0 && removed) {
                    try {
                        context.unregisterReceiver(receiver);
                    } catch (Exception e) {
                        ExceptionLogger.logException(e);
                    }
                }

            }
        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // Float.MAX_VALUE lets the first fix after a reset pass every entry's distance
                // filter.
                float distance = Float.MAX_VALUE;
                try {
                    if (this.lastLocation != null) {
                        // Distance is measured against the previous engine fix, not the fix last
                        // delivered to each entry. With minDistance 10, fixes arriving 6 m apart
                        // are each dropped even as the client moves further away.
                        distance = Math.abs(location.distanceTo(this.lastLocation));
                    }
                } catch (Exception e) {
                    ExceptionLogger.logError("gpsmager","location distanceTo error");
                }

                synchronized (this.listeners) {
                    Iterator iterator = this.listeners.iterator();

                    while (iterator.hasNext()) {
                        ListenerEntry entry = (ListenerEntry) iterator.next();
                        entry.dispatchLocation(location, distance);
                    }

                }

                // Stored after dispatch, so the next fix is compared with this one; this happens
                // even if distanceTo failed.
                this.lastLocation = location;
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            synchronized (this.listeners) {
                Iterator iterator = this.listeners.iterator();

                while (iterator.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) iterator.next();
                    entry.dispatchProviderState(provider, false);
                }

            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            synchronized (this.listeners) {
                Iterator iterator = this.listeners.iterator();

                while (iterator.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) iterator.next();
                    entry.dispatchProviderState(provider, true);
                }

            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            synchronized (this.listeners) {
                Iterator iterator = this.listeners.iterator();

                while (iterator.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) iterator.next();
                    entry.dispatchStatus(provider, status, extras);
                }

            }
        }

        // Requests updates with the smallest interval and distance of all listeners, or removes them when none is left
        private void updateRequest() {
            if (this.listeners.isEmpty()) {
                this.providerManager.removeUpdates(this);
                // Clearing lastLocation means the first fix after the next subscription is not
                // filtered by distance.
                this.lastLocation = null;
                this.minTime = Long.MAX_VALUE;
                this.minDistance = Float.MAX_VALUE;
            } else {
                // Example: entries with (1000 ms, 5 m) and (200 ms, 20 m) give a request of 200 ms
                // and 5 m. The loop's update clause folds in each entry's distance after the body
                // has folded in its time.
                long lowestTime = Long.MAX_VALUE;
                float lowestDistance = Float.MAX_VALUE;

                ListenerEntry entry;
                for (Iterator iterator = this.listeners.iterator(); iterator.hasNext(); lowestDistance = Math.min(lowestDistance, entry.minDistance)) {
                    entry = (ListenerEntry) iterator.next();
                    lowestTime = Math.min(lowestTime, entry.minTime);
                }

                // The engine is only touched when the combined values change. removeUpdates runs
                // first so the old subscription is replaced rather than joined by a second one,
                // and delivery is requested on the main looper.
                if (this.minTime != lowestTime || this.minDistance != lowestDistance) {
                    this.minTime = lowestTime;
                    this.minDistance = lowestDistance;
                    this.providerManager.removeUpdates(this);
                    this.providerManager.requestLocationUpdates(this.providerName, this.minTime, this.minDistance, this, Looper.getMainLooper());
                }

            }
        }

        public class ProvidersChangedReceiver extends BroadcastReceiver {
            /**
             * Holds the enclosing ProviderListener, which is the listener that gets re-subscribed.
             */
            public LocationListener listener;

            public ProvidersChangedReceiver(LocationListener listener) {
                this.listener = listener;
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Bundle b = intent.getExtras();
                    if (b != null) {
                        String providerName = b.getString("android.location.extra.PROVIDER_NAME");
                        // Only the gps provider is checked, for both the gps and passive
                        // listeners. Broadcasts below Q, or without extras, skip this filter.
                        if (!"gps".equals(providerName)) {
                            return;
                        }
                    }
                }

                if (!ProviderStateChecker.getInstance(context).isProviderEnabled("gps")) {
                    return;
                }

                // GPS was enabled again: request the updates anew
                synchronized (ProviderListener.this.listeners) {
                    if (ProviderListener.this.listeners.size() > 0) {
                        // providerName, minTime and minDistance here are the enclosing listener's
                        // fields, so the renewed request repeats the one updateRequest last made.
                        ProviderListener.this.providerManager.removeUpdates(listener);
                        ProviderListener.this.providerManager.requestLocationUpdates(providerName, minTime, minDistance, listener, Looper.getMainLooper());
                    }
                }
            }
        }
    }
}
