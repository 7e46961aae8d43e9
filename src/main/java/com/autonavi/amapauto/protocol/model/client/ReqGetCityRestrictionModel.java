/*
 * Parcelable request carrying a city name and an int request type, tagged with protocol id 80182
 * by the no-argument constructor. There is no constructor that takes values, so callers set the
 * fields through the setters. writeToParcel appends the string and then the int after the base
 * data, and the Parcel constructor reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqGetCityRestrictionModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqGetCityRestrictionModel> CREATOR = new Parcelable.Creator<ReqGetCityRestrictionModel>() {
        @Override
        public ReqGetCityRestrictionModel createFromParcel(Parcel parcel) {
            return new ReqGetCityRestrictionModel(parcel);
        }

        @Override
        public ReqGetCityRestrictionModel[] newArray(int i) {
            return new ReqGetCityRestrictionModel[i];
        }
    };
    public String cityName;
    public int requestType;

    public ReqGetCityRestrictionModel() {
        // Sets requestType to 0 before the protocol id, while cityName stays null until a setter
        // runs.
        this.requestType = 0;
        setProtocolID(80182);
    }

    public ReqGetCityRestrictionModel(Parcel parcel) {
        super(parcel);
        // This 0 is replaced by the int read from the parcel just below.
        this.requestType = 0;
        // The string comes first and the int second, mirroring writeToParcel, because a parcel is
        // read back in exactly the order it was written.
        this.cityName = parcel.readString();
        this.requestType = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityName() {
        return this.cityName;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public String toString() {
        // With no city set, this prints "cityName: null" followed by the request type line.
        return "cityName: " + this.cityName + "\nrequestType: " + this.requestType + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.cityName);
        parcel.writeInt(this.requestType);
    }
}
