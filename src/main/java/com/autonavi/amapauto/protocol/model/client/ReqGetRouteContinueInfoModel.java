/*
 * Request message with a single int field, requestType, which defaults to 0, and protocol ID 80164
 * set by the no-argument constructor. On a Parcel the inherited base fields come first and
 * requestType follows. writeToParcel and the Parcel constructor keep that order so CREATOR reads
 * each value from where it was written.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqGetRouteContinueInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqGetRouteContinueInfoModel> CREATOR = new Parcelable.Creator<ReqGetRouteContinueInfoModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqGetRouteContinueInfoModel createFromParcel(Parcel parcel) {
            return new ReqGetRouteContinueInfoModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqGetRouteContinueInfoModel[] newArray(int i) {
            return new ReqGetRouteContinueInfoModel[i];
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

    public ReqGetRouteContinueInfoModel() {
        setProtocolID(80164);
    }

    public ReqGetRouteContinueInfoModel(Parcel parcel) {
        super(parcel);
        this.requestType = parcel.readInt();
    }

    @Override
    public String toString() {
        // For a requestType of 3 this returns "requestType: 3\n", with a trailing newline.
        return "requestType: " + this.requestType + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written last, after the base fields, matching the read order in the Parcel constructor.
        parcel.writeInt(this.requestType);
    }
}
