/*
 * Payload-free request model tagged with protocol ID 80124; the Parcel carries only base-class
 * fields. @Keep protects the class and its CREATOR from code shrinking, which would otherwise
 * break unparceling by class name.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Description : 请求判断NOA功能是否开启
 */
@Keep
public class ReqIsNOAFunctionOpenModel extends ProtocolBaseModel {
    public static final Creator<ReqIsNOAFunctionOpenModel> CREATOR = new Creator<ReqIsNOAFunctionOpenModel>() {
        public ReqIsNOAFunctionOpenModel createFromParcel(Parcel in) {
            return new ReqIsNOAFunctionOpenModel(in);
        }

        public ReqIsNOAFunctionOpenModel[] newArray(int size) {
            return new ReqIsNOAFunctionOpenModel[size];
        }
    };

    public ReqIsNOAFunctionOpenModel() {
        setProtocolID(80124);
    }

    public ReqIsNOAFunctionOpenModel(Parcel in) {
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
        // Nothing is appended, so toString always yields the empty string.
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }
}
