/*
 * Request message with one int, requestType, tagged with protocol ID 80157 by its no-argument
 * constructor. writeToParcel writes the inherited fields and then requestType. The Parcel
 * constructor reads them back in that same order, which lets CREATOR rebuild an equal object on
 * the receiving side.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqGetMapOperateResultModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqGetMapOperateResultModel> CREATOR = new Parcelable.Creator<ReqGetMapOperateResultModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqGetMapOperateResultModel createFromParcel(Parcel parcel) {
            return new ReqGetMapOperateResultModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqGetMapOperateResultModel[] newArray(int i) {
            return new ReqGetMapOperateResultModel[i];
        }
    };
    /**
     * Defaults to 0 until setRequestType is called, and the setter takes any int without checking
     * it.
     */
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

    public ReqGetMapOperateResultModel() {
        setProtocolID(80157);
    }

    public ReqGetMapOperateResultModel(Parcel parcel) {
        super(parcel);
        // Must stay after super(parcel) because Parcel reads are positional; reading this int
        // first would take a base field's bytes.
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
