package com.autonavi.amapauto.adapter.internal.widget;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ExtScreen;
import unnamed.Logger;

/**
 * Serves the map widget of the AIDL widget screen: MultiScreenManager attaches the screen, and the
 * engine's extra-screen status starts (shown) or stops (hidden) it.
 */
public class AutoSimilarWidgetService {
    public static final String TAG = "AutoSimilarWidgetService";
    /** Whether the extra screen showing the widget is visible. */
    public static final AtomicBoolean isExtScreenShown = new AtomicBoolean(false);
    public static volatile ExtScreen extScreen;

    public boolean started;

    public static class InstanceHolder {
        public static final AutoSimilarWidgetService instance = new AutoSimilarWidgetService();
    }

    public static AutoSimilarWidgetService getInstance() {
        return InstanceHolder.instance;
    }

    public static void attachExtScreen(ExtScreen screen) {
        Logger.log(TAG, "attachExtScreen id:{?}", screen == null ? -1 : screen.getScreenId());
        extScreen = screen;
    }

    public static ExtScreen getExtScreen() {
        return extScreen;
    }

    /**
     * Renders the widget into the attached screen.
     */
    public synchronized void startWidget() {
        ExtScreen screen = extScreen;
        Logger.log(TAG, "startWidget started:{?} screen:{?}", started, screen);
        if (screen != null && !started) {
            started = true;
            screen.onResume();
        }
    }

    public synchronized void stopWidget() {
        ExtScreen screen = extScreen;
        Logger.log(TAG, "stopWidget started:{?} screen:{?}", started, screen);
        if (screen != null && started) {
            started = false;
            screen.onPause();
        }
    }
}
