/*
 * Holds one traffic segment entry with its number, status, distance, percent and travel time.
 * toString prints these for logging.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class TmcInfoData {
    public int distance;
    public int number;
    public float percent;
    public int status;
    public int travelTime;

    public String toString() {
        return "TmcInfoData{number=" + this.number + ", status=" + this.status + ", distance=" + this.distance + ", percent=" + this.percent + ", travelTime=" + this.travelTime + '}';
    }
}
