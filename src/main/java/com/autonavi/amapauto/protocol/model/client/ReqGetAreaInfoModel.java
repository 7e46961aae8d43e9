/*
 * Parcelable request carrying a lat and lon pair for an area-info query. Both constructors that
 * create a new value tag it with protocol id 80030. Values arrive through the two-argument
 * constructor or the setters, leave through writeToParcel after the base data, and come back
 * through the Parcel constructor in the same lat-then-lon order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqGetAreaInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqGetAreaInfoModel> CREATOR = new Parcelable.Creator<ReqGetAreaInfoModel>() {
        @Override
        public ReqGetAreaInfoModel createFromParcel(Parcel parcel) {
            return new ReqGetAreaInfoModel(parcel);
        }

        @Override
        public ReqGetAreaInfoModel[] newArray(int i) {
            return new ReqGetAreaInfoModel[i];
        }
    };
    @FieldConstraint(isLonLat = true)
    public double lat;
    @FieldConstraint(isLonLat = true)
    public double lon;

    public ReqGetAreaInfoModel() {
        setProtocolID(80030);
    }

    /**
     * Parameters go lat then lon; passing them the other way round goes undetected.
     */
    public ReqGetAreaInfoModel(double lat, double lon) {
        setProtocolID(80030);
        this.lat = lat;
        this.lon = lon;
    }

    public ReqGetAreaInfoModel(Parcel parcel) {
        super(parcel);
        // Must mirror writeToParcel: lat first, then lon.
        this.lat = parcel.readDouble();
        this.lon = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override
    public String toString() {
        // Example: 31.2 and 121.5 give "lat: 31.2\nlon: 121.5\n".
        return "lat: " + this.lat + "\nlon: " + this.lon + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lon);
    }
}
