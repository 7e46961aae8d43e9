/*
 * Carries one saved place (address, name, phone, id, type, distance and latitude/longitude) and
 * copies it to and from an Android Parcel; it also implements Serializable. Unlike the other
 * models in this package, it does not extend ProtocolBaseModel. The parcel therefore holds only
 * its own eight values, with no base-class prefix and no version-gated fields. writeToParcel and
 * the Parcel constructor walk the same fixed order: addr, distance, latitude, longitude, name,
 * phone, poiId, poitype.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Marked deprecated; NewFavoriteData in this package holds the same eight fields and adds entry
 * coordinates and a favourite type, on top of the base model.
 */
@Deprecated
public class FavoriteData implements Serializable, Parcelable {
    /**
     * Strings start as null and numbers as zero; Parcel.writeString accepts null and readString
     * returns it as null, so unset strings survive the round trip as null.
     */
    public String addr;
    public int distance;
    public double latitude;
    public double longitude;
    public String name;
    public String phone;
    public String poiId;
    public int poitype;
    /**
     * Used by Android to rebuild instances and arrays from a parcel; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<FavoriteData> CREATOR = new Parcelable.Creator<FavoriteData>() {
        @Override
        public FavoriteData createFromParcel(Parcel parcel) {
            return new FavoriteData(parcel);
        }

        @Override
        public FavoriteData[] newArray(int i) {
            return new FavoriteData[i];
        }
    };

    public void setLatitude(double d) {
        this.latitude = d;
    }

    public void setAddr(String str) {
        this.addr = str;
    }

    public void setLongitude(double d) {
        this.longitude = d;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setDistance(int i) {
        this.distance = i;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setPoitype(int i) {
        this.poitype = i;
    }

    public void setPoiId(String str) {
        this.poiId = str;
    }

    public int describeContents() {
        return 0;
    }

    public String getAddr() {
        return this.addr;
    }

    public int getDistance() {
        return this.distance;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPoiId() {
        return this.poiId;
    }

    /**
     * Builds one "name: value" line per field by string concatenation, so a null string shows as
     * "null" rather than throwing.
     */
    public String toString() {
        return "addr" + ": " + this.addr + "\n" + "distance" + ": " + this.distance + "\n" + "latitude" + ": " + this.latitude + "\n" + "longitude" + ": " + this.longitude + "\n" + "name" + ": " + this.name + "\n" + "phone" + ": " + this.phone + "\n" + "poiId" + ": " + this.poiId + "\n" + "poitype" + ": " + this.poitype + "\n";
    }

    public int getPoitype() {
        return this.poitype;
    }

    /**
     * Strings, ints and doubles are interleaved without tags, so the reader must follow exactly
     * this sequence; reading distance before addr, for example, would misread every later value.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.addr);
        parcel.writeInt(this.distance);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.poiId);
        parcel.writeInt(this.poitype);
    }

    /**
     * Reads the eight values in the order writeToParcel wrote them; a parcel written in any other
     * layout would shift every field after the first mismatch.
     */
    public FavoriteData(Parcel parcel) {
        this.addr = parcel.readString();
        this.distance = parcel.readInt();
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.name = parcel.readString();
        this.phone = parcel.readString();
        this.poiId = parcel.readString();
        this.poitype = parcel.readInt();
    }

    public FavoriteData() {
    }
}
