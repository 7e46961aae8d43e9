/*
 * Describes a newly added via point on a route (address, name, coordinates, entry coordinates,
 * city and district names, POI type and id, and a status) and moves it through an Android Parcel
 * after the base model's data. Seven fields always cross: midAddr, midLat, midLon, midName, the
 * city and district names, and midPOIType. When getDataVersion() is at least 1, midPoiid and the
 * entry coordinates follow. At version 2 or above, midPoiStatus is appended last. getModelVersion
 * reports 2, the highest of these gates.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 新增途经点信息
 */
public class NewViaPoi extends ProtocolBaseModel {
    public String midAddr;
    public double midEntryLatitude;
    public double midEntryLongitude;
    /**
     * midLat and midLon are always parcelled, unlike the entry coordinates above, which need data
     * version 1 or above.
     */
    public double midLat;
    public double midLon;
    public String midName;
    public String midPOICityName;
    public String midPOIDistrictName;
    public String midPOIType;
    public String midPoiid;
    /**
     * Only crosses the parcel at data version 2 or above; below that it stays at the int default
     * 0.
     */
    public int midPoiStatus;

    /**
     * Android uses CREATOR to rebuild via points and arrays of them; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<NewViaPoi> CREATOR = new Parcelable.Creator<NewViaPoi>() {
        @Override
        public NewViaPoi createFromParcel(Parcel parcel) {
            return new NewViaPoi(parcel);
        }

        @Override
        public NewViaPoi[] newArray(int i) {
            return new NewViaPoi[i];
        }
    };

    /**
     * Returns 2, equal to the highest threshold this class checks with getDataVersion().
     */
    @Override
    public int getModelVersion() {
        return 2;
    }

    public void setMidEntryLatitude(double d) {
        this.midEntryLatitude = d;
    }

    public void setMidAddr(String str) {
        this.midAddr = str;
    }

    public void setMidName(String str) {
        this.midName = str;
    }

    public void setMidEntryLongitude(double d) {
        this.midEntryLongitude = d;
    }

    public void setMidPOICityName(String str) {
        this.midPOICityName = str;
    }

    public void setMidLat(double d) {
        this.midLat = d;
    }

    public void setMidPoiStatus(int i) {
        this.midPoiStatus = i;
    }

    public void setMidLon(double d) {
        this.midLon = d;
    }

    public int describeContents() {
        return 0;
    }

    public void setMidPOIDistrictName(String str) {
        this.midPOIDistrictName = str;
    }

    public void setMidPoiid(String str) {
        this.midPoiid = str;
    }

    public String getMidAddr() {
        return this.midAddr;
    }

    public void setMidPOIType(String str) {
        this.midPOIType = str;
    }

    public double getMidEntryLatitude() {
        return this.midEntryLatitude;
    }

    public double getMidEntryLongitude() {
        return this.midEntryLongitude;
    }

    public double getMidLon() {
        return this.midLon;
    }

    public double getMidLat() {
        return this.midLat;
    }

    public String getMidName() {
        return this.midName;
    }

    public String getMidPOICityName() {
        return this.midPOICityName;
    }

    public String getMidPOIDistrictName() {
        return this.midPOIDistrictName;
    }

    public int getMidPoiStatus() {
        return this.midPoiStatus;
    }

    public String getMidPOIType() {
        return this.midPOIType;
    }

    public String getMidPoiid() {
        return this.midPoiid;
    }

    /**
     * Prints every field as a "name: value" line; the status line is labelled "midPOIStatus" while
     * the field is midPoiStatus, so searches for it in logs use that label.
     */
    public String toString() {
        return "midAddr" + ": " + this.midAddr + "\n" + "midEntryLatitude" + ": " + this.midEntryLatitude + "\n" + "midEntryLongitude" + ": " + this.midEntryLongitude + "\n" + "midLat" + ": " + this.midLat + "\n" + "midLon" + ": " + this.midLon + "\n" + "midName" + ": " + this.midName + "\n" + "midPOICityName" + ": " + this.midPOICityName + "\n" + "midPOIDistrictName" + ": " + this.midPOIDistrictName + "\n" + "midPoiid" + ": " + this.midPoiid + "\n" + "midPOIType" + ": " + this.midPOIType + "\n" + "midPOIStatus" + ": " + this.midPoiStatus + "\n";
    }

    /**
     * Independent ifs make the layers cumulative. Version 0 writes seven values. Version 1 adds
     * midPoiid and the two entry doubles. Version 2 adds midPoiStatus after them. The constructor
     * applies the same gates at the same points, so both sides agree on where the parcel ends.
     */
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.midAddr);
        parcel.writeDouble(this.midLat);
        parcel.writeDouble(this.midLon);
        parcel.writeString(this.midName);
        parcel.writeString(this.midPOICityName);
        parcel.writeString(this.midPOIDistrictName);
        parcel.writeString(this.midPOIType);
        if (getDataVersion() >= 1) {
            parcel.writeString(this.midPoiid);
            parcel.writeDouble(this.midEntryLatitude);
            parcel.writeDouble(this.midEntryLongitude);
        }
        if (getDataVersion() >= 2) {
            parcel.writeInt(this.midPoiStatus);
        }
    }

    public NewViaPoi() {
    }

    /**
     * Mirrors writeToParcel after super(parcel). When the version gates fail, midPoiid stays null,
     * the entry coordinates stay 0.0 and midPoiStatus stays 0.
     */
    public NewViaPoi(Parcel parcel) {
        super(parcel);
        this.midAddr = parcel.readString();
        this.midLat = parcel.readDouble();
        this.midLon = parcel.readDouble();
        this.midName = parcel.readString();
        this.midPOICityName = parcel.readString();
        this.midPOIDistrictName = parcel.readString();
        this.midPOIType = parcel.readString();
        if (getDataVersion() >= 1) {
            this.midPoiid = parcel.readString();
            this.midEntryLatitude = parcel.readDouble();
            this.midEntryLongitude = parcel.readDouble();
        }
        if (getDataVersion() >= 2) {
            this.midPoiStatus = parcel.readInt();
        }
    }
}
