/*
 * Holds one int, requestType, as a Parcelable data holder; the no-argument constructor leaves it
 * at 0 and stamps protocol ID 80163. The value travels through writeToParcel and the Parcel
 * constructor after the base class's own data.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqSearchNavInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqSearchNavInfoModel> CREATOR = new Parcelable.Creator<ReqSearchNavInfoModel>() {
        @Override
        public ReqSearchNavInfoModel createFromParcel(Parcel parcel) {
            return new ReqSearchNavInfoModel(parcel);
        }

        @Override
        public ReqSearchNavInfoModel[] newArray(int size) {
            return new ReqSearchNavInfoModel[size];
        }
    };
    public int requestType = 0;

    public ReqSearchNavInfoModel() {
        setProtocolID(80163);
    }

    public ReqSearchNavInfoModel(Parcel parcel) {
        super(parcel);
        // This read must follow super(parcel), because writeToParcel writes requestType only after
        // the base class has written its part.
        this.requestType = parcel.readInt();
    }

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

    @Override
    public String toString() {
        // Shows only requestType, e.g. "requestType: 2\n"; no base-class data appears.
        StringBuilder sb = new StringBuilder();
        sb.append("requestType: ");
        sb.append(this.requestType);
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.requestType);
    }
}
