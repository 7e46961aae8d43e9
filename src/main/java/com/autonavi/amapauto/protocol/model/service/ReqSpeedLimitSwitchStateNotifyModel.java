/*
 * Sends a request with protocol ID 80075 that has no payload of its own. writeToParcel and the
 * Parcel constructor only pass through to the base class, so only ProtocolBaseModel state crosses
 * the Parcel.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 限速开关状态通知
 */
@Keep
public class ReqSpeedLimitSwitchStateNotifyModel extends ProtocolBaseModel {
    public ReqSpeedLimitSwitchStateNotifyModel() {
        setProtocolID(80075);
    }

    @Override
    public String toString() {
        // An empty StringBuilder, so this returns an empty string; the class has no fields of its
        // own to print.
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    public ReqSpeedLimitSwitchStateNotifyModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReqSpeedLimitSwitchStateNotifyModel> CREATOR = new Parcelable.Creator<ReqSpeedLimitSwitchStateNotifyModel>() {
        @Override
        public ReqSpeedLimitSwitchStateNotifyModel createFromParcel(Parcel parcel) {
            return new ReqSpeedLimitSwitchStateNotifyModel(parcel);
        }

        @Override
        public ReqSpeedLimitSwitchStateNotifyModel[] newArray(int i) {
            return new ReqSpeedLimitSwitchStateNotifyModel[i];
        }
    };
}
