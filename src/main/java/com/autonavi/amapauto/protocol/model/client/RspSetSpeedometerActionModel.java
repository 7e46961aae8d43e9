/*
 * Carries one float speed value returned under protocol ID 80190, parcelled after the base model
 * fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 设置速度回调
 */
@Keep
public class RspSetSpeedometerActionModel extends ProtocolBaseModel {
    /**
     * Stays at 0.0f until it is set or read from a Parcel.
     */
    public float speedoMeter;

    public RspSetSpeedometerActionModel() {
        setProtocolID(80190);
    }

    public RspSetSpeedometerActionModel(Parcel in) {
        super(in);
        // Reads the value with readFloat after super(in), the counterpart of the writeFloat in
        // writeToParcel.
        speedoMeter = in.readFloat();
    }

    public static final Parcelable.Creator<RspSetSpeedometerActionModel> CREATOR = new Parcelable.Creator<RspSetSpeedometerActionModel>() {
        @Override
        public RspSetSpeedometerActionModel createFromParcel(Parcel in) {
            return new RspSetSpeedometerActionModel(in);
        }

        @Override
        public RspSetSpeedometerActionModel[] newArray(int size) {
            return new RspSetSpeedometerActionModel[size];
        }
    };

    public float getSpeedoMeter() {
        return speedoMeter;
    }

    public void setSpeedoMeter(float speedoMeter) {
        this.speedoMeter = speedoMeter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a float, so the reader must use readFloat; reading it as a double would take
        // eight bytes and misalign the data.
        dest.writeFloat(speedoMeter);
    }

    @Override
    public String toString() {
        return "speedoMeter" + ": " + speedoMeter + "\n";
    }
}
