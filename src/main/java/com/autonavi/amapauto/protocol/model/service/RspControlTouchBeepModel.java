/*
 * Returns the result of a touch-beep control, whether key tones are on, as a Parcelable message
 * with protocol ID 80191. The flag is written as one byte after the base fields and read back by
 * the Parcel constructor that CREATOR calls.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 按键音控制结果
 */
@Keep
public class RspControlTouchBeepModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspControlTouchBeepModel> CREATOR = new Parcelable.Creator<RspControlTouchBeepModel>() {

        @Override
        public RspControlTouchBeepModel createFromParcel(Parcel source) {
            return new RspControlTouchBeepModel(source);
        }

        @Override
        public RspControlTouchBeepModel[] newArray(int size) {
            return new RspControlTouchBeepModel[size];
        }
    };

    /**
     * 按键音是否打开
     */
    public boolean touchBeepResult = false;


    public RspControlTouchBeepModel() {
        super();
        setProtocolID(80191);
    }

    /**
     * The field initializer sets false right after super(in) returns. readByte then overwrites it,
     * so the initializer only affects objects made with the no-arg constructor.
     */
    public RspControlTouchBeepModel(Parcel in) {
        super(in);
        touchBeepResult = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getTouchBeepResult() {
        return touchBeepResult;
    }

    public void setTouchBeepResult(boolean touchBeepResult) {
        this.touchBeepResult = touchBeepResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (touchBeepResult ? 1 : 0));
    }

    @Override
    public String toString() {
        return  "touchBeepResult: " +touchBeepResult+'\n';
    }
}
