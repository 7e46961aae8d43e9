/*
 * Mutable record of one dead-reckoning position: coordinates, heading, speed, altitude and slope,
 * each with accuracy figures, plus time, satellite and movement status.
 */
package com.autonavi.amapauto.location.model;

public class LocDrPos implements Cloneable {
    public float alt;
    public float altAcc;
    public float course;
    public float courseAcc;
    public int dataType;
    public GPSDatetime dateTime;
    public float deltaAlt;
    public float deltaAltAcc;
    public int drType;
    public float hdop;
    public int interval;
    public byte isEncrypted;
    public double moveDist;
    public int moveStatus;
    public float pdop;
    public float posAcc;
    public int rev;
    public int satNum;
    public float slopeAcc;
    public float slopeValue;
    public float speed;
    public float speedAcc;
    public float speedoMeter;
    public double stLat;
    public double stLon;
    public long tickTime;
    public float vdop;
    public int gpsStatus;
    public byte NS;
    public byte EW;
    public LocViaductValid validField;

    /**
     * Object.clone makes a shallow copy, so dateTime and validField stay shared with the original.
     * A change made through one copy is seen by the other.
     */
    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Prints only gpsStatus, speed, course, dateTime, tickTime and moveStatus, not the
     * coordinates.
     */
    @Override
    public String toString() {
        return "LocDrPos{gpsStatus=" + this.gpsStatus + ", speed=" + this.speed + ", course=" + this.course
                + ", dateTime=" + this.dateTime + ", tickTime=" + this.tickTime + ", moveStatus=" + this.moveStatus
                + "}";
    }
}
