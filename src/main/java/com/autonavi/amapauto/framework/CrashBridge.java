/*
 * Reads a crash string from native code only after enable has been called.
 */
package com.autonavi.amapauto.framework;

public class CrashBridge {
    public static boolean enabled;
    public static void enable() {
        enabled = true;
    }

    public static String getCrash() {
        return enabled ? nativeGetCrash() : "";
    }

    public static native String nativeGetCrash();

}
