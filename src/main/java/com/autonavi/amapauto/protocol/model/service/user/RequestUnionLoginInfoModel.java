/*
 * Payload-free request message whose only distinguishing data is protocol ID 30506, set by the
 * no-argument constructor. writeToParcel and the Parcel constructor both hand straight to
 * ProtocolBaseModel, so the fields written and read match.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RequestUnionLoginInfoModel extends ProtocolBaseModel {
	public RequestUnionLoginInfoModel() {
        setProtocolID(30506);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Unlike the no-argument constructor, this one does not set the protocol ID, so it comes only
     * from what super(in) reads.
     */
    public RequestUnionLoginInfoModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RequestUnionLoginInfoModel> CREATOR = new Parcelable.Creator<RequestUnionLoginInfoModel>() {
        @Override
        public RequestUnionLoginInfoModel createFromParcel(Parcel in) {
            return new RequestUnionLoginInfoModel(in);
        }

        @Override
        public RequestUnionLoginInfoModel[] newArray(int size) {
            return new RequestUnionLoginInfoModel[size];
        }
    };
}
