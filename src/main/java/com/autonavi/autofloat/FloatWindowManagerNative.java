package com.autonavi.autofloat;

/**
 * The native float window (the map's guidance shown over other apps).
 */
public class FloatWindowManagerNative {
    public static native boolean existFloatWindowShown();

    public static native void hideFloatWindow();

    public static native void floatGuideInfoAcquire(int windowType);
}
