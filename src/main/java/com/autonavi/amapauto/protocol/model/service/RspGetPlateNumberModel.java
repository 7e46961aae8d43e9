/*
 * Field-less Parcelable message for protocol 80149. It carries only what the base class writes and
 * reads, so its type and base data are all it conveys.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 该协议无字段
 */
@Keep
public class RspGetPlateNumberModel extends ProtocolBaseModel {


    public RspGetPlateNumberModel(){
        setProtocolID(80149);
    }

    /**
     * Only the base-class portion is in the parcel, so nothing else is read. Adding a field here
     * needs a matching write in writeToParcel.
     */
    public RspGetPlateNumberModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RspGetPlateNumberModel> CREATOR = new Parcelable.Creator<RspGetPlateNumberModel>() {
        @Override
        public RspGetPlateNumberModel createFromParcel(Parcel in) {
            return new RspGetPlateNumberModel(in);
        }

        @Override
        public RspGetPlateNumberModel[] newArray(int size) {
            return new RspGetPlateNumberModel[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Returns an empty string because there are no fields of its own to print.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

}
