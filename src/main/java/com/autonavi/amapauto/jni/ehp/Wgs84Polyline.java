/*
 * Describes a line as a start point followed by three int arrays of deltas for longitude, latitude
 * and height. The start point holds longitude and latitude as doubles and height as an int. No
 * method here turns the deltas into absolute points or checks that the three arrays have one
 * length. Fields are public, with getters and setters that pass array references through
 * unchanged.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.Arrays;

public class Wgs84Polyline {
    //定义线的开始经度，Wgs84格式
    public double longitude;
    //定义线的开始纬度，Wgs84格式
    public double latitude;
    //开始点相对平均海平面的高度
    public int heightcm;

    //经度差值
    public int[] pLongitudeDeltas;
    //纬度差值
    public int[] pLatitudeDeltas;
    //高度差值
    public int[] pHeightDeltasCm;

    public int getHeightcm() {
        return heightcm;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object.
     */
    public int[] getpHeightDeltasCm() {
        return pHeightDeltasCm;
    }

    public int[] getpLatitudeDeltas() {
        return pLatitudeDeltas;
    }

    public int[] getpLongitudeDeltas() {
        return pLongitudeDeltas;
    }

    public void setHeightcm(int heightcm) {
        this.heightcm = heightcm;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Keeps the caller's array; later writes to it alter this polyline.
     */
    public void setpHeightDeltasCm(int[] pHeightDeltasCm) {
        this.pHeightDeltasCm = pHeightDeltasCm;
    }

    public void setpLatitudeDeltas(int[] pLatitudeDeltas) {
        this.pLatitudeDeltas = pLatitudeDeltas;
    }

    public void setpLongitudeDeltas(int[] pLongitudeDeltas) {
        this.pLongitudeDeltas = pLongitudeDeltas;
    }

    /**
     * Prints the start point, then every element of each delta array, with "null" for a missing
     * array.
     */
    @Override
    public String toString() {
        return "Wgs84Polyline{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", heightcm=" + heightcm +
                ", pLongitudeDeltas=" + Arrays.toString(pLongitudeDeltas) +
                ", pLatitudeDeltas=" + Arrays.toString(pLatitudeDeltas) +
                ", pHeightDeltasCm=" + Arrays.toString(pHeightDeltasCm) +
                '}';
    }
}
