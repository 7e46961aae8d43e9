/*
 * Carries one integer request type as a protocol request that can be passed between processes in
 * an Android Parcel. The no-argument constructor stamps the protocol ID. The Parcel constructor
 * and writeToParcel let the base class handle its data first and then the requestType int, so both
 * sides must keep the same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqNaviFunctionCheckModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqNaviFunctionCheckModel> CREATOR = new Parcelable.Creator<ReqNaviFunctionCheckModel>() {
        public ReqNaviFunctionCheckModel createFromParcel(Parcel in) {
            return new ReqNaviFunctionCheckModel(in);
        }

        public ReqNaviFunctionCheckModel[] newArray(int size) {
            return new ReqNaviFunctionCheckModel[size];
        }
    };
    public int requestType = 0;

    public ReqNaviFunctionCheckModel() {
        setProtocolID(80166);
    }

    public ReqNaviFunctionCheckModel(Parcel in) {
        super(in);
        // Read after the base fields, mirroring the order in writeToParcel; reordering either side
        // would shift every later value in the stream.
        requestType = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.requestType);
    }

    public int getRequestType() {
        return this.requestType;
    }

    public void setRequestType(int x) {
        this.requestType = x;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("requestType: ").append(this.requestType).append("\n");
        return b.toString();
    }
}
