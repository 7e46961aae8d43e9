/*
 * Carries the countdown of the traffic light ahead as a versioned Parcelable on the shared base
 * model. The Parcel constructor and writeToParcel both gate greenLightLastSecond on
 * getDataVersion() being at least 1. Below that, only the four leading ints are handled and the
 * field stays at its default of 0 on the reading side. Both sides must test the same condition and
 * keep the same order, or every field after the gap shifts.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Countdown of the traffic light ahead.
 */
public class RspTrafficLightsCountdownInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspTrafficLightsCountdownInfoModel> CREATOR = new Parcelable.Creator<RspTrafficLightsCountdownInfoModel>() {
        @Override
        public RspTrafficLightsCountdownInfoModel createFromParcel(Parcel parcel) {
            return new RspTrafficLightsCountdownInfoModel(parcel);
        }

        @Override
        public RspTrafficLightsCountdownInfoModel[] newArray(int size) {
            return new RspTrafficLightsCountdownInfoModel[size];
        }
    };

    public int dir;
    public int redLightCountDownSeconds;
    public int trafficLightStatus;
    public int waitRound;
    public int greenLightLastSecond;

    public RspTrafficLightsCountdownInfoModel() {
    }

    public RspTrafficLightsCountdownInfoModel(Parcel parcel) {
        super(parcel);
        this.dir = parcel.readInt();
        this.redLightCountDownSeconds = parcel.readInt();
        this.trafficLightStatus = parcel.readInt();
        this.waitRound = parcel.readInt();
        // Tested only after super(parcel) has consumed the base part. For example, data version 0
        // reads four ints after the base part and version 1 reads five.
        if (getDataVersion() >= 1) {
            this.greenLightLastSecond = parcel.readInt();
        }
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

    public int getDir() {
        return this.dir;
    }

    public void setDir(int dir) {
        this.dir = dir;
    }

    public int getRedLightCountDownSeconds() {
        return this.redLightCountDownSeconds;
    }

    public void setRedLightCountDownSeconds(int redLightCountDownSeconds) {
        this.redLightCountDownSeconds = redLightCountDownSeconds;
    }

    public int getTrafficLightStatus() {
        return this.trafficLightStatus;
    }

    public void setTrafficLightStatus(int trafficLightStatus) {
        this.trafficLightStatus = trafficLightStatus;
    }

    public int getWaitRound() {
        return this.waitRound;
    }

    public void setWaitRound(int waitRound) {
        this.waitRound = waitRound;
    }

    public int getGreenLightLastSecond() {
        return this.greenLightLastSecond;
    }

    public void setGreenLightLastSecond(int greenLightLastSecond) {
        this.greenLightLastSecond = greenLightLastSecond;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Base part, dir, redLightCountDownSeconds, trafficLightStatus, waitRound; greenLightLastSecond from data version 1. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.dir);
        parcel.writeInt(this.redLightCountDownSeconds);
        parcel.writeInt(this.trafficLightStatus);
        parcel.writeInt(this.waitRound);
        // Must mirror the read-side test in the Parcel constructor. Writing the extra int for a
        // reader that skips it leaves stray bytes, and omitting it for a reader that expects it
        // makes that reader consume whatever follows.
        if (getDataVersion() >= 1) {
            parcel.writeInt(this.greenLightLastSecond);
        }
    }
}
