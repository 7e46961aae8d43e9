package com.autonavi.amapauto.framework;

/**
 * Installs the native thread-stack hook of the turbo library.
 */
public class PthreadStack {
    public static void install() {
        native_install();
    }

    private static native void native_install();
}
