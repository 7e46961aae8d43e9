/*
 * Parcelable response model holding one String, restrictedNumber, under a fixed protocol ID.
 * writeToParcel sends the base fields and then the string. The Parcel constructor, reached via
 * CREATOR, reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 *
 * 获取城市限行信息
 */
@Keep
public class RspGetCityRestrictionModel extends ProtocolBaseModel {
    public static final Creator<RspGetCityRestrictionModel> CREATOR = new Creator<RspGetCityRestrictionModel>() {

        @Override
        public RspGetCityRestrictionModel createFromParcel(
                Parcel source) {
            return new RspGetCityRestrictionModel(source);
        }

        @Override
        public RspGetCityRestrictionModel[] newArray(int size) {
            return new RspGetCityRestrictionModel[size];
        }

    };
    /**
     * Null until it is set or read. A null written by the sender comes back as null, so callers of
     * getRestrictedNumber must allow for it.
     */
    public String restrictedNumber;

    public RspGetCityRestrictionModel() {
        setProtocolID(80182);
    }

    /**
     * Reads the string only after super(in) has consumed the base fields, matching writeToParcel.
     */
    public RspGetCityRestrictionModel(Parcel in) {
        super(in);
        restrictedNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 限行车号信息
     */
    public String getRestrictedNumber() {
        return restrictedNumber;
    }

    public void setRestrictedNumber(String restrictedNumber) {
        this.restrictedNumber = restrictedNumber;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null value prints as the text null.
        builder.append("restrictedNumber: ").append(restrictedNumber).append("\n");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(restrictedNumber);
    }
}
