/*
 * Carries a theme type string for a theme-switch request through a Parcel, on top of the base
 * protocol model. The String constructor tags the instance with protocol id 30015. The Parcel
 * constructor lets super(parcel) read the base fields first and then reads themeType, in the same
 * order writeToParcel writes them.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class SwitchAutoThemeModel extends ProtocolBaseModel {
    @FieldConstraint(isMustFill = true)
    public String themeType;

    public static final Parcelable.Creator<SwitchAutoThemeModel> CREATOR = new Parcelable.Creator<SwitchAutoThemeModel>() {
        @Override
        public SwitchAutoThemeModel createFromParcel(Parcel in) {
            return new SwitchAutoThemeModel(in);
        }

        @Override
        public SwitchAutoThemeModel[] newArray(int size) {
            return new SwitchAutoThemeModel[size];
        }
    };

    public SwitchAutoThemeModel(Parcel parcel) {
        super(parcel);
        this.themeType = parcel.readString();
    }

    public SwitchAutoThemeModel(String themeType) {
        this.setProtocolID(30015);
        this.themeType = themeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getThemeType() {
        return themeType;
    }

    public void setThemeType(String themeType) {
        this.themeType = themeType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after the base write to match the read order in the Parcel constructor.
        dest.writeString(this.themeType);
    }
}
