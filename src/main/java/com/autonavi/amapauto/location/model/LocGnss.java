/*
 * Holds one satellite-fix sample: position, course, speed, dilution values, the date and time of
 * the fix split into fields, and a tick time.
 */
package com.autonavi.amapauto.location.model;

public class LocGnss {
    public float accuracy;
    public float alt;
    public float arsCourse;
    public float course;
    public int day;
    public int flag;
    public float hdop;
    public int hour;
    public int interval;
    public byte isNS;
    public double lat;
    public double lon;
    public int millisecond;
    public int minute;
    public byte mode;
    public int month;
    public int num;
    public int overhead;
    public float pdop;
    public int second;
    public int sourType;
    public int spdState;
    public float speed;
    public float speedoMeter;
    public byte status;
    public long tickTime;
    public float vdop;
    public int year;
    /**
     * Starts at 16, where the other sample holders leave dataType at the zero default.
     */
    public int dataType = 16;
    public short isEncrypted;
    public byte isEW;
}
