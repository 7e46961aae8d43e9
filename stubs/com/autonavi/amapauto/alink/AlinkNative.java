package com.autonavi.amapauto.alink;

/**
 * Stand-in for the phone-projection link (Alink SDK), which is not part of this build. State 0
 * would mean a phone is connected; here no link ever is.
 */
public class AlinkNative {
    public static final int STATE_NOT_CONNECTED = -1;

    public static int getAlinkState() {
        return STATE_NOT_CONNECTED;
    }
}
