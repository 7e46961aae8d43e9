/*
 * Carries whether traffic-jam avoidance is on, as a Parcelable message with protocol ID 80119.
 * Either the no-arg or the boolean constructor gives a ready-to-send object tagged with that ID.
 * The boolean goes into the parcel as a single byte after the base fields and is read back by the
 * Parcel constructor that CREATOR calls.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 躲避拥堵操作Rsp
 */
@Keep
public class RspAvoidJamOperateStatusModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspAvoidJamOperateStatusModel> CREATOR = new Parcelable.Creator<RspAvoidJamOperateStatusModel>() {

        @Override
        public RspAvoidJamOperateStatusModel createFromParcel(Parcel source) {
            return new RspAvoidJamOperateStatusModel(source);
        }

        @Override
        public RspAvoidJamOperateStatusModel[] newArray(int size) {
            return new RspAvoidJamOperateStatusModel[size];
        }
    };
    /**
     * 是否躲避拥堵
     */
    public boolean avoidTrafficJamControl;

    public RspAvoidJamOperateStatusModel() {
        super();
        setProtocolID(80119);
    }

    public RspAvoidJamOperateStatusModel(Parcel in) {
        super(in);
        // Any non-zero byte reads as true, so only the 1 or 0 written by writeToParcel is expected
        // here.
        avoidTrafficJamControl = in.readByte() != 0;
    }

    /**
     * @param avoidTrafficJamControl 是否躲避拥堵
     */
    public RspAvoidJamOperateStatusModel(boolean avoidTrafficJamControl) {
        // super() runs before the field is set and the ID is stamped, so the same ID as the no-arg
        // constructor ends up on the object.
        super();
        this.avoidTrafficJamControl = avoidTrafficJamControl;
        setProtocolID(80119);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel has no boolean primitive used here, so true goes out as 1 and false as 0.
        dest.writeByte((byte) (avoidTrafficJamControl ? 1 : 0));
    }

    /**
     * 获取是否躲避拥堵
     *
     * @return 是否躲避拥堵
     */
    public boolean getAvoidTrafficJamControl() {
        return avoidTrafficJamControl;
    }

    /**
     * 设置是否躲避拥堵
     *
     * @param avoidTrafficJamControl 是否躲避拥堵
     */
    public void setAvoidTrafficJamControl(boolean avoidTrafficJamControl) {
        this.avoidTrafficJamControl = avoidTrafficJamControl;
    }

    @Override
    public String toString() {
        return "avoidTrafficJamControl: " + avoidTrafficJamControl + '\n';
    }
}
