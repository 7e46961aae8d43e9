/*
 * Parcelable query request carrying one integer setting type. It can be built empty and filled by
 * setSettingType, or built with the value directly; both paths set the same protocol ID. The value
 * is written after the base data and read back from the same position.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqQueryBackStageCuriseSwitchStateModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqQueryBackStageCuriseSwitchStateModel> CREATOR = new Parcelable.Creator<ReqQueryBackStageCuriseSwitchStateModel>() {
        public ReqQueryBackStageCuriseSwitchStateModel createFromParcel(Parcel in) {
            return new ReqQueryBackStageCuriseSwitchStateModel(in);
        }

        public ReqQueryBackStageCuriseSwitchStateModel[] newArray(int size) {
            return new ReqQueryBackStageCuriseSwitchStateModel[size];
        }
    };
    /**
     * The annotation declares both the minimum and the maximum as 1, so 1 is the only value inside
     * the declared range. The constructor and setter here store whatever value they are given.
     */
    @FieldConstraint(maxValue = 1, minValue = 1)
    public int settingType;

    public ReqQueryBackStageCuriseSwitchStateModel() {
        setProtocolID(80114);
    }

    public ReqQueryBackStageCuriseSwitchStateModel(Parcel in) {
        super(in);
        this.settingType = in.readInt();
    }

    /**
     * Sets the protocol ID itself instead of delegating to the no-argument constructor.
     */
    public ReqQueryBackStageCuriseSwitchStateModel(int x) {
        setProtocolID(80114);
        this.settingType = x;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.settingType);
    }

    public int getSettingType() {
        return this.settingType;
    }

    public void setSettingType(int x) {
        this.settingType = x;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("settingType: ").append(this.settingType).append("\n");
        return b.toString();
    }
}
