/*
 * Bridges system-setting work to native code. It declares three native entry points, for HTTP
 * requests, system app calls and time changes. It also performs a one-time broadcast registration
 * that forwards time and time-zone changes to nativeOnSystemTimeChanged. The receiver is held in a
 * static field, so later registration calls return early.
 */
package com.autonavi.amapauto.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.autonavi.amapauto.jni.protocol.data.HttpRequestParam;

import unnamed.JniContext;
import unnamed.Logger;

/**
 * System settings the engine works with: its HTTP requests, the system apps it calls, and the
 * system time, whose changes it is told of.
 */
public class AndroidSystemSetting {
    private static final String TAG = "AndroidSystemSetting";
    /**
     * Non-null once registration has happened. Nothing in this class unregisters or clears it.
     */
    private static BroadcastReceiver timeChangeReceiver;

    public static native void nativeHttpRequest(HttpRequestParam param);

    public static native void callSystemApp(int appType);

    public static native void nativeOnSystemTimeChanged();

    /**
     * Registers once for time and time zone changes.
     */
    public static synchronized void registerTimeChangeReceiver() {
        // The method is synchronized on the class, so two concurrent calls cannot both pass this
        // check and register twice.
        if (timeChangeReceiver != null) {
            return;
        }
        Context context = JniContext.getInstance().getContext();
        // Without a context nothing is registered and the field stays null, so a later call tries
        // again.
        if (context == null) {
            Logger.log(TAG, "registerTimeChangeReceiver no context");
            return;
        }
        timeChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                Logger.log(TAG, "time changed action:{?}", intent.getAction());
                nativeOnSystemTimeChanged();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // From API level 33, a receiver registered at runtime must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from the system and this app.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(timeChangeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(timeChangeReceiver, filter);
        }
    }
}
