package com.autonavi.amapauto.remotecontrol;

/**
 * The engine's remote-control (phone link) side: Bluetooth and network changes seen by the app.
 */
public class AndroidRemoteControl {
    /**
     * 2 ACL connected, 0 ACL disconnected, 10 enabling failed or timed out, else the adapter state.
     */
    public static native void notifySystemBluetoothChange(int state);

    public static native void notifySystemWifiChange(int state);
}
