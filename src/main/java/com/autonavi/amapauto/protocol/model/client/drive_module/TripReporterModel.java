/*
 * Reports trip figures as text strings: distance, duration, average speed and, from data version
 * 1, highest speed. Both plain constructors tag the model with a protocol ID. The Parcel
 * constructor and writeToParcel move the first three strings unconditionally after the base
 * class's data and the fourth only when getDataVersion() is at least 1, so both sides must see the
 * same data version to stay aligned.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 主动对话-通报行程信息
 */
@Keep
public class TripReporterModel extends ProtocolBaseModel {
    /**
     * 协议版本
     */
    public static final String VERSION = "1.0";
    /**
     * 行驶距离，单位公里
     */
    public String driveDistance;
    /**
     * 行驶时长，单位分钟
     */
    public String driveTime;
    /**
     * 平均车速，单位公里/小时
     */
    public String aveSpeed;
    /**
     * 最高车速，单位公里/小时
     */
    public String highestSpeed;

    public TripReporterModel() {
        // All four strings stay null until set.
        setProtocolID(30430);
    }

    /**
     * @param driveDistance 行驶距离，单位公里
     * @param driveTime     行驶时长，单位分钟
     * @param aveSpeed      平均车速，单位公里/小时
     */
    public TripReporterModel(String driveDistance, String driveTime, String aveSpeed) {
        this.driveDistance = driveDistance;
        this.driveTime = driveTime;
        this.aveSpeed = aveSpeed;
        // highestSpeed is left null here; it is filled only through setHighestSpeed or a parcel at
        // data version 1 or above.
        setProtocolID(30430);
    }

    public TripReporterModel(Parcel in) {
        super(in);
        driveDistance = in.readString();
        driveTime = in.readString();
        aveSpeed = in.readString();
        // Example: at data version 0 three strings are read and highestSpeed stays null; at
        // version 1 a fourth string is read into it.
        if (getDataVersion() >= 1) {
            highestSpeed = in.readString();
        }
    }

    public static final Parcelable.Creator<TripReporterModel> CREATOR = new Parcelable.Creator<TripReporterModel>() {
        @Override
        public TripReporterModel createFromParcel(Parcel in) {
            return new TripReporterModel(in);
        }

        @Override
        public TripReporterModel[] newArray(int size) {
            return new TripReporterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(driveDistance);
        dest.writeString(driveTime);
        dest.writeString(aveSpeed);
        if (getDataVersion() >= 1) {
            // Uses the same gate as the read in the Parcel constructor, so the fourth string is
            // present exactly when the reader expects it.
            dest.writeString(highestSpeed);
        }
    }

    /**
     * 获取行驶距离
     *
     * @return 行驶距离
     */
    public String getDriveDistance() {
        return driveDistance;
    }

    /**
     * 设置行驶距离
     *
     * @param driveDistance 行驶距离
     */
    public void setDriveDistance(String driveDistance) {
        this.driveDistance = driveDistance;
    }

    /**
     * 获取行驶时间
     *
     * @return 行驶时间
     */
    public String getDriveTime() {
        return driveTime;
    }

    /**
     * 设置行驶时间
     *
     * @param driveTime 行驶时间
     */
    public void setDriveTime(String driveTime) {
        this.driveTime = driveTime;
    }

    /**
     * 获取平均车速，单位公里/小时
     */
    public String getAveSpeed() {
        return aveSpeed;
    }

    /**
     * 设置平均车速
     *
     * @param aveSpeed 平均车速
     */
    public void setAveSpeed(String aveSpeed) {
        this.aveSpeed = aveSpeed;
    }

    @Override
    public int getModelVersion() {
        // Reports 1, matching the single version gate around highestSpeed.
        return 1;
    }

    /**
     * 设置最高车速
     */
    public void setHighestSpeed(String highestSpeed) {
        this.highestSpeed = highestSpeed;
    }

    /**
     * 获取最高车速
     */
    public String getHighestSpeed() {
        return highestSpeed;
    }

}
