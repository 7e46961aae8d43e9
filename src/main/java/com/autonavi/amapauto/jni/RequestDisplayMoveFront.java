package com.autonavi.amapauto.jni;

/**
 * Asks the display service to bring the map to the front of a display.
 */
public class RequestDisplayMoveFront {
    public static native void notifyDisplayMoveFrontImpl(RequestMoveFrontParams params);
}
