/*
 * Payload-free request tagged with protocol ID 80150. Its parcel form holds only the inherited
 * base fields, which writeToParcel writes and the Parcel constructor reads back.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqGetPlateNumberFromAutoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqGetPlateNumberFromAutoModel> CREATOR = new Parcelable.Creator<ReqGetPlateNumberFromAutoModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqGetPlateNumberFromAutoModel createFromParcel(Parcel parcel) {
            return new ReqGetPlateNumberFromAutoModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqGetPlateNumberFromAutoModel[] newArray(int i) {
            return new ReqGetPlateNumberFromAutoModel[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Use this constructor when building a request to send. CREATOR uses the Parcel constructor
     * instead, which does not call setProtocolID.
     */
    public ReqGetPlateNumberFromAutoModel() {
        setProtocolID(80150);
    }

    public ReqGetPlateNumberFromAutoModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public String toString() {
        // An empty StringBuilder yields "", so printing this request shows nothing.
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}
