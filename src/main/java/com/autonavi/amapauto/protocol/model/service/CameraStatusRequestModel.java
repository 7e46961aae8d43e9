/*
 * Request message with no fields of its own: its Parcel holds only the ProtocolBaseModel part, and
 * the no-argument constructor tags it with protocol ID 30433.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@SuppressLint({"ParcelCreator"})
public class CameraStatusRequestModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<CameraStatusRequestModel> CREATOR = new Parcelable.Creator<CameraStatusRequestModel>() {
        @Override
        public CameraStatusRequestModel createFromParcel(Parcel parcel) {
            return new CameraStatusRequestModel(parcel);
        }

        @Override
        public CameraStatusRequestModel[] newArray(int size) {
            return new CameraStatusRequestModel[size];
        }
    };

    public CameraStatusRequestModel() {
        setProtocolID(30433);
    }

    // Nothing follows the base part, so super(parcel) does all the reading.
    public CameraStatusRequestModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Adds nothing after the base part. Any new field must be written here and read in the
        // Parcel constructor in the same order.
        super.writeToParcel(parcel, flags);
    }
}
