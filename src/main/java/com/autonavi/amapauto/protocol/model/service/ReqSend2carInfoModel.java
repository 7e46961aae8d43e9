/*
 * Carries a send-to-car point request with protocol ID 80089 across an Android Parcel:
 * coordinates, a type, a data string, an id, and address, phone, distance and name details.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order after the base-class
 * part. Two layers depend on the base-class getDataVersion(): at least 1 adds poiid, and at least
 * 2 adds address, phone, distance and poiName. Both sides must apply the same gates, or the reader
 * runs past or short of what was written.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqSend2carInfoModel extends ProtocolBaseModel {
    @FieldConstraint(isLonLat = true)
    public double dlat;
    @FieldConstraint(isLonLat = true)
    public double dlon;
    public String poiid;
    public String poitype;
    public String send2carData;
    public String address;
    public String phone;
    public int distance;
    public String poiName;

    public String getAddress() {
        return this.address;
    }

    public int getDistance() {
        return this.distance;
    }

    public double getDlat() {
        return this.dlat;
    }

    public double getDlon() {
        return this.dlon;
    }

    @Override
    public int getModelVersion() {
        // Reports 2, matching the deepest getDataVersion() gate used by the Parcel code below.
        return 2;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPoiName() {
        return this.poiName;
    }

    public String getPoiid() {
        return this.poiid;
    }

    public String getPoitype() {
        return this.poitype;
    }

    public String getSend2carData() {
        return this.send2carData;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public void setDistance(int i) {
        this.distance = i;
    }

    public void setDlat(double d) {
        this.dlat = d;
    }

    public void setDlon(double d) {
        this.dlon = d;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setPoiName(String str) {
        this.poiName = str;
    }

    public void setPoiid(String str) {
        this.poiid = str;
    }

    public void setPoitype(String str) {
        this.poitype = str;
    }

    public void setSend2carData(String str) {
        this.send2carData = str;
    }

    @Override
    public String toString() {
        // Prints only dlat, dlon, poitype and send2carData, one per line; poiid and the version-2
        // fields are not shown.
        return "dlat: " + this.dlat + "\ndlon: " + this.dlon + "\npoitype: " + this.poitype + "\nsend2carData: " + this.send2carData + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeDouble(this.dlat);
        parcel.writeDouble(this.dlon);
        parcel.writeString(this.poitype);
        parcel.writeString(this.send2carData);
        // Example: at data version 1 the payload ends after poiid; at version 0 it ends after
        // send2carData, and none of the later fields are sent.
        if (getDataVersion() >= 1) {
            parcel.writeString(this.poiid);
        }
        // Version 2 and above appends four fields in a fixed order, and the Parcel constructor
        // reads them back in that same order.
        if (getDataVersion() >= 2) {
            parcel.writeString(this.address);
            parcel.writeString(this.phone);
            parcel.writeInt(this.distance);
            parcel.writeString(this.poiName);
        }
    }

    public ReqSend2carInfoModel() {
        setProtocolID(80089);
    }

    /**
     * Fills only the first four fields; poiid and the version-2 fields keep their defaults of null
     * or 0.
     */
    public ReqSend2carInfoModel(double d, double d2, String str, String str2) {
        setProtocolID(80089);
        this.dlat = d;
        this.dlon = d2;
        this.poitype = str;
        this.send2carData = str2;
    }

    public ReqSend2carInfoModel(Parcel parcel) {
        super(parcel);
        this.dlat = parcel.readDouble();
        this.dlon = parcel.readDouble();
        this.poitype = parcel.readString();
        this.send2carData = parcel.readString();
        // Fields above the data version are never read, so they stay null or 0 instead of
        // consuming bytes meant for something else.
        if (getDataVersion() >= 1) {
            this.poiid = parcel.readString();
        }
        if (getDataVersion() >= 2) {
            this.address = parcel.readString();
            this.phone = parcel.readString();
            this.distance = parcel.readInt();
            this.poiName = parcel.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReqSend2carInfoModel> CREATOR = new Parcelable.Creator<ReqSend2carInfoModel>() {
        @Override
        public ReqSend2carInfoModel createFromParcel(Parcel parcel) {
            return new ReqSend2carInfoModel(parcel);
        }

        @Override
        public ReqSend2carInfoModel[] newArray(int i) {
            return new ReqSend2carInfoModel[i];
        }
    };
}
