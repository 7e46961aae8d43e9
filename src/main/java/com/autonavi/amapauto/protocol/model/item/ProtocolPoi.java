/*
 * Carries a point of interest as a Parcelable model whose optional fields are added in three
 * data-version steps after the base part and the always-present name, id and coordinates. The
 * Parcel constructor and writeToParcel branch on getDataVersion identically, so both sides must
 * see the same data version for the fields to line up. getModelVersion reports 3, the highest of
 * these gates.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * POI passed in navigation requests (destination, start or via point).
 * Entry coordinates, where set, are preferred to the plain ones when routing.
 */
public class ProtocolPoi extends ProtocolBaseModel {
    public static final Parcelable.Creator<ProtocolPoi> CREATOR = new Parcelable.Creator<ProtocolPoi>() {
        @Override
        public ProtocolPoi createFromParcel(Parcel parcel) {
            return new ProtocolPoi(parcel);
        }

        @Override
        public ProtocolPoi[] newArray(int size) {
            return new ProtocolPoi[size];
        }
    };

    public String poiName;
    public String poiId;
    public double longitude;
    public double latitude;
    /**
     * poiType is an int code while typeCode is a string; they arrive at different data versions
     * and are stored separately.
     */
    public int poiType;
    public double entryLongitude;
    public double entryLatitude;
    public String typeCode;

    public ProtocolPoi() {
    }

    /**
     * super(parcel) consumes the base part before any field here is read, and getDataVersion is
     * consulted only after it.
     */
    public ProtocolPoi(Parcel parcel) {
        super(parcel);
        this.poiName = parcel.readString();
        this.poiId = parcel.readString();
        this.longitude = parcel.readDouble();
        this.latitude = parcel.readDouble();
        // Example: a parcel at data version 2 supplies poiType and the entry pair, but typeCode is
        // not read and stays null.
        if (getDataVersion() >= 1) {
            this.poiType = parcel.readInt();
        }
        if (getDataVersion() >= 2) {
            this.entryLongitude = parcel.readDouble();
            this.entryLatitude = parcel.readDouble();
        }
        if (getDataVersion() >= 3) {
            this.typeCode = parcel.readString();
        }
    }

    /**
     * Returns 3, equal to the highest data-version gate in the constructor and writeToParcel.
     */
    @Override
    public int getModelVersion() {
        return 3;
    }

    public String getPoiName() {
        return this.poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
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

    public int getPoiType() {
        return this.poiType;
    }

    public void setPoiType(int poiType) {
        this.poiType = poiType;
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

    public String getTypeCode() {
        return this.typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Base part, poiName, poiId, longitude, latitude; poiType from data version 1, the entry point from 2, typeCode from 3. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes mirror the constructor's reads one to one; an extra or reordered write here would
        // shift every later read on the receiving side.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.poiName);
        parcel.writeString(this.poiId);
        parcel.writeDouble(this.longitude);
        parcel.writeDouble(this.latitude);
        if (getDataVersion() >= 1) {
            parcel.writeInt(this.poiType);
        }
        if (getDataVersion() >= 2) {
            parcel.writeDouble(this.entryLongitude);
            parcel.writeDouble(this.entryLatitude);
        }
        if (getDataVersion() >= 3) {
            parcel.writeString(this.typeCode);
        }
    }
}
