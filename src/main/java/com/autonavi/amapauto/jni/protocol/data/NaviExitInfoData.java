/*
 * Response data for an exit: its number, serial number, direction, distance and time.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class NaviExitInfoData extends ALResponeData {
    public long distance;
    public String exitDirection;
    public int exitNumber;
    public String exitSerialNumber;
    public long time;
}
