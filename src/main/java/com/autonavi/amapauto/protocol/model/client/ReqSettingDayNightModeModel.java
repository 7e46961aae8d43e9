/*
 * Carries a day/night mode integer as the request tagged with protocol ID 80024. It is serialized
 * through a Parcel with the base model's fields first and dayNightMode after them. A
 * FieldConstraint annotation declares the field's accepted range, but this class stores whatever
 * value it is given.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqSettingDayNightModeModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqSettingDayNightModeModel> CREATOR = new Parcelable.Creator<ReqSettingDayNightModeModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqSettingDayNightModeModel createFromParcel(Parcel parcel) {
            return new ReqSettingDayNightModeModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqSettingDayNightModeModel[] newArray(int i) {
            return new ReqSettingDayNightModeModel[i];
        }
    };
    /**
     * Declares 0 to 2 inclusive as the allowed range. The constructors and the setter assign
     * without checking, so a value such as 5 is stored and parcelled unchanged.
     */
    @FieldConstraint(maxValue = 2, minValue = 0)
    public int dayNightMode;

    public int describeContents() {
        return 0;
    }

    public ReqSettingDayNightModeModel() {
        setProtocolID(80024);
    }

    public ReqSettingDayNightModeModel(int dayNightMode) {
        setProtocolID(80024);
        this.dayNightMode = dayNightMode;
    }

    /**
     * Reads dayNightMode only after super(parcel) has read the base fields, matching the order in
     * writeToParcel.
     */
    public ReqSettingDayNightModeModel(Parcel parcel) {
        super(parcel);
        this.dayNightMode = parcel.readInt();
    }

    public int getDayNightMode() {
        return this.dayNightMode;
    }

    public void setDayNightMode(int dayNightMode) {
        this.dayNightMode = dayNightMode;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, java.lang.Object
    public String toString() {
        // Prints the raw integer on its own line without mapping it to a name.
        return "dayNightMode: " + this.dayNightMode + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.dayNightMode);
    }
}
