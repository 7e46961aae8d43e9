/*
 * Field-less Parcelable message for protocol 80153. Only base-class data travels:
 * super.writeToParcel writes it, and super(in) restores it when CREATOR rebuilds the object.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspGroupDestinationChangeModel extends ProtocolBaseModel {
    /**
     * Sender constructor; the protocol ID is the only value it sets.
     */
    public RspGroupDestinationChangeModel(){
        setProtocolID(80153);
    }

    /**
     * Nothing beyond the base-class portion is read, matching writeToParcel, which adds nothing.
     */
    public RspGroupDestinationChangeModel(Parcel in) {
        super(in);
    }

    public static final Creator<RspGroupDestinationChangeModel> CREATOR = new Creator<RspGroupDestinationChangeModel>() {
        @Override
        public RspGroupDestinationChangeModel createFromParcel(Parcel in) {
            return new RspGroupDestinationChangeModel(in);
        }

        @Override
        public RspGroupDestinationChangeModel[] newArray(int size) {
            return new RspGroupDestinationChangeModel[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

}
