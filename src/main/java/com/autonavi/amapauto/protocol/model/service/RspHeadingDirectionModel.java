/*
 * Parcelable message for protocol 80063 carrying one string, locationInfo. Senders build it with
 * either the empty or the one-argument constructor. writeToParcel appends the string after the
 * base data, and CREATOR restores it through the Parcel constructor in the same order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspHeadingDirectionModel extends ProtocolBaseModel {

    /**
     * 车头方向
     */
    public String locationInfo;

    public RspHeadingDirectionModel(){
        setProtocolID(80063);
    }

    /**
     * Sets the string and the protocol ID together; a null argument is written and read back as
     * null.
     */
    public RspHeadingDirectionModel(String locationInfo) {
        this.locationInfo = locationInfo;
        setProtocolID(80063);
    }

    public RspHeadingDirectionModel(Parcel in) {
        super(in);
        locationInfo = in.readString();
    }

    public static final Creator<RspHeadingDirectionModel> CREATOR = new Creator<RspHeadingDirectionModel>() {
        @Override
        public RspHeadingDirectionModel createFromParcel(Parcel in) {
            return new RspHeadingDirectionModel(in);
        }

        @Override
        public RspHeadingDirectionModel[] newArray(int size) {
            return new RspHeadingDirectionModel[size];
        }
    };

    public String getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("locationInfo: ").append(locationInfo).append("\n");
        return sb.toString();
    }

    /**
     * Must stay in step with the Parcel constructor: base data first, then the single string.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(locationInfo);
    }

}
