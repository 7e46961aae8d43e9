package com.autonavi.amapauto.location.model;

/**
 * Date and time of a GPS fix; month is 1-based. Public fields with no checks.
 */
public class GPSDatetime {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    @Override
    public String toString() {
        return "GPSDatetime{" + this.year + "-" + this.month + "-" + this.day + " " + this.hour + ":" + this.minute
                + ":" + this.second + "}";
    }
}
