/*
 * Carries the touch beep on/off state as a Parcelable protocol request, and the state defaults to
 * off. The flag is written as a byte of 1 or 0 after the base data, then turned back into a
 * boolean when read.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqControlTouchBeepModel extends ProtocolBaseModel {
    /**
     * 按键触屏音状态
     */
    public boolean touchBeepState = false;

    public static final Parcelable.Creator<ReqControlTouchBeepModel> CREATOR = new Parcelable.Creator<ReqControlTouchBeepModel>() {
        public ReqControlTouchBeepModel createFromParcel(Parcel source) {
            return new ReqControlTouchBeepModel(source);
        }

        public ReqControlTouchBeepModel[] newArray(int size) {
            return new ReqControlTouchBeepModel[size];
        }
    };

    public ReqControlTouchBeepModel() {
        // Only this constructor sets the ID; the state stays false until it is set.
        setProtocolID(80191);
    }

    /**
     * 获取:按键触屏音状态
     */
    public boolean getTouchBeepState() {
        return this.touchBeepState;
    }

    /**
     * 设置:按键触屏音状态
     */
    public void setTouchBeepState(boolean touchBeepState) {
        this.touchBeepState = touchBeepState;
    }

    public ReqControlTouchBeepModel(Parcel source) {
        super(source);
        // Any nonzero byte reads as true, so only 0 means off; the write side always emits exactly
        // 1 or 0.
        this.touchBeepState = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Encodes true as 1 and false as 0, placed after the base data.
        dest.writeByte((byte) (this.touchBeepState ? 1 : 0));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Prints the flag as the word true or false.
        sb.append("touchBeepState: ").append(touchBeepState).append("\n");

        return sb.toString();
    }
}
