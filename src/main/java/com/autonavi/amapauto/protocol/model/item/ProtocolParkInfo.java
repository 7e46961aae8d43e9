/*
 * Describes a single parking place as a Parcelable model whose Parcel layout grows with the data
 * version: the base part comes first, then a fixed block, then an entry coordinate pair from
 * version 1 and price with free-space count from version 2. The Parcel constructor and
 * writeToParcel apply the same getDataVersion gates in the same order, so a Parcel reads back
 * correctly only when getDataVersion gives the same value on both sides. getModelVersion reports
 * 2, the highest gate used here. The JSON parser and serializer in this package handle every field
 * with no version check.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * One parking lot near the destination.
 */
public class ProtocolParkInfo extends ProtocolBaseModel {
    public static final Parcelable.Creator<ProtocolParkInfo> CREATOR = new Parcelable.Creator<ProtocolParkInfo>() {
        @Override
        public ProtocolParkInfo createFromParcel(Parcel parcel) {
            return new ProtocolParkInfo(parcel);
        }

        @Override
        public ProtocolParkInfo[] newArray(int size) {
            return new ProtocolParkInfo[size];
        }
    };

    public int index;
    public String name;
    public String poiId;
    public String category;
    public int distance;
    public double longitude;
    public double latitude;
    public double entryLongitude;
    public double entryLatitude;
    /**
     * price is text, not a number, so it travels through writeString and may be null.
     */
    public String price;
    public int spaceNum;

    public ProtocolParkInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; super(parcel) must run first because it
     * consumes the base part, and the gates below consult getDataVersion only after it.
     */
    public ProtocolParkInfo(Parcel parcel) {
        super(parcel);
        this.index = parcel.readInt();
        this.name = parcel.readString();
        this.poiId = parcel.readString();
        this.category = parcel.readString();
        this.distance = parcel.readInt();
        this.longitude = parcel.readDouble();
        this.latitude = parcel.readDouble();
        // With data version 0 the reads stop after latitude and the entry pair stays 0.0; with
        // version 1 the entry pair is read but price stays null and spaceNum 0.
        if (getDataVersion() >= 1) {
            this.entryLongitude = parcel.readDouble();
            this.entryLatitude = parcel.readDouble();
        }
        if (getDataVersion() >= 2) {
            this.price = parcel.readString();
            this.spaceNum = parcel.readInt();
        }
    }

    /**
     * Returns 2, the same number as the highest data-version gate in the constructor and
     * writeToParcel.
     */
    @Override
    public int getModelVersion() {
        return 2;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getEntryLongitude() {
        return this.entryLongitude;
    }

    public void setEntryLongitude(double entryLongitude) {
        this.entryLongitude = entryLongitude;
    }

    public double getEntryLatitude() {
        return this.entryLatitude;
    }

    public void setEntryLatitude(double entryLatitude) {
        this.entryLatitude = entryLatitude;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSpaceNum() {
        return this.spaceNum;
    }

    public void setSpaceNum(int spaceNum) {
        this.spaceNum = spaceNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Base part, index, name, poiId, category, distance, longitude, latitude; the entry point from data version 1, price and spaceNum from 2. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.index);
        parcel.writeString(this.name);
        parcel.writeString(this.poiId);
        parcel.writeString(this.category);
        parcel.writeInt(this.distance);
        parcel.writeDouble(this.longitude);
        parcel.writeDouble(this.latitude);
        // Same gates as the constructor; a field written under a gate the reader does not apply
        // would shift every later read.
        if (getDataVersion() >= 1) {
            parcel.writeDouble(this.entryLongitude);
            parcel.writeDouble(this.entryLatitude);
        }
        if (getDataVersion() >= 2) {
            parcel.writeString(this.price);
            parcel.writeInt(this.spaceNum);
        }
    }
}
