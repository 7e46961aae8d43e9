package com.autonavi.amapauto.jni;

import android.view.Surface;

import unnamed.MultiScreenObserver;

/**
 * JNI entry of the engine's multi-screen module: the surfaces, status and touches of extra
 * screens go to the engine, and the engine reports its own screen surfaces to the observer.
 */
public class MultiScreenNative {

    public static native void setMulitScreenObserver(MultiScreenObserver observer);

    public static native int onSurfaceCreated(int id, Surface surface, ViewInfo viewInfo);

    public static native int onSurfaceChanged(int id, Surface surface, ViewInfo viewInfo);

    public static native int onSurfaceDestroyed(int id);

    public static native void onSurfaceStatus(int id, int status);

    public static native void onTouchEvent(int id, int[] pointerIds, float[] x, float[] y, int action);
}
