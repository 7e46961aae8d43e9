/*
 * A point with longitude, latitude and altitude, each defaulting to 0.0. The JsonLube parser and
 * serializer read and write it through these getters and setters.
 */
package com.autonavi.amapauto.jni.protocol.data;

import androidx.annotation.Keep;

@Keep
public class NzpGeoPoint {
    public double altitude = 0.0d;
    public double latitudeY = 0.0d;
    public double longitudeX = 0.0d;

    public double getAltitude() {
        return this.altitude;
    }

    public double getLatitudeY() {
        return this.latitudeY;
    }

    public double getLongitudeX() {
        return this.longitudeX;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setLatitudeY(double latitudeY) {
        this.latitudeY = latitudeY;
    }

    public void setLongitudeX(double longitudeX) {
        this.longitudeX = longitudeX;
    }

    public String toString() {
        return "altitude: " + this.altitude + "\nlatitudeY: " + this.latitudeY + "\nlongitudeX: " + this.longitudeX + "\n";
    }
}
