/*
 * Payload-free request model with protocol ID 80183; only base-class fields cross the Parcel.
 * @Keep stops shrinking from removing or renaming the class and its CREATOR.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 获取货车参数-请求bean
 */
@Keep
public class ReqGetTruckParmModel extends ProtocolBaseModel {
    public static final Creator<ReqGetTruckParmModel> CREATOR = new Creator<ReqGetTruckParmModel>() {
        public ReqGetTruckParmModel createFromParcel(Parcel in) {
            return new ReqGetTruckParmModel(in);
        }

        public ReqGetTruckParmModel[] newArray(int size) {
            return new ReqGetTruckParmModel[size];
        }
    };

    public ReqGetTruckParmModel() {
        setProtocolID(80183);
    }

    public ReqGetTruckParmModel(Parcel in) {
        // Reads only base fields, matching writeToParcel, which adds nothing.
        super(in);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public String toString() {
        // The builder stays empty, so this always returns the empty string.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }
}
