/*
 * Carries a single integer manufacturer value answered under protocol ID 80147, written to a
 * Parcel after the base model fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 获取厂商信息回调
 */
@Keep
public class RspGetManufactureInfoModel extends ProtocolBaseModel {

    /**
     * A freshly built model reports -1 until setManufactureInfo is called; the Parcel constructor
     * replaces it with whatever value was written.
     */
    public int manufactureInfo = -1;

    public RspGetManufactureInfoModel() {
        setProtocolID(80147);
    }

    public RspGetManufactureInfoModel(Parcel in) {
        super(in);
        manufactureInfo = in.readInt();
    }

    /**
     * Android uses this static CREATOR to unparcel the model, and newArray hands back an array of
     * nulls.
     */
    public static final Parcelable.Creator<RspGetManufactureInfoModel> CREATOR = new Parcelable.Creator<RspGetManufactureInfoModel>() {
        @Override
        public RspGetManufactureInfoModel createFromParcel(Parcel in) {
            return new RspGetManufactureInfoModel(in);
        }

        @Override
        public RspGetManufactureInfoModel[] newArray(int size) {
            return new RspGetManufactureInfoModel[size];
        }
    };

    public int getManufactureInfo() {
        return manufactureInfo;
    }

    public void setManufactureInfo(int manufactureInfo) {
        this.manufactureInfo = manufactureInfo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first and then the one int, matching the read order in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(manufactureInfo);
    }

    @Override
    public String toString() {
        return "manufactureInfo" + ": " + manufactureInfo + "\n";
    }
}
