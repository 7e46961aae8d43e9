/*
 * Carries one favourite place with address, name, phone, id, type, distance, coordinates, entry
 * coordinates and a favourite type, and moves it through an Android Parcel after the base model's
 * data. The eight original fields always cross the parcel. Entry latitude/longitude are added when
 * getDataVersion() is at least 1, and favouriteType when it is at least 2. getModelVersion reports
 * 2, matching the highest gate. writeToParcel and the Parcel constructor must apply the same gates
 * in the same order.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class NewFavoriteData extends ProtocolBaseModel {
    public String addr;
    public int distance;
    public double entryLatitude;
    public double entryLongitude;
    public double latitude;
    public double longitude;
    public String name;
    public String phone;
    public String poiId;
    public int poitype;
    /**
     * Defaults to -1 rather than 0, and it is only read from a parcel at data version 2 or above,
     * so an instance unparcelled from older data keeps -1.
     */
    public int favouriteType = -1;

    /**
     * Android rebuilds instances and arrays through CREATOR; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<NewFavoriteData> CREATOR = new Parcelable.Creator<NewFavoriteData>() {
        @Override
        public NewFavoriteData createFromParcel(Parcel parcel) {
            return new NewFavoriteData(parcel);
        }

        @Override
        public NewFavoriteData[] newArray(int i) {
            return new NewFavoriteData[i];
        }
    };

    /**
     * Returns 2, equal to the highest threshold this class tests against getDataVersion().
     */
    @Override
    public int getModelVersion() {
        return 2;
    }

    public void setFavouriteType(int i) {
        this.favouriteType = i;
    }

    public void setEntryLatitude(double d) {
        this.entryLatitude = d;
    }

    public void setEntryLongitude(double d) {
        this.entryLongitude = d;
    }

    public void setAddr(String str) {
        this.addr = str;
    }

    public void setDistance(int i) {
        this.distance = i;
    }

    public void setLatitude(double d) {
        this.latitude = d;
    }

    public void setLongitude(double d) {
        this.longitude = d;
    }

    public void setName(String str) {
        this.name = str;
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

    public double getEntryLatitude() {
        return this.entryLatitude;
    }

    public double getEntryLongitude() {
        return this.entryLongitude;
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

    public int getPoitype() {
        return this.poitype;
    }

    public int getFavouriteType() {
        return this.favouriteType;
    }

    /**
     * Lists all eleven fields as "name: value" lines; null strings print as "null" through
     * concatenation.
     */
    public String toString() {
        return "addr" + ": " + this.addr + "\n" + "distance" + ": " + this.distance + "\n" + "entryLatitude" + ": " + this.entryLatitude + "\n" + "entryLongitude" + ": " + this.entryLongitude + "\n" + "latitude" + ": " + this.latitude + "\n" + "longitude" + ": " + this.longitude + "\n" + "name" + ": " + this.name + "\n" + "phone" + ": " + this.phone + "\n" + "poiId" + ": " + this.poiId + "\n" + "poitype" + ": " + this.poitype + "\n" + "favouriteType" + ": " + this.favouriteType + "\n";
    }

    /**
     * The two checks are separate ifs, not else-if, so higher versions include every lower block.
     * At data version 0 only the eight base values go out. At 1 the two entry doubles follow. At 2
     * favouriteType is appended after them.
     */
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.addr);
        parcel.writeInt(this.distance);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        parcel.writeString(this.poiId);
        parcel.writeInt(this.poitype);
        if (getDataVersion() >= 1) {
            parcel.writeDouble(this.entryLatitude);
            parcel.writeDouble(this.entryLongitude);
        }
        if (getDataVersion() >= 2) {
            parcel.writeInt(this.favouriteType);
        }
    }

    public NewFavoriteData() {
    }

    /**
     * Reads the always-present eight values, then the same two gates as writeToParcel. When a gate
     * fails, entryLatitude and entryLongitude stay 0.0 and favouriteType stays -1.
     */
    public NewFavoriteData(Parcel parcel) {
        super(parcel);
        this.addr = parcel.readString();
        this.distance = parcel.readInt();
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.name = parcel.readString();
        this.phone = parcel.readString();
        this.poiId = parcel.readString();
        this.poitype = parcel.readInt();
        if (getDataVersion() >= 1) {
            this.entryLatitude = parcel.readDouble();
            this.entryLongitude = parcel.readDouble();
        }
        if (getDataVersion() >= 2) {
            this.favouriteType = parcel.readInt();
        }
    }
}
