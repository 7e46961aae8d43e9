/*
 * Carries one point of interest: name, address, distance, id, entry and plain coordinates, and a
 * type. It can travel as a Java Serializable or as an Android Parcelable. PoiInfo_JsonLubeParser
 * fills it from JSON, and writeToParcel and the parcel constructor must keep the same field order.
 */
package com.autonavi.amapauto.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PoiInfo implements Serializable, Parcelable {
    public String name;
    public String address;
    public int distance;
    public String poiId;
    public double entryLatitude;
    public double entryLongitude;
    public double latitude;
    public double longitude;
    public String poiType;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order, and PoiInfo(Parcel) reads them back in exactly this
        // order, so adding or moving a field means changing both places.
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(distance);
        dest.writeString(poiId);
        dest.writeDouble(entryLatitude);
        dest.writeDouble(entryLongitude);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(poiType);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; one mismatch shifts every later read.
     */
    public PoiInfo(Parcel in) {
        name = in.readString();
        address = in.readString();
        distance = in.readInt();
        poiId = in.readString();
        entryLatitude = in.readDouble();
        entryLongitude = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        poiType = in.readString();
    }

    public PoiInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel, including PoiResult's readList, rebuild PoiInfo objects through the parcel
     * constructor.
     */
    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            return new PoiInfo(in);
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
