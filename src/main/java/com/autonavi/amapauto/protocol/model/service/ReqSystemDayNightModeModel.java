/*
 * Carries a request with protocol ID 80056 that adds no fields to the base model. Writing and the
 * Parcel constructor delegate entirely to ProtocolBaseModel, so only base-class state is sent.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 请求系统日夜模式
 */
@Keep
public class ReqSystemDayNightModeModel extends ProtocolBaseModel {
    public ReqSystemDayNightModeModel() {
        setProtocolID(80056);
    }

    @Override
    public String toString() {
        // Returns an empty string because the class has no fields of its own to describe.
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    /**
     * Reads nothing beyond super(parcel), which matches writeToParcel writing nothing beyond the
     * base class.
     */
    public ReqSystemDayNightModeModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReqSystemDayNightModeModel> CREATOR = new Parcelable.Creator<ReqSystemDayNightModeModel>() {
        @Override
        public ReqSystemDayNightModeModel createFromParcel(Parcel parcel) {
            return new ReqSystemDayNightModeModel(parcel);
        }

        @Override
        public ReqSystemDayNightModeModel[] newArray(int i) {
            return new ReqSystemDayNightModeModel[i];
        }
    };
}
