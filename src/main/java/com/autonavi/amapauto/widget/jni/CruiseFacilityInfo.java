/*
 * Facility record passed to the cruise facility callback, holding a position, type, distance and
 * speed limit; its toString is used in that callback's log lines.
 */
package com.autonavi.amapauto.widget.jni;

/**
 * 巡航电子眼信息
 *
 */

public class CruiseFacilityInfo {
    public double longitude;
    public double latitude;
    public int type;
    public int distance;
    public int limitSpeed;

    @Override
    public String toString() {
        return "CruiseFacilityInfo{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", type=" + type +
                ", distance=" + distance +
                ", limitSpeed=" + limitSpeed +
                '}';
    }
}
