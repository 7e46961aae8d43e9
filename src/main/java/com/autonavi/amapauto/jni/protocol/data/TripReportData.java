/*
 * Holds speed, distance and time as three strings.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class TripReportData {
    public String aveSpeed;
    public String driveDistance;
    public String driveTime;

    /**
     * Delegates to Object.toString, so the output shows the class name and hash, not the fields.
     */
    public String toString() {
        return super.toString();
    }
}
