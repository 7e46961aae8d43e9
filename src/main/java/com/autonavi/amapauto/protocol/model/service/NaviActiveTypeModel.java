/*
 * Sends a single activation-type code under protocol ID 80005, written as one int after the
 * base-class fields.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Description : 被唤醒
 */
public class NaviActiveTypeModel extends ProtocolBaseModel {
    public static final Creator<NaviActiveTypeModel> CREATOR = new Creator<NaviActiveTypeModel>() {
        public NaviActiveTypeModel createFromParcel(Parcel in) {
            return new NaviActiveTypeModel(in);
        }

        public NaviActiveTypeModel[] newArray(int size) {
            return new NaviActiveTypeModel[size];
        }
    };
    /**
     * 被唤醒方式
     */
    public int activeType = -1;

    /**
     * Only this constructor calls setProtocolID; there is no no-arg constructor, so callers must
     * supply a type.
     */
    public NaviActiveTypeModel(int activeType) {
        this.activeType = activeType;
        setProtocolID(80005);
    }

    public NaviActiveTypeModel(Parcel in) {
        super(in);
        // Overwrites the -1 initial value; it must come after super(in) because writeToParcel
        // writes activeType after the base fields.
        activeType = in.readInt();
    }

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(activeType);
    }
}
