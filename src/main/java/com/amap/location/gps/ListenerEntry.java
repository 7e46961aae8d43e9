/*
 * Wraps one LocationListener with its delivery thresholds and a Handler on the listener's looper
 * (the main looper when none is given), turning each dispatch call into a Message so the callback
 * runs on that thread. dispatchLocation filters by minDistance and skips threads that have ended.
 * Every dispatch method swallows exceptions, so one failing entry does not abort the caller's loop
 * over entries.
 */
package com.amap.location.gps;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.location.common.log.ExceptionLogger;

public class ListenerEntry {
    public LocationListener listener;
    /**
     * Read by ProviderListener when it combines requests; this class itself only checks
     * minDistance.
     */
    public long minTime;
    public float minDistance;
    public Handler handler;

    public ListenerEntry(LocationListener listener, long minTime, float minDistance, Looper looper) {
        this.listener = listener;
        this.minTime = minTime;
        this.minDistance = minDistance;
        if (looper == null) {
            looper = Looper.getMainLooper();
        }

        // what: 1 = location, 2 = status, 3 = provider enabled, 4 = provider disabled
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                switch(message.what) {
                    case 1:
                        // Delivers a copy, so the listener can change it without affecting the
                        // Location that other entries receive.
                        Location location = new Location((Location)message.obj);
                        ListenerEntry.this.listener.onLocationChanged(location);
                        break;
                    case 2:
                        ListenerEntry.this.listener.onStatusChanged((String)message.obj, message.arg1, message.getData());
                        break;
                    case 3:
                        ListenerEntry.this.listener.onProviderEnabled((String)message.obj);
                        break;
                    case 4:
                        ListenerEntry.this.listener.onProviderDisabled((String)message.obj);
                }

            }
        };
    }
    public void dispatchLocation(Location location, float distance) {
        try {
            // distance is measured from the previous fix. With minDistance 10, a fix 4.5 m away is
            // dropped, while the first fix, passed as Float.MAX_VALUE, goes through.
            if (distance < this.minDistance) {
                return;
            }
            // A message posted to a looper whose thread has ended would not be handled, so the fix
            // is only logged together with the thread's name and id.
            if (isLooperAlive(handler.getLooper())) {
                this.handler.obtainMessage(1, location).sendToTarget();
            } else {
                ExceptionLogger.logError("ContentValues", "dis loc error as thread is dead:" + describeLooper(handler.getLooper()));
            }
        } catch (Exception e2) {
        }

    }

    public void dispatchStatus(String provider, int status, Bundle extras) {
        try {
            Message message = this.handler.obtainMessage(2, provider);
            message.arg1 = status;
            message.setData(extras);
            message.sendToTarget();
        } catch (Exception e) {}

    }

    public void dispatchProviderState(String provider, boolean enabled) {
        try {
            this.handler.obtainMessage(enabled ? 3 : 4, provider).sendToTarget();
        } catch (Exception e) {}

    }

    public boolean isLooperAlive(Looper looper) {
        // Returns false when the looper or its thread is missing.
        return looper == null || looper.getThread() == null ? false : looper.getThread().isAlive();
    }

    public String describeLooper(Looper looper) {
        // Formats as name#id, so a thread named worker with id 42 gives worker#42. Returns unknow
        // when there is no looper or thread.
        return looper == null || looper.getThread() == null ? "unknow" : looper.getThread().getName() + "#" + looper.getThread().getId();
    }
}
