/*
 * Global static registry for five collaborators: logger, JNI context, map view adapter, widget
 * size manager and turbo config. Each setter overwrites its slot and each getter returns it
 * unchanged, so a getter returns null until its setter runs.
 */
package com.autonavi.eaglet.surfacemng;

import android.app.Application;

import androidx.annotation.Keep;

import unnamed.JniContext;
import unnamed.Logger;
import unnamed.MapViewAdapter;
import unnamed.TurboConfig;
import unnamed.WidgetSize;

@Keep
public class Adapter {
    /**
     * These are public fields, so code can also write them directly without going through the
     * setters.
     */
    public static Logger mLogger;
    public static JniContext mJniContext;
    public static MapViewAdapter mMapViewAdapter;
    public static WidgetSize smManager;
    public static TurboConfig mTurboConfig;

    public static void setLogger(Logger logger) {
        mLogger = logger;
    }

    public static Logger Logger() {
        return mLogger;
    }

    public static void setJNIContext(JniContext context) {
        mJniContext = context;
    }

    public static JniContext JNIContext() {
        return mJniContext;
    }

    /**
     * Reads through JNIContext(), so setJNIContext must run first, or this throws
     * NullPointerException.
     */
    public static Application getApplication() {
        return JNIContext().getApplication();
    }

    public static void setMapViewAdapter(MapViewAdapter adapter) {
        mMapViewAdapter = adapter;
    }

    public static MapViewAdapter MapViewAdapter() {
        return mMapViewAdapter;
    }

    /**
     * The field is named smManager and holds a WidgetSize.
     */
    public static void setManager(WidgetSize manager) {
        smManager = manager;
    }

    public static WidgetSize getManager() {
        return smManager;
    }

    public static void setTurboConfig(TurboConfig turboConfig) {
        mTurboConfig = turboConfig;
    }

    public static TurboConfig TurboConfig() {
        return mTurboConfig;
    }

}
