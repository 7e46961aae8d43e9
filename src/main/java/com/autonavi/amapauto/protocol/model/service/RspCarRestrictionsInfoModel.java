/*
 * Reports the vehicle restriction state as one int in a Parcelable message with protocol ID 80142.
 * The no-arg constructor stamps the ID, and writeToParcel appends the int after the base fields.
 * The Parcel constructor reached through CREATOR reads the int in the same position.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 限行状态Model
 */
@Keep
public class RspCarRestrictionsInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspCarRestrictionsInfoModel> CREATOR = new Parcelable.Creator<RspCarRestrictionsInfoModel>() {

        @Override
        public RspCarRestrictionsInfoModel createFromParcel(Parcel source) {
            return new RspCarRestrictionsInfoModel(source);
        }

        @Override
        public RspCarRestrictionsInfoModel[] newArray(int size) {
            return new RspCarRestrictionsInfoModel[size];
        }
    };
    /**
     * 车辆限行状态
     */
    public int carRestrictionsState;

    /**
     * 限行状态Model
     */
    public RspCarRestrictionsInfoModel() {
        super();
        setProtocolID(80142);
    }

    /**
     * Reads the base fields, then the single int. The value is taken as written, with no range
     * check, so any int state passes through.
     */
    public RspCarRestrictionsInfoModel(Parcel in) {
        super(in);
        carRestrictionsState = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(carRestrictionsState);
    }

    /**
     * 获取车辆限行状态
     *
     * @return 车辆限行状态
     */
    public int getCarRestrictionsState() {
        return carRestrictionsState;
    }

    /**
     * 设置车辆限行状态
     *
     * @param carRestrictionsState 车辆限行状态
     */
    public void setCarRestrictionsState(int carRestrictionsState) {
        this.carRestrictionsState = carRestrictionsState;
    }

    @Override
    public String toString() {
        // Shows only the state int, for example "carRestrictionsState: 2" followed by a newline.
        return "carRestrictionsState: " + carRestrictionsState + '\n';
    }
}
