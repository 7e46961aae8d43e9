package com.autonavi.wireless;

import android.content.Context;

/**
 * Stand-in for the wireless projection SDK (a native library shipped with the car build), which
 * is not part of this project: it only keeps the context it is given.
 */
public class WirelessSDK {
    public static volatile Context context;

    public static void setContext(Context ctx) {
        context = ctx;
    }
}
