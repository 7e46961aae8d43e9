/*
 * Declares native entry points for start-up: a handler call, a callback registration and a
 * background service start that takes a long.
 */
package com.autonavi.amapauto.jni;

public class EagletStartUp {
    public static native int handleStartUp(int i, String str);

    public static native void setStartUpHandleCallback(IStartUpHandleCallback iStartUpHandleCallback);

    public static native void startBackgroundServiceReg(long j);
}
