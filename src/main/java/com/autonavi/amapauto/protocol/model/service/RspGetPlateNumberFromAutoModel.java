/*
 * Parcelable message for protocol 80150 carrying one plate-number string. CREATOR calls the Parcel
 * constructor, which lets the base class read its part before reading the string. writeToParcel
 * writes in the same order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class RspGetPlateNumberFromAutoModel extends ProtocolBaseModel {

    /**
     * 车牌号
     */
    @FieldConstraint(isLonLat = true)
    public String plateNumber;

    /**
     * Sender-side constructor; it sets protocol ID 80150 and leaves plateNumber null until it is
     * assigned or set through setPlateNumber.
     */
    public RspGetPlateNumberFromAutoModel(){
        setProtocolID(80150);
    }

    public RspGetPlateNumberFromAutoModel(Parcel in) {
        super(in);
        plateNumber = in.readString();
    }

    public static final Creator<RspGetPlateNumberFromAutoModel> CREATOR = new Creator<RspGetPlateNumberFromAutoModel>() {
        @Override
        public RspGetPlateNumberFromAutoModel createFromParcel(Parcel in) {
            return new RspGetPlateNumberFromAutoModel(in);
        }

        @Override
        public RspGetPlateNumberFromAutoModel[] newArray(int size) {
            return new RspGetPlateNumberFromAutoModel[size];
        }
    };

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Gives "plateNumber: null" followed by a newline when nothing was set.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("plateNumber: ").append(plateNumber).append("\n");
        return sb.toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(plateNumber);
    }

}
