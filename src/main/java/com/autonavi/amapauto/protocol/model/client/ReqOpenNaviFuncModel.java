/*
 * Parcelable request with two integer fields, requestFunc and requestType, both starting at 0. The
 * no-argument constructor sets the protocol ID and the setters fill the fields. The receiving
 * process rebuilds the object through CREATOR, which calls the Parcel constructor to read the base
 * data and then the two ints.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqOpenNaviFuncModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqOpenNaviFuncModel> CREATOR = new Parcelable.Creator<ReqOpenNaviFuncModel>() {
        public ReqOpenNaviFuncModel createFromParcel(Parcel in) {
            return new ReqOpenNaviFuncModel(in);
        }

        public ReqOpenNaviFuncModel[] newArray(int size) {
            return new ReqOpenNaviFuncModel[size];
        }
    };
    public int requestFunc = 0;
    public int requestType = 0;

    public ReqOpenNaviFuncModel() {
        setProtocolID(80175);
    }

    public ReqOpenNaviFuncModel(Parcel in) {
        super(in);
        // Reads in exactly the order writeToParcel writes, requestFunc then requestType. Swapping
        // either side would silently exchange the two values, since both are ints.
        this.requestFunc = in.readInt();
        this.requestType = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.requestFunc);
        dest.writeInt(this.requestType);
    }

    public int getRequestFunc() {
        return this.requestFunc;
    }

    public void setRequestFunc(int x) {
        this.requestFunc = x;
    }

    public int getRequestType() {
        return this.requestType;
    }

    public void setRequestType(int x) {
        this.requestType = x;
    }

    /**
     * Prints only the two fields, not the base data.
     */
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("requestFunc: ").append(this.requestFunc).append("\n");
        b.append("requestType: ").append(this.requestType).append("\n");
        return b.toString();
    }
}
