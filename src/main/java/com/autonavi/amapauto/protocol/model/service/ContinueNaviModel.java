/*
 * Message about continuing navigation, serialized after the ProtocolBaseModel part. It always
 * carries a status code and a name, and from data version 1 on also a show flag, an enabled flag
 * and a tip text. The Parcel constructor and writeToParcel use the same field order and the same
 * getDataVersion() gate, so they must be edited together.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ContinueNaviModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ContinueNaviModel> CREATOR = new Parcelable.Creator<ContinueNaviModel>() {
        @Override
        public ContinueNaviModel createFromParcel(Parcel parcel) {
            return new ContinueNaviModel(parcel);
        }

        @Override
        public ContinueNaviModel[] newArray(int size) {
            return new ContinueNaviModel[size];
        }
    };
    public boolean continueEnabled;
    public String naviName;
    public int naviStatus;
    public String naviTip;
    public boolean show;

    /**
     * Tags the message with protocol ID 30422. naviStatus starts at 0, the strings at null and
     * both flags at false.
     */
    public ContinueNaviModel() {
        this.naviStatus = 0;
        setProtocolID(30422);
    }

    /**
     * At data version 0 only the status and name are read, so show and continueEnabled stay false
     * and naviTip stays null. The zero assigned to naviStatus is overwritten by the read that
     * follows.
     */
    public ContinueNaviModel(Parcel parcel) {
        super(parcel);
        this.naviStatus = 0;
        this.naviStatus = parcel.readInt();
        this.naviName = parcel.readString();
        if (getDataVersion() >= 1) {
            this.show = parcel.readByte() != 0;
            this.continueEnabled = parcel.readByte() != 0;
            this.naviTip = parcel.readString();
        }
    }

    public void setNaviTip(String naviTip) {
        this.naviTip = naviTip;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setNaviName(String naviName) {
        this.naviName = naviName;
    }

    public void setContinueEnabled(boolean continueEnabled) {
        this.continueEnabled = continueEnabled;
    }

    public void setNaviStatus(int naviStatus) {
        this.naviStatus = naviStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the show field, even though the getter's name differs from both the field and its
     * setter.
     */
    public boolean getIsShow() {
        return this.show;
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

    public String getNaviTip() {
        return this.naviTip;
    }

    public int getNaviStatus() {
        return this.naviStatus;
    }

    public boolean getContinueEnabled() {
        return this.continueEnabled;
    }

    public String getNaviName() {
        return this.naviName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.naviStatus);
        parcel.writeString(this.naviName);
        if (getDataVersion() >= 1) {
            // The two flags travel as single bytes, 1 for true and 0 for false, ahead of the tip
            // string.
            parcel.writeByte(this.show ? (byte) 1 : 0);
            parcel.writeByte(this.continueEnabled ? (byte) 1 : 0);
            parcel.writeString(this.naviTip);
        }
    }
}
