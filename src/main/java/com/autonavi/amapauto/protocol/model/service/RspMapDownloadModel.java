/*
 * Field-less Parcelable message for protocol 80165. It adds no data of its own, so writing and
 * reading delegate entirely to the base class.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspMapDownloadModel extends ProtocolBaseModel {

    /**
     * Only this constructor sets the protocol ID; the Parcel constructor does not set it itself.
     */
    public RspMapDownloadModel() {
        setProtocolID(80165);
    }

    public RspMapDownloadModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RspMapDownloadModel> CREATOR = new Parcelable.Creator<RspMapDownloadModel>() {
        @Override
        public RspMapDownloadModel createFromParcel(Parcel in) {
            return new RspMapDownloadModel(in);
        }

        @Override
        public RspMapDownloadModel[] newArray(int size) {
            return new RspMapDownloadModel[size];
        }
    };


    /**
     * Empty because there are no fields of its own; base-class data is not included.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
