/*
 * Forwards install to its native counterpart; initEarlyLibrary calls it once apssdk is loaded.
 */
package com.autonavi.amapauto.framework;

public class FontsHook {
    public static void install() {
        native_install();
    }

    public static native void native_install();

}
