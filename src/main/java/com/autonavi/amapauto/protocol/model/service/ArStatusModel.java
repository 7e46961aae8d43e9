/*
 * Parcelable message carrying one int status after the ProtocolBaseModel part.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ArStatusModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ArStatusModel> CREATOR = new Parcelable.Creator<ArStatusModel>() {
        @Override
        public ArStatusModel createFromParcel(Parcel parcel) {
            return new ArStatusModel(parcel);
        }

        @Override
        public ArStatusModel[] newArray(int size) {
            return new ArStatusModel[size];
        }
    };
    public int status;

    /**
     * Tags the new message with protocol ID 30437. The Parcel constructor does not call
     * setProtocolID itself.
     */
    public ArStatusModel(int status) {
        this.status = status;
        setProtocolID(30437);
    }

    public ArStatusModel(Parcel parcel) {
        super(parcel);
        // status is this class's only field, so it is the single int read after the base part.
        this.status = parcel.readInt();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.status);
    }
}
