/*
 * Carries an AR operation notice, a single type string, across process boundaries as a Parcelable
 * on the shared base model. The Parcel constructor and writeToParcel both handle the base part
 * first and the string after it.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * AR operation notice.
 */
public class RspArOperationInformModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspArOperationInformModel> CREATOR = new Parcelable.Creator<RspArOperationInformModel>() {
        @Override
        public RspArOperationInformModel createFromParcel(Parcel parcel) {
            return new RspArOperationInformModel(parcel);
        }

        @Override
        public RspArOperationInformModel[] newArray(int size) {
            return new RspArOperationInformModel[size];
        }
    };

    public String type;

    public RspArOperationInformModel() {
    }

    public RspArOperationInformModel(Parcel parcel) {
        super(parcel);
        // Read after super(parcel) so it lines up with writeToParcel, which writes the base part
        // before type. A null type round-trips as null.
        this.type = parcel.readString();
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.type);
    }
}
