/*
 * Carries whether the commute status is set, as a Parcelable message with protocol ID 80128. The
 * no-arg constructor stamps the ID. The boolean goes into the parcel as one byte after the base
 * fields, and the Parcel constructor called by CREATOR reads that byte back in the same position.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 上下班状态Model
 */
@Keep
public class RspCommutingStatusModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspCommutingStatusModel> CREATOR = new Parcelable.Creator<RspCommutingStatusModel>() {

        @Override
        public RspCommutingStatusModel createFromParcel(Parcel source) {
            return new RspCommutingStatusModel(source);
        }

        @Override
        public RspCommutingStatusModel[] newArray(int size) {
            return new RspCommutingStatusModel[size];
        }
    };
    /**
     * 上下班状态
     */
    public boolean commutingStatus;

    /**
     * 上下班状态Model
     */
    public RspCommutingStatusModel() {
        super();
        setProtocolID(80128);
    }

    public RspCommutingStatusModel(Parcel in) {
        super(in);
        // A byte of 0 gives false and any other value gives true. writeToParcel only ever writes 0
        // or 1.
        commutingStatus = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Encodes true as 1 and false as 0, matching the != 0 test in the Parcel constructor.
        dest.writeByte((byte) (commutingStatus ? 1 : 0));
    }

    /**
     * 获取上下班状态
     *
     * @return 上下班状态
     */
    public boolean getCommutingStatus() {
        return commutingStatus;
    }

    /**
     * 设置上下班状态
     *
     * @param commutingStatus 上下班状态
     */
    public void setCommutingStatus(boolean commutingStatus) {
        this.commutingStatus = commutingStatus;
    }

    @Override
    public String toString() {
        return "commutingStatus: " + commutingStatus + '\n';
    }
}
