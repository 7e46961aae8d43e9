/*
 * Holds one entry from the POI history (id, name, coordinates, entry coordinates, type code,
 * address, distance and a JSON string) and moves it through an Android Parcel. The base model
 * writes and reads its part first. The ten own fields follow in a fixed order that differs from
 * their declaration order. Longitude comes before latitude for both the main and the entry point.
 * No field is version-gated, so every parcel carries all ten values.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 历史POI信息
 */
public class HistoryPoiInfo extends ProtocolBaseModel {
    public String address;
    public int distance;
    public double entryLatitude;
    public double entryLongitude;
    public double latitude;
    public double longitude;
    public String poiId;
    public String poiName;
    public String typeCode;
    /**
     * Carried as an opaque string; nothing in this class parses or checks it, and null passes
     * through the parcel as null.
     */
    public String json;
    /**
     * Android uses CREATOR to rebuild history entries and arrays of them; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<HistoryPoiInfo> CREATOR = new Parcelable.Creator<HistoryPoiInfo>() {
        @Override
        public HistoryPoiInfo createFromParcel(Parcel parcel) {
            return new HistoryPoiInfo(parcel);
        }

        @Override
        public HistoryPoiInfo[] newArray(int i) {
            return new HistoryPoiInfo[i];
        }
    };

    public void setEntryLatitude(double d) {
        this.entryLatitude = d;
    }

    public void setPoiId(String str) {
        this.poiId = str;
    }

    public void setEntryLongitude(double d) {
        this.entryLongitude = d;
    }

    public void setPoiName(String str) {
        this.poiName = str;
    }

    public void setLongitude(double d) {
        this.longitude = d;
    }

    public void setTypeCode(String str) {
        this.typeCode = str;
    }

    public void setLatitude(double d) {
        this.latitude = d;
    }

    public int describeContents() {
        return 0;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public void setDistance(int i) {
        this.distance = i;
    }

    public void setJson(String str) {
        this.json = str;
    }

    public String getAddress() {
        return this.address;
    }

    public int getDistance() {
        return this.distance;
    }

    public double getEntryLatitude() {
        return this.entryLatitude;
    }

    public double getEntryLongitude() {
        return this.entryLongitude;
    }

    public String getJson() {
        return this.json;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public String getPoiName() {
        return this.poiName;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    /**
     * Order here is poiId, poiName, longitude, latitude, entryLongitude, entryLatitude, typeCode,
     * address, distance, json. Longitude precedes latitude, and the constructor reads in that same
     * order; changing the order on only one side would silently swap the two coordinates.
     */
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.poiId);
        parcel.writeString(this.poiName);
        parcel.writeDouble(this.longitude);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.entryLongitude);
        parcel.writeDouble(this.entryLatitude);
        parcel.writeString(this.typeCode);
        parcel.writeString(this.address);
        parcel.writeInt(this.distance);
        parcel.writeString(this.json);
    }

    public HistoryPoiInfo() {
    }

    /**
     * Mirrors writeToParcel exactly, after super(parcel) has consumed the base part; for a point
     * written as lon 116.3, lat 39.9, the first double read goes to longitude and the second to
     * latitude.
     */
    public HistoryPoiInfo(Parcel parcel) {
        super(parcel);
        this.poiId = parcel.readString();
        this.poiName = parcel.readString();
        this.longitude = parcel.readDouble();
        this.latitude = parcel.readDouble();
        this.entryLongitude = parcel.readDouble();
        this.entryLatitude = parcel.readDouble();
        this.typeCode = parcel.readString();
        this.address = parcel.readString();
        this.distance = parcel.readInt();
        this.json = parcel.readString();
    }
}
