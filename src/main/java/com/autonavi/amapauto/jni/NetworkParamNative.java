/*
 * Two static methods implemented in native code, each returning a String.
 */
package com.autonavi.amapauto.jni;

import unnamed.DeviceInfoType;

/**
 * The engine's network parameters.
 */
public class NetworkParamNative {
    public static native String getCppNetworkParam(DeviceInfoType type);

    public static native String getFormatDeviceId(String deviceId);
}
