/*
 * Payload-free request model tagged with protocol ID 80147; serialization covers only base-class
 * fields. @Keep shields the class and its CREATOR from code shrinking, which unparceling by class
 * name depends on.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Description : 获取车型信息
 */
@Keep
public class ReqGetManufactureInfoModel extends ProtocolBaseModel {
    public static final Creator<ReqGetManufactureInfoModel> CREATOR = new Creator<ReqGetManufactureInfoModel>() {
        public ReqGetManufactureInfoModel createFromParcel(Parcel in) {
            return new ReqGetManufactureInfoModel(in);
        }

        public ReqGetManufactureInfoModel[] newArray(int size) {
            return new ReqGetManufactureInfoModel[size];
        }
    };

    public ReqGetManufactureInfoModel() {
        setProtocolID(80147);
    }

    public ReqGetManufactureInfoModel(Parcel in) {
        // Reads only base fields, mirroring writeToParcel, which writes nothing extra.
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
        // Nothing is appended, so toString always returns the empty string.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }
}
