/*
 * Holds one entrance point as a longitude and a latitude, movable as Serializable or Parcelable.
 */
package com.autonavi.amapauto.protocol.data.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class EnteryList implements Serializable, Parcelable {
    public double longitude;
    public double latitude;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Longitude is written before latitude and the parcel constructor reads them in the same
        // order; changing only one side would swap the coordinates.
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
    }

    public EnteryList(Parcel in) {
        longitude = in.readDouble();
        latitude = in.readDouble();
    }

    public EnteryList() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The readList in ChildPoiList uses this to rebuild each entry.
     */
    public static final Creator<EnteryList> CREATOR = new Creator<EnteryList>() {
        @Override
        public EnteryList createFromParcel(Parcel in) {
            return new EnteryList(in);
        }

        @Override
        public EnteryList[] newArray(int size) {
            return new EnteryList[size];
        }
    };
}
