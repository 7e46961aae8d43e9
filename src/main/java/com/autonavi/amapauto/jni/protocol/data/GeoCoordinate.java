package com.autonavi.amapauto.jni.protocol.data;

/**
 * One coordinate of CoordinateInfoData (a pin or a route point); filled by the engine.
 */
public class GeoCoordinate {
    public double lon;
    public double lat;

    @Override
    public String toString() {
        return "GeoCoordinate{lon=" + this.lon + ", lat=" + this.lat + '}';
    }
}
