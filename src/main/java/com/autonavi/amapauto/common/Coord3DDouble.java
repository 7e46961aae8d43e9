package com.autonavi.amapauto.common;

/**
 * A 3D coordinate: longitude, latitude and height. Filled by the location engine.
 */
public class Coord3DDouble {
    public double lon;
    public double lat;
    public double z;

    public Coord3DDouble() {
    }

    public Coord3DDouble(double lon, double lat, double z) {
        this.lon = lon;
        this.lat = lat;
        this.z = z;
    }

    @Override
    public String toString() {
        return "Coord3DDouble{lon=" + this.lon + ", lat=" + this.lat + ", z=" + this.z + "}";
    }
}
