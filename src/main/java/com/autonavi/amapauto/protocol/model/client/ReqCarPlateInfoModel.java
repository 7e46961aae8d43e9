/*
 * Carries a license plate string as a Parcelable protocol request. The string is written after the
 * base data with writeString and read back with readString. A null plate survives the round trip,
 * because Parcel encodes null strings distinctly.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqCarPlateInfoModel extends ProtocolBaseModel {
    /**
     * 车牌号
     */
    @FieldConstraint(isLonLat = true)
    public String carPlateNumber;

    public static final Parcelable.Creator<ReqCarPlateInfoModel> CREATOR = new Parcelable.Creator<ReqCarPlateInfoModel>() {
        public ReqCarPlateInfoModel createFromParcel(Parcel source) {
            return new ReqCarPlateInfoModel(source);
        }

        public ReqCarPlateInfoModel[] newArray(int size) {
            return new ReqCarPlateInfoModel[size];
        }
    };

    public ReqCarPlateInfoModel() {
        // Only this constructor stamps the protocol ID, and the plate stays null until it is set.
        setProtocolID(80104);
    }

    /**
     * 获取:车牌号
     */
    public String getCarPlateNumber() {
        return this.carPlateNumber;
    }

    /**
     * 设置:车牌号
     */
    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public ReqCarPlateInfoModel(Parcel source) {
        super(source);
        // Reads the single string right after the base data, mirroring writeToParcel.
        this.carPlateNumber = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);

        dest.writeString(this.carPlateNumber);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // A null plate prints as "carPlateNumber: null", because StringBuilder appends null
        // references that way.
        sb.append("carPlateNumber: ").append(carPlateNumber).append("\n");

        return sb.toString();
    }
}
