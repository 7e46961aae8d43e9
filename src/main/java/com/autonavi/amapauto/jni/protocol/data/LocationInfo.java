/*
 * Plain holder for one location fix: coordinates, altitude, speed, bearing, accuracy, provider and
 * time.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class LocationInfo {
    public float accuracy;
    public double alt;
    public float bearing;
    public double lat;
    public double lon;
    public String provider;
    public float speed;
    public long time;
}
