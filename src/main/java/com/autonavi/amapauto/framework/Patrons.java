package com.autonavi.amapauto.framework;

/**
 * Starts the native virtual-memory guard of the turbo library.
 */
public class Patrons {
    public static void start() {
        native_start();
    }

    private static native void native_start();
}
