/*
 * Carries an on/off flag and a facility count under protocol ID 30425, serialized after the
 * base-class fields. The flag is written as a boxed value and the count as a plain int, in that
 * order on both sides.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Description : 明显设施开关
 */
public class NaviFacilityProtocolModel extends ProtocolBaseModel {
    public static final Creator<NaviFacilityProtocolModel> CREATOR = new Creator<NaviFacilityProtocolModel>() {
        public NaviFacilityProtocolModel createFromParcel(Parcel source) {
            return new NaviFacilityProtocolModel(source);
        }

        public NaviFacilityProtocolModel[] newArray(int size) {
            return new NaviFacilityProtocolModel[size];
        }
    };
    /**
     * 是否开启状态
     */
    public boolean enabled;
    /**
     * 明显设施的个数
     */
    public int facilityCount;

    public NaviFacilityProtocolModel() {
        setProtocolID(30425);
    }

    public NaviFacilityProtocolModel(Parcel in) {
        super(in);
        // readValue returns an Object tagged with its type by writeValue; the cast to Boolean and
        // auto-unboxing store it in the primitive field.
        enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        facilityCount = in.readInt();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getFacilityCount() {
        return facilityCount;
    }

    public void setFacilityCount(int facilityCount) {
        this.facilityCount = facilityCount;
    }

    /**
     * Delegates to the base class instead of returning 0 as the neighbouring models do.
     */
    public int describeContents() {
        return super.describeContents();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Boolean.valueOf boxes the primitive for writeValue, which stores a type tag before the
        // value, so this field takes more parcel space than a writeInt would.
        dest.writeValue(Boolean.valueOf(enabled));
        dest.writeInt(facilityCount);
    }
}
