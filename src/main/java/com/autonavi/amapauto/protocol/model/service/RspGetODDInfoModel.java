/*
 * Parcelable message for protocol 80181 holding one length-and-name pair. writeToParcel appends
 * the double and then the string after the base data. The Parcel constructor, reached through
 * CREATOR, reads them back in that order. Only the no-argument constructor stamps the protocol ID.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspGetODDInfoModel extends ProtocolBaseModel {

    public double ODDLinkLength;

    public String ODDLinkName;

    public RspGetODDInfoModel(){
        setProtocolID(80181);
    }

    /**
     * Reads the length before the name to mirror writeToParcel; a null name written by writeString
     * comes back as null.
     */
    public RspGetODDInfoModel(Parcel in) {
        super(in);
        ODDLinkLength = in.readDouble();
        ODDLinkName = in.readString();
    }

    public static final Parcelable.Creator<RspGetODDInfoModel> CREATOR = new Parcelable.Creator<RspGetODDInfoModel>() {
        @Override
        public RspGetODDInfoModel createFromParcel(Parcel in) {
            return new RspGetODDInfoModel(in);
        }

        @Override
        public RspGetODDInfoModel[] newArray(int size) {
            return new RspGetODDInfoModel[size];
        }
    };

    public double getODDLinkLength() {
        return ODDLinkLength;
    }

    public String getODDLinkName() {
        return ODDLinkName;
    }

    public void setODDLinkLength(double ODDLinkLength) {
        this.ODDLinkLength = ODDLinkLength;
    }

    public void setODDLinkName(String ODDLinkName) {
        this.ODDLinkName = ODDLinkName;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ODDLinkLength: ").append(ODDLinkLength).append("\n");
        sb.append("ODDLinkName: ").append(ODDLinkName).append("\n");
        return sb.toString();
    }

    /**
     * This order defines the parcel layout: base data, then length, then name.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(ODDLinkLength);
        dest.writeString(ODDLinkName);
    }

}
