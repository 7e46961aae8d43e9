/*
 * Parcelable response model holding one int, manufactureInfo, under a fixed protocol ID. The field
 * starts at -1. It is exchanged over a Parcel after the base fields, with the Parcel constructor
 * mirroring the order in writeToParcel.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 *车机获取厂商信息
 */
@Keep
public class RspGetManufactureInfoFromAutoModel extends ProtocolBaseModel {
    public static final Creator<RspGetManufactureInfoFromAutoModel> CREATOR = new Creator<RspGetManufactureInfoFromAutoModel>() {

        @Override
        public RspGetManufactureInfoFromAutoModel createFromParcel(Parcel source) {
            return new RspGetManufactureInfoFromAutoModel(source);
        }

        @Override
        public RspGetManufactureInfoFromAutoModel[] newArray(int size) {
            return new RspGetManufactureInfoFromAutoModel[size];
        }
    };

    /**
     * -1 remains only on instances built with the no-argument constructor and never set. The
     * Parcel constructor replaces it with the value read, which may itself be -1.
     */
    public int manufactureInfo = -1;// 厂商信息

    public RspGetManufactureInfoFromAutoModel() {
        setProtocolID(80148);
    }

    /**
     * The int is read after super(in), matching writeToParcel. Any field added later must be
     * appended to both methods in the same order.
     */
    public RspGetManufactureInfoFromAutoModel(Parcel in) {
        super(in);
        manufactureInfo = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getManufactureInfo() {
        return manufactureInfo;
    }

    public void setManufactureInfo(int manufactureInfo) {
        this.manufactureInfo = manufactureInfo;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("manufactureInfo: ").append(manufactureInfo).append("\n");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(manufactureInfo);
    }
}
