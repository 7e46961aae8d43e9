/*
 * Deprecated via-point holder with an address, latitude, longitude and name, made both
 * Serializable and Parcelable. Unlike the other models it does not extend ProtocolBaseModel, so
 * its Parcel carries only these four values, in the order address, lat, lon, name.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

@Deprecated
public class ViaPoi implements Serializable, Parcelable {
    public static final Parcelable.Creator<ViaPoi> CREATOR = new Parcelable.Creator<ViaPoi>() {
        @Override
        public ViaPoi createFromParcel(Parcel parcel) {
            return new ViaPoi(parcel);
        }

        @Override
        public ViaPoi[] newArray(int size) {
            return new ViaPoi[size];
        }
    };
    public String address;
    public double lat;
    public double lon;
    public String name;

    public ViaPoi() {
    }

    /**
     * Reads in the same order writeToParcel writes, with no base part before it. A string written
     * as null comes back as null.
     */
    public ViaPoi(Parcel parcel) {
        this.address = parcel.readString();
        this.lat = parcel.readDouble();
        this.lon = parcel.readDouble();
        this.name = parcel.readString();
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return this.address;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        // Example: address 'A', lat 30.5, lon 120.1 and name 'B' give 'midAddr: A', 'midLat:
        // 30.5', 'midLon: 120.1' and 'midName: B' on separate lines, each ending in a newline. A
        // null string prints as 'null'.
        return "midAddr: " + this.address + "\nmidLat: " + this.lat + "\nmidLon: " + this.lon + "\nmidName: " + this.name + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.address);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lon);
        parcel.writeString(this.name);
    }
}
