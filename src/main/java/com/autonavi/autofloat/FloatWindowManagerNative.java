package com.autonavi.autofloat;

import android.content.Context;

import unnamed.FloatPermissionManager;
import unnamed.FloatWindowManager;
import unnamed.JniContext;
import unnamed.Logger;
import unnamed.MainThreadExecutor;

/**
 * The native float window (the map's guidance shown over other apps). The engine decides when
 * the window is up: it calls addFloatWindow / removeFloatWindow below, and Java asks it through
 * the native methods.
 */
public class FloatWindowManagerNative {
    public static final String TAG = "FloatWindowManagerNative";

    public static native boolean existFloatWindowShown();

    public static native void hideFloatWindow();

    public static native void floatGuideInfoAcquire(int windowType);

    /**
     * Called by the engine: shows the float window of the given type (1 navigation, any other
     * value cruise) on the main thread. Without the overlay permission nothing is shown.
     */
    public static void addFloatWindow(final int windowType) {
        Logger.log(TAG, "addFloatWindow windowType={?}", windowType);
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Context context = JniContext.getInstance().getContext();
                if (!FloatPermissionManager.getInstance().hasFloatPermission(context)) {
                    Logger.log(TAG, "addFloatWindow no overlay permission, windowType={?}", windowType);
                    return;
                }
                FloatWindowManager.getInstance().addFloatWindow(context, windowType);
            }
        });
    }

    /**
     * Called by the engine: closes the float window on the main thread.
     */
    public static void removeFloatWindow() {
        Logger.log(TAG, "removeFloatWindow");
        MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                FloatWindowManager.getInstance().removeFloatWindow();
            }
        });
    }
}
