/*
 * Parcelable request holding a latitude and longitude pair for a geo-decode query under protocol
 * id 80160. It has no constructor that takes the values, so callers build it empty and then use
 * the setters. writeToParcel appends latitude and then longitude after the base data, and the
 * Parcel constructor reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqGeoDecodeModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqGeoDecodeModel> CREATOR = new Parcelable.Creator<ReqGeoDecodeModel>() {
        @Override
        public ReqGeoDecodeModel createFromParcel(Parcel parcel) {
            return new ReqGeoDecodeModel(parcel);
        }

        @Override
        public ReqGeoDecodeModel[] newArray(int i) {
            return new ReqGeoDecodeModel[i];
        }
    };
    /**
     * Both doubles are flagged isLonLat and stay 0.0 until set.
     */
    @FieldConstraint(isLonLat = true)
    public double geolatRequst;
    @FieldConstraint(isLonLat = true)
    public double geolonRequst;

    public ReqGeoDecodeModel() {
        setProtocolID(80160);
    }

    public ReqGeoDecodeModel(Parcel parcel) {
        super(parcel);
        // Latitude must be read first; both values are doubles, so swapping the order would
        // exchange them without any error.
        this.geolatRequst = parcel.readDouble();
        this.geolonRequst = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getGeolatRequst() {
        return this.geolatRequst;
    }

    public double getGeolonRequst() {
        return this.geolonRequst;
    }

    public void setGeolatRequst(double geolatRequst) {
        this.geolatRequst = geolatRequst;
    }

    public void setGeolonRequst(double geolonRequst) {
        this.geolonRequst = geolonRequst;
    }

    @Override
    public String toString() {
        // Example: 30.5 and 114.3 give "geolatRequst: 30.5\ngeolonRequst: 114.3\n".
        return "geolatRequst: " + this.geolatRequst + "\ngeolonRequst: " + this.geolonRequst + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeDouble(this.geolatRequst);
        parcel.writeDouble(this.geolonRequst);
    }
}
