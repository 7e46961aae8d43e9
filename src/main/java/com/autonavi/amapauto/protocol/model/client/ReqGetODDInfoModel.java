/*
 * Request message carrying one int, requestType, tagged with protocol ID 80181 by the no-argument
 * constructor. Serialization writes the base fields and then requestType, and deserialization
 * reads them in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqGetODDInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqGetODDInfoModel> CREATOR = new Parcelable.Creator<ReqGetODDInfoModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqGetODDInfoModel createFromParcel(Parcel parcel) {
            return new ReqGetODDInfoModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqGetODDInfoModel[] newArray(int i) {
            return new ReqGetODDInfoModel[i];
        }
    };
    public int requestType = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public ReqGetODDInfoModel() {
        setProtocolID(80181);
    }

    public ReqGetODDInfoModel(Parcel parcel) {
        super(parcel);
        // Read after the base fields to mirror writeToParcel. Any field added later must be
        // written and read at the same position in both methods.
        this.requestType = parcel.readInt();
    }

    @Override
    public String toString() {
        return "requestType: " + this.requestType + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.requestType);
    }
}
