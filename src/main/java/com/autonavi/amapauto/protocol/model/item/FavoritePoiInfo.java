/*
 * Describes a favourite point of interest and moves it through a Parcel in layers. The base
 * model's part goes first. Then six values are always exchanged: poiName, favoriteType, poiId,
 * poiName2, poiAddress and distance. Coordinates, entry coordinates, status and poiType follow
 * only when getDataVersion() is at least 1. getModelVersion reports 1, the same threshold as that
 * single gate. Latitude and longitude are reached through getLat/getLon and setLat/setLon rather
 * than accessors named after the fields.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class FavoritePoiInfo extends ProtocolBaseModel {
    public String poiName;
    public int favoriteType;
    public String poiId;
    public String poiName2;
    public String poiAddress;
    public int distance;
    /**
     * These and the fields below them stay at zero after unparcelling when the data version is
     * below 1, because the gated read block is skipped.
     */
    public double latitude;
    public double longitude;
    public double entryLatitude;
    public double entryLongitude;
    /**
     * status and poiType only cross the parcel at data version 1 or above, so readers of older
     * data see 0 for both.
     */
    public int status;
    public int poiType;

    public static final Parcelable.Creator<FavoritePoiInfo> CREATOR = new Parcelable.Creator<FavoritePoiInfo>() {
        @Override
        public FavoritePoiInfo createFromParcel(Parcel parcel) {
            return new FavoritePoiInfo(parcel);
        }

        @Override
        public FavoritePoiInfo[] newArray(int i) {
            return new FavoritePoiInfo[i];
        }
    };

    /**
     * Returns 1, which equals the only threshold this class tests against getDataVersion() when
     * writing or reading.
     */
    @Override
    public int getModelVersion() {
        return 1;
    }

    public void setEntryLatitude(double d) {
        this.entryLatitude = d;
    }

    public void setPoiName2(String str) {
        this.poiName2 = str;
    }

    public void setEntryLongitude(double d) {
        this.entryLongitude = d;
    }

    public void setPoiName(String str) {
        this.poiName = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setDistance(int i) {
        this.distance = i;
    }

    public void setPoiType(int i) {
        this.poiType = i;
    }

    public int describeContents() {
        return 0;
    }

    public int getFavoriteType() {
        return this.favoriteType;
    }

    /**
     * getLat and getLon return the latitude and longitude fields; setLat and setLon further down
     * assign them.
     */
    public double getLat() {
        return this.latitude;
    }

    public double getLon() {
        return this.longitude;
    }

    public String getPoiAddress() {
        return this.poiAddress;
    }

    public String getPoiId() {
        return this.poiId;
    }

    public int getPoiType() {
        return this.poiType;
    }

    public int getStatus() {
        return this.status;
    }

    public double getEntryLatitude() {
        return this.entryLatitude;
    }

    public double getEntryLongitude() {
        return this.entryLongitude;
    }

    public String getPoiName2() {
        return this.poiName2;
    }

    public int getDistance() {
        return this.distance;
    }

    public String getPoiName() {
        return this.poiName;
    }

    public void setFavoriteType(int i) {
        this.favoriteType = i;
    }

    public void setLat(double d) {
        this.latitude = d;
    }

    public void setLon(double d) {
        this.longitude = d;
    }

    public void setPoiAddress(String str) {
        this.poiAddress = str;
    }

    public void setPoiId(String str) {
        this.poiId = str;
    }

    /**
     * The unconditional part is written first, then the gated block. With data version 0 the
     * parcel ends after distance; with 1 it carries four more doubles and two more ints. The
     * reader tests the same threshold at the same point, so both sides agree on whether those six
     * values exist.
     */
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.poiName);
        parcel.writeInt(this.favoriteType);
        parcel.writeString(this.poiId);
        parcel.writeString(this.poiName2);
        parcel.writeString(this.poiAddress);
        parcel.writeInt(this.distance);
        if (getDataVersion() >= 1) {
            parcel.writeDouble(this.latitude);
            parcel.writeDouble(this.longitude);
            parcel.writeDouble(this.entryLatitude);
            parcel.writeDouble(this.entryLongitude);
            parcel.writeInt(this.status);
            parcel.writeInt(this.poiType);
        }
    }

    public FavoritePoiInfo() {
    }

    /**
     * Mirrors writeToParcel field for field. getDataVersion() is consulted only after
     * super(parcel) has run, so the base part is consumed before the gate decides whether the
     * trailing six values are read.
     */
    public FavoritePoiInfo(Parcel parcel) {
        super(parcel);
        this.poiName = parcel.readString();
        this.favoriteType = parcel.readInt();
        this.poiId = parcel.readString();
        this.poiName2 = parcel.readString();
        this.poiAddress = parcel.readString();
        this.distance = parcel.readInt();
        if (getDataVersion() >= 1) {
            this.latitude = parcel.readDouble();
            this.longitude = parcel.readDouble();
            this.entryLatitude = parcel.readDouble();
            this.entryLongitude = parcel.readDouble();
            this.status = parcel.readInt();
            this.poiType = parcel.readInt();
        }
    }
}
