/*
 * Carries one integer switch value, declared in the range 0..1, through a Parcel on top of the
 * base protocol model. The no-argument constructor tags new instances with protocol id 30427 and
 * leaves value at 0. The Parcel constructor reads the base fields through super(parcel) and then
 * the value, matching the order in writeToParcel.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class SwitchAvoidLimitModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<SwitchAvoidLimitModel> CREATOR = new Parcelable.Creator<SwitchAvoidLimitModel>() {
        @Override
        public SwitchAvoidLimitModel createFromParcel(Parcel in) {
            return new SwitchAvoidLimitModel(in);
        }

        @Override
        public SwitchAvoidLimitModel[] newArray(int size) {
            return new SwitchAvoidLimitModel[size];
        }
    };
    @FieldConstraint(minValue = 0, maxValue = 1, isMustFill = true)
    public int value = 0;

    public SwitchAvoidLimitModel(Parcel parcel) {
        super(parcel);
        this.value = parcel.readInt();
    }

    public SwitchAvoidLimitModel() {
        this.setProtocolID(30427);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
