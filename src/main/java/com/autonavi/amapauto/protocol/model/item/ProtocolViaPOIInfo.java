/*
 * Carries a named location with address and coordinates as a Parcelable model with a versioned
 * Parcel layout: name, address and coordinates always follow the base part, and data versions 1 to
 * 3 each add one group. The Parcel constructor reads exactly what writeToParcel writes under the
 * same getDataVersion checks, so both sides must agree on the data version. getModelVersion
 * reports 3, the highest gate here.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * A via point of a planned route.
 */
public class ProtocolViaPOIInfo extends ProtocolBaseModel {
    public static final Parcelable.Creator<ProtocolViaPOIInfo> CREATOR = new Parcelable.Creator<ProtocolViaPOIInfo>() {
        @Override
        public ProtocolViaPOIInfo createFromParcel(Parcel parcel) {
            return new ProtocolViaPOIInfo(parcel);
        }

        @Override
        public ProtocolViaPOIInfo[] newArray(int size) {
            return new ProtocolViaPOIInfo[size];
        }
    };

    public String name;
    public String address;
    public double longitude;
    public double latitude;
    public String poiId;
    /**
     * distance is written with writeInt and time with writeLong, so their reads must keep those
     * widths.
     */
    public int distance;
    public long time;
    public double entryLongitude;
    public double entryLatitude;

    public ProtocolViaPOIInfo() {
    }

    /**
     * super(parcel) consumes the base part first; the gates below consult getDataVersion only
     * after it.
     */
    public ProtocolViaPOIInfo(Parcel parcel) {
        super(parcel);
        this.name = parcel.readString();
        this.address = parcel.readString();
        this.longitude = parcel.readDouble();
        this.latitude = parcel.readDouble();
        // Example: at data version 1 only poiId is added; distance and time stay 0 and the entry
        // pair stays 0.0, since those reads are skipped.
        if (getDataVersion() >= 1) {
            this.poiId = parcel.readString();
        }
        if (getDataVersion() >= 2) {
            this.distance = parcel.readInt();
            this.time = parcel.readLong();
        }
        if (getDataVersion() >= 3) {
            this.entryLongitude = parcel.readDouble();
            this.entryLatitude = parcel.readDouble();
        }
    }

    /**
     * Returns 3, equal to the highest data-version gate in the constructor and writeToParcel.
     */
    @Override
    public int getModelVersion() {
        return 3;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getPoiId() {
        return this.poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /** Base part, name, address, longitude, latitude; poiId from data version 1, distance and time from 2, the entry point from 3. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes pair with constructor reads one to one in type and position; the entry pair
        // written last under gate 3 is read last under the same gate.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        parcel.writeDouble(this.longitude);
        parcel.writeDouble(this.latitude);
        if (getDataVersion() >= 1) {
            parcel.writeString(this.poiId);
        }
        if (getDataVersion() >= 2) {
            parcel.writeInt(this.distance);
            parcel.writeLong(this.time);
        }
        if (getDataVersion() >= 3) {
            parcel.writeDouble(this.entryLongitude);
            parcel.writeDouble(this.entryLatitude);
        }
    }
}
