/*
 * Carries five boolean setting results through an Android Parcel after the ProtocolBaseModel data,
 * storing each as one byte. The no-arg and five-argument constructors both set protocol ID 80122,
 * while the Parcel constructor restores values from a parcel. writeToParcel and the Parcel
 * constructor share the order dog, crossArea, backgroundDog, road, warn, which differs from the
 * declaration order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspPlaySettingStatusDispatchModel extends ProtocolBaseModel {
    /**
     * All five are false after the no-arg constructor.
     */
    public boolean settingResultBackgroundDog;
    public boolean settingResultCrossArea;
    public boolean settingResultDog;
    public boolean settingResultRoad;
    public boolean settingResultWarn;

    public RspPlaySettingStatusDispatchModel() {
        setProtocolID(80122);
    }

    /**
     * Each boolean is read as a byte and is true for any non-zero value: the 1 written by
     * writeToParcel decodes as true and 0 as false, and a byte of 2 would also read as true. The
     * order must match writeToParcel's.
     */
    public RspPlaySettingStatusDispatchModel(Parcel parcel) {
        super(parcel);
        this.settingResultDog = parcel.readByte() != 0;
        this.settingResultCrossArea = parcel.readByte() != 0;
        this.settingResultBackgroundDog = parcel.readByte() != 0;
        this.settingResultRoad = parcel.readByte() != 0;
        this.settingResultWarn = parcel.readByte() != 0;
    }

    /**
     * The argument order matches the parcel and toString order, not the declaration order, so
     * callers passing positionally must give dog, crossArea, backgroundDog, road, then warn.
     */
    public RspPlaySettingStatusDispatchModel(boolean settingResultDog, boolean settingResultCrossArea, boolean settingResultBackgroundDog, boolean settingResultRoad, boolean settingResultWarn) {
        this.settingResultDog = settingResultDog;
        this.settingResultCrossArea = settingResultCrossArea;
        this.settingResultBackgroundDog = settingResultBackgroundDog;
        this.settingResultRoad = settingResultRoad;
        this.settingResultWarn = settingResultWarn;
        this.setProtocolID(80122);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getters use the get prefix rather than is for these booleans; they and the setters access
     * the fields directly.
     */
    public boolean getSettingResultBackgroundDog() {
        return this.settingResultBackgroundDog;
    }

    public boolean getSettingResultCrossArea() {
        return this.settingResultCrossArea;
    }

    public boolean getSettingResultDog() {
        return this.settingResultDog;
    }

    public boolean getSettingResultRoad() {
        return this.settingResultRoad;
    }

    public boolean getSettingResultWarn() {
        return this.settingResultWarn;
    }

    public void setSettingResultBackgroundDog(boolean settingResultBackgroundDog) {
        this.settingResultBackgroundDog = settingResultBackgroundDog;
    }

    public void setSettingResultCrossArea(boolean settingResultCrossArea) {
        this.settingResultCrossArea = settingResultCrossArea;
    }

    public void setSettingResultDog(boolean settingResultDog) {
        this.settingResultDog = settingResultDog;
    }

    public void setSettingResultRoad(boolean settingResultRoad) {
        this.settingResultRoad = settingResultRoad;
    }

    public void setSettingResultWarn(boolean settingResultWarn) {
        this.settingResultWarn = settingResultWarn;
    }

    /**
     * Prints one "name: value" line per setting, as true or false, in parcel order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("settingResultDog").append(": ");
        builder.append(this.settingResultDog).append("\n");
        builder.append("settingResultCrossArea").append(": ");
        builder.append(this.settingResultCrossArea).append("\n");
        builder.append("settingResultBackgroundDog").append(": ");
        builder.append(this.settingResultBackgroundDog).append("\n");
        builder.append("settingResultRoad").append(": ");
        builder.append(this.settingResultRoad).append("\n");
        builder.append("settingResultWarn").append(": ");
        builder.append(this.settingResultWarn).append("\n");
        return builder.toString();
    }

    /**
     * Writes the base data, then one byte per setting (1 for true, 0 for false) in the order the
     * Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (this.settingResultDog ? 1 : 0));
        parcel.writeByte((byte) (this.settingResultCrossArea ? 1 : 0));
        parcel.writeByte((byte) (this.settingResultBackgroundDog ? 1 : 0));
        parcel.writeByte((byte) (this.settingResultRoad ? 1 : 0));
        parcel.writeByte((byte) (this.settingResultWarn ? 1 : 0));
    }

    /**
     * CREATOR lets Android rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<RspPlaySettingStatusDispatchModel> CREATOR = new Parcelable.Creator<RspPlaySettingStatusDispatchModel>() {
        @Override
        public RspPlaySettingStatusDispatchModel createFromParcel(Parcel parcel) {
            return new RspPlaySettingStatusDispatchModel(parcel);
        }

        @Override
        public RspPlaySettingStatusDispatchModel[] newArray(int size) {
            return new RspPlaySettingStatusDispatchModel[size];
        }
    };
}
