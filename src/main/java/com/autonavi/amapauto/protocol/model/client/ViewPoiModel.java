/*
 * Describes a point of interest to show: a type, coordinates, an encryption type, an address and a
 * name. From data version 1 it also carries a POI id and entry-point coordinates. getModelVersion
 * reports 1. The Parcel constructor and writeToParcel handle the base fields first, then the six
 * fields that are always present, then the version-1 block only when getDataVersion() is at least
 * 1. The no-argument constructor tags the model with protocol id 30012 and leaves all fields at
 * their defaults for the setters to fill.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ViewPoiModel extends ProtocolBaseModel {
    /**
     * Declared range is 0..2; the setter does not check it.
     */
    @FieldConstraint(isMustFill = true, minValue = 0, maxValue = 2)
    public int type;
    /**
     * Declared as required and marked as a longitude/latitude value, but the setters apply no
     * check themselves.
     */
    @FieldConstraint(isMustFill = true, isLonLat = true)
    public double longitude;
    @FieldConstraint(isMustFill = true, isLonLat = true)
    public double latitude;
    public int encryptType;
    public String address;
    public String poiName;
    /**
     * Part of the version-1 block, together with the entry coordinates. When a parcel's data
     * version is 0, this stays null and both entry coordinates stay 0.0.
     */
    public String poiid;
    public double entryLongitude;
    public double entryLatitude;

    public static final Parcelable.Creator<ViewPoiModel> CREATOR = new Parcelable.Creator<ViewPoiModel>() {
        @Override
        public ViewPoiModel createFromParcel(Parcel in) {
            return new ViewPoiModel(in);
        }

        @Override
        public ViewPoiModel[] newArray(int size) {
            return new ViewPoiModel[size];
        }
    };

    public ViewPoiModel() {
        this.setProtocolID(30012);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

    public ViewPoiModel(Parcel parcel) {
        super(parcel);
        this.type = parcel.readInt();
        this.longitude = parcel.readDouble();
        this.latitude = parcel.readDouble();
        this.encryptType = parcel.readInt();
        this.address = parcel.readString();
        this.poiName = parcel.readString();
        // Reader and writer must see the same data version here. Otherwise one side handles three
        // more values than the other, and the stream no longer lines up.
        if (getDataVersion() >= 1) {
            this.poiid = parcel.readString();
            this.entryLongitude = parcel.readDouble();
            this.entryLatitude = parcel.readDouble();
        }
    }

    public String getAddress() {
        return address;
    }

    public int getEncryptType() {
        return encryptType;
    }

    public double getEntryLatitude() {
        return entryLatitude;
    }

    public double getEntryLongitude() {
        return entryLongitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getPoiid() {
        return poiid;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public void setEntryLatitude(double entryLatitude) {
        this.entryLatitude = entryLatitude;
    }

    public void setEntryLongitude(double entryLongitude) {
        this.entryLongitude = entryLongitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPoiid(String poiid) {
        this.poiid = poiid;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.encryptType);
        dest.writeString(this.address);
        dest.writeString(this.poiName);
        // The gated block comes after all the unconditional fields, so it sits at the end of the
        // layout and the earlier fields keep the same positions whether or not it is present.
        if (getDataVersion() >= 1) {
            dest.writeString(this.poiid);
            dest.writeDouble(this.entryLongitude);
            dest.writeDouble(this.entryLatitude);
        }
    }
}
