/*
 * Payload-free request model with protocol ID 80038; only base-class fields cross the Parcel.
 * @Keep stops code shrinking from removing or renaming the class, which the reflective CREATOR
 * lookup during unparceling depends on.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Description : 请求车类型预估能量信息
 */
@Keep
public class ReqCarEnergyInfoModel extends ProtocolBaseModel {
    public static final Creator<ReqCarEnergyInfoModel> CREATOR = new Creator<ReqCarEnergyInfoModel>() {
        public ReqCarEnergyInfoModel createFromParcel(Parcel in) {
            return new ReqCarEnergyInfoModel(in);
        }

        public ReqCarEnergyInfoModel[] newArray(int size) {
            return new ReqCarEnergyInfoModel[size];
        }
    };

    public ReqCarEnergyInfoModel() {
        setProtocolID(80038);
    }

    public ReqCarEnergyInfoModel(Parcel in) {
        // Reads only base fields, matching writeToParcel, so both sides stay in step.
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
        // Nothing is appended, so this always returns the empty string.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }
}
