/*
 * Carries a traffic information string under protocol ID 30003 and moves it through a Parcel,
 * writing and reading the base class fields before the string.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 路况信息 模型类
 *
 */
public class TrafficInfoModel extends ProtocolBaseModel {



    /**
     * Starts empty rather than null, but setInfo and the Parcel constructor can both replace it
     * with null.
     */
    public String info = "";

    public TrafficInfoModel() {
        setProtocolID(30003);
    }

    public void setInfo(String param) {
        this.info = param;
    }


    public TrafficInfoModel(Parcel paramParcel) {
        super(paramParcel);
        this.info = paramParcel.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getInfo() {
        return info;
    }


    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        super.writeToParcel(paramParcel, paramInt);
        // Must stay the last value written, matching the single readString in the Parcel
        // constructor after super(paramParcel).
        paramParcel.writeString(this.info);

    }

    public final static Parcelable.Creator<TrafficInfoModel> CREATOR = new Parcelable.Creator<TrafficInfoModel>() {
        @Override
        public TrafficInfoModel[] newArray(int size) {
            return new TrafficInfoModel[size];
        }

        @Override
        public TrafficInfoModel createFromParcel(Parcel paramParcel) {
            return new TrafficInfoModel(paramParcel);
        }
    };
}
