/*
 * Carries a request with protocol ID 80021. It parcels by delegating entirely to
 * ProtocolBaseModel, and CREATOR rebuilds it from a Parcel for Android's Parcelable mechanism.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 请求摄像头id(80021)
 */
public class ReqArCameraIdModel extends ProtocolBaseModel {
    public ReqArCameraIdModel() {
        // Only this constructor sets the ID; the Parcel constructor relies on super(in) for it.
        setProtocolID(80021);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Nothing is written after the base fields, so the Parcel constructor must also read only
        // through super(in) to stay in step.
        super.writeToParcel(out, flags);
    }

    public ReqArCameraIdModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ReqArCameraIdModel> CREATOR = new Parcelable.Creator<ReqArCameraIdModel>() {

        @Override
        public ReqArCameraIdModel createFromParcel(Parcel in) {
            return new ReqArCameraIdModel(in);
        }

        @Override
        public ReqArCameraIdModel[] newArray(int size) {
            return new ReqArCameraIdModel[size];
        }
    };
}
