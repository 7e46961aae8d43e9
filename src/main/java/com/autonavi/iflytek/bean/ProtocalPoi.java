/*
 * Holds a point of interest with coordinates, display coordinates, distance and a source type, and
 * passes it between components as a Parcelable. The Parcel constructor reads fields in the same
 * order that writeToParcel writes them, and CREATOR uses that constructor to rebuild instances.
 */
package com.autonavi.iflytek.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtocalPoi implements Parcelable {
    public String name;
    public String address;
    public String telephone;
    public double latitude;
    public double longitude;
    public int category;
    public String categoryCode;
    public String cityName;
    public double displayLatitude;
    public double displayLongitude;
    public String district;
    public int distance;
    public String remark;
    /**
     * sourceType starts at 0 for new objects, but an unparceled object takes whatever value was
     * written.
     */
    public int sourceType = 0;

    public ProtocalPoi() {
    }

    /**
     * The stream order differs from the declaration order, because sourceType follows
     * categoryCode. Any new field must be added at the same position in both this constructor and
     * writeToParcel.
     */
    public ProtocalPoi(Parcel in) {
        name = in.readString();
        address = in.readString();
        telephone = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        category = in.readInt();
        categoryCode = in.readString();
        sourceType = in.readInt();
        cityName = in.readString();
        displayLatitude = in.readDouble();
        displayLongitude = in.readDouble();
        district = in.readString();
        distance = in.readInt();
        remark = in.readString();
    }

    public static final Creator<ProtocalPoi> CREATOR = new Creator<ProtocalPoi>() {
        @Override
        public ProtocalPoi createFromParcel(Parcel in) {
            return new ProtocalPoi(in);
        }

        @Override
        public ProtocalPoi[] newArray(int size) {
            return new ProtocalPoi[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(telephone);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(category);
        dest.writeString(categoryCode);
        dest.writeInt(sourceType);
        dest.writeString(cityName);
        dest.writeDouble(displayLatitude);
        dest.writeDouble(displayLongitude);
        dest.writeString(district);
        dest.writeInt(distance);
        dest.writeString(remark);
    }
}
