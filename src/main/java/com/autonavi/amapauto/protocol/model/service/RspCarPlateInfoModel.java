/*
 * Carries a car plate number string as a Parcelable message with protocol ID 80104. The no-arg
 * constructor stamps the ID, and the string is written after the base fields. The Parcel
 * constructor used by CREATOR reads the base fields and then the string, so the two methods must
 * stay in step.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 车牌信息Model
 */
@Keep
public class RspCarPlateInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspCarPlateInfoModel> CREATOR = new Parcelable.Creator<RspCarPlateInfoModel>() {

        @Override
        public RspCarPlateInfoModel createFromParcel(Parcel source) {
            return new RspCarPlateInfoModel(source);
        }

        @Override
        public RspCarPlateInfoModel[] newArray(int size) {
            return new RspCarPlateInfoModel[size];
        }
    };
    /**
     * 车牌号
     */
    @FieldConstraint(isLonLat = true)
    public String carPlateNumber;

    /**
     * 车牌信息Model
     */
    public RspCarPlateInfoModel() {
        super();
        setProtocolID(80104);
    }

    /**
     * super(in) must consume the base fields first. Only then does readString land on the plate
     * number, which is null if null was sent.
     */
    public RspCarPlateInfoModel(Parcel in) {
        super(in);
        carPlateNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null carPlateNumber is written as a null string and read back as null, not as an empty
        // string.
        dest.writeString(carPlateNumber);
    }

    /**
     * 获取车牌号
     *
     * @return 车牌号
     */
    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    /**
     * 设置车牌号
     *
     * @param carPlateNumber 车牌号
     */
    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    @Override
    public String toString() {
        return "carPlateNumber: " + carPlateNumber + '\n';
    }
}
