/*
 * Passes up to three system font paths under protocol ID 30901. Only the first path is annotated
 * as required. The paths travel as three strings, in the order 1, 2, 3, after the base class
 * fields, and the Parcel constructor used by CREATOR reads them back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class SetSystemFontModel extends ProtocolBaseModel {
    /**
     * The only path marked required. The setter still stores any value, including null.
     */
    @FieldConstraint(isMustFill = true)
    public String sysFontPath1;
    /**
     * The second and third paths carry no annotation and may stay null. A null is written and read
     * back as null.
     */
    public String sysFontPath2;
    public String sysFontPath3;

    public SetSystemFontModel() {
        setProtocolID(30901);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getSysFontPath1() {
        return this.sysFontPath1;
    }

    public String getSysFontPath2() {
        return this.sysFontPath2;
    }

    public String getSysFontPath3() {
        return this.sysFontPath3;
    }

    public void setSysFontPath1(String sysFontPath1) {
        this.sysFontPath1 = sysFontPath1;
    }

    public void setSysFontPath2(String sysFontPath2) {
        this.sysFontPath2 = sysFontPath2;
    }

    public void setSysFontPath3(String sysFontPath3) {
        this.sysFontPath3 = sysFontPath3;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Writes the paths in numeric order. Reordering them here without matching changes in the
        // reader would assign the paths to the wrong fields.
        parcel.writeString(this.sysFontPath1);
        parcel.writeString(this.sysFontPath2);
        parcel.writeString(this.sysFontPath3);
    }

    public SetSystemFontModel(Parcel parcel) {
        super(parcel);
        // Reads the three strings in the order they were written, so path 1 is always taken from
        // the first string after the base fields.
        this.sysFontPath1 = parcel.readString();
        this.sysFontPath2 = parcel.readString();
        this.sysFontPath3 = parcel.readString();
    }

    public static final Parcelable.Creator<SetSystemFontModel> CREATOR = new Parcelable.Creator<SetSystemFontModel>() {

        public SetSystemFontModel createFromParcel(Parcel parcel) {
            return new SetSystemFontModel(parcel);
        }

        public SetSystemFontModel[] newArray(int size) {
            return new SetSystemFontModel[size];
        }
    };
}
