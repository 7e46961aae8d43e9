/*
 * Parcelable response model carrying a single int state under a fixed protocol ID. The state
 * defaults to -1 until it is set or read from a Parcel. writeToParcel and the Parcel constructor
 * exchange the base fields first, then state.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 *
 * 功能配置加载状态
 */
@Keep
public class RspFuncConfigLoadingStatusModel extends ProtocolBaseModel {
    public static final Creator<RspFuncConfigLoadingStatusModel> CREATOR = new Creator<RspFuncConfigLoadingStatusModel>() {

        @Override
        public RspFuncConfigLoadingStatusModel createFromParcel(
                Parcel source) {
            return new RspFuncConfigLoadingStatusModel(source);
        }

        @Override
        public RspFuncConfigLoadingStatusModel[] newArray(int size) {
            return new RspFuncConfigLoadingStatusModel[size];
        }

    };

    /**
     * -1 is what the no-argument constructor leaves in place. The Parcel constructor overwrites it
     * with the value read.
     */
    public int state = -1;

    public RspFuncConfigLoadingStatusModel() {
        setProtocolID(80154);
    }

    /**
     * Field initializers run after super(in) returns, so state is briefly -1 before readInt
     * replaces it.
     */
    public RspFuncConfigLoadingStatusModel(Parcel in) {
        super(in);
        state = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return state
     */
    public int getState() {
        return state;
    }

    /**
     * @param state 要设置的 state
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("state: ").append(state).append("\n");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(state);
    }
}
