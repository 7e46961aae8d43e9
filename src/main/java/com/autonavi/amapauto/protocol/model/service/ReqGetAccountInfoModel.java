/*
 * Payload-free request model with protocol ID 80140; the Parcel holds only base-class fields.
 * @Keep protects the class and its CREATOR from removal or renaming by code shrinking.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Description : 拉取account信息
 */
@Keep
public class ReqGetAccountInfoModel extends ProtocolBaseModel {
    public static final Creator<ReqGetAccountInfoModel> CREATOR = new Creator<ReqGetAccountInfoModel>() {
        public ReqGetAccountInfoModel createFromParcel(Parcel in) {
            return new ReqGetAccountInfoModel(in);
        }

        public ReqGetAccountInfoModel[] newArray(int size) {
            return new ReqGetAccountInfoModel[size];
        }
    };

    public ReqGetAccountInfoModel() {
        setProtocolID(80140);
    }

    public ReqGetAccountInfoModel(Parcel in) {
        // Reads only base fields, mirroring writeToParcel, which adds nothing of its own.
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
        // The builder is never filled, so toString always yields the empty string.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }
}
