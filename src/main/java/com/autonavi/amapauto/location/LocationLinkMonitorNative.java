/*
 * Bridges location-link monitoring between Java and native code. Each monitor wrapper sends one
 * event to the native locLinkMonitor with a fixed type code and sets the parameters that event
 * does not use to -1. getSwitchState answers switch queries by reading the LocationMonitor
 * singleton.
 */
package com.autonavi.amapauto.location;

import unnamed.Logger;
import unnamed.LocationMonitor;

public class LocationLinkMonitorNative {
    /**
     * Types 0, 1, 2 and 5 to 9 are read from LocationMonitor. Types 3, 4 and any other value
     * return 0, so an unknown type looks the same as a switch in state 0.
     */
    public static int getSwitchState(int switchType) {
        // The query is logged before the type is checked, so unknown types that end up returning 0
        // are logged too.
        Logger.log("LocationLinkMonitorNative", "getSwitchState,swithType={?}", new Object[]{Integer.valueOf(switchType)});
        switch (switchType) {
            case 0:
                return LocationMonitor.getInstance().getProxyProviderState();
            case 1:
                return LocationMonitor.getInstance().getAirplaneModeState();
            case 2:
                return LocationMonitor.getInstance().getCellStatus();
            default:
                switch (switchType) {
                    case 5:
                        return LocationMonitor.getInstance().hasLocationPermission();
                    case 6:
                        return LocationMonitor.getInstance().getNetworkLocStatus();
                    case 7:
                        return LocationMonitor.getInstance().getGpsStatus();
                    case 8:
                        return LocationMonitor.getInstance().getWifiState();
                    case 9:
                        // The boolean service flag is turned into the same int form as the other
                        // states: true gives 1 and false gives 0.
                        return LocationMonitor.getInstance().isLocationServiceEnabled() ? 1 : 0;
                    default:
                        return 0;
                }
        }
    }

    public static void nmeaMonitor(long nmeaValue) {
        // Type 3 carries only the long value, and all three int slots are -1.
        locLinkMonitor(3, -1, -1, -1, nmeaValue);
    }

    public static void statelliteMonitor(int satelliteFirst, int satelliteSecond) {
        // Type 2 puts the two satellite values in the third and fourth slots, with wifiResult and
        // nmeaValue set to -1.
        locLinkMonitor(2, -1, satelliteFirst, satelliteSecond, -1L);
    }

    public static void sysGpsMonitor() {
        // Type 0 sends no data, so every value slot is -1.
        locLinkMonitor(0, -1, -1, -1, -1L);
    }

    public static void wifiResultMonitor(int wifiResult) {
        locLinkMonitor(1, wifiResult, -1, -1, -1L);
    }

    /**
     * Declared native, so its body is implemented outside Java through JNI. The four wrappers
     * above set monitorType to 0, 1, 2 or 3.
     */
    public static native void locLinkMonitor(int monitorType, int wifiResult, int satelliteFirst, int satelliteSecond, long nmeaValue);

    public static native void switchState(int switchType, int state);
}
