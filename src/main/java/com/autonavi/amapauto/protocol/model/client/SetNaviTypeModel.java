/*
 * Sets the navigation mode under protocol ID 30432. It holds a navi type declared 0 to 2, a cruise
 * type declared 0 to 1, and an optional exitAR value declared -1 to 1. The Parcel layout writes
 * naviType, then cruiseType, then exitAR, and exitAR is written only when getDataVersion() reports
 * 1 or more. The Parcel constructor, which CREATOR calls, reads the values back in the same order
 * under the same version test.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class SetNaviTypeModel extends ProtocolBaseModel {
    @FieldConstraint(isMustFill = true, maxValue = 1, minValue = 0)
    public int cruiseType;
    /**
     * Not marked required. It holds 0 unless it is set or read from a version-1 payload.
     */
    @FieldConstraint(isMustFill = false, maxValue = 1, minValue = -1)
    public int exitAR;
    @FieldConstraint(isMustFill = true, maxValue = 2, minValue = 0)
    public int naviType;

    public SetNaviTypeModel() {
        setProtocolID(30432);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public int getCruiseType() {
        return this.cruiseType;
    }

    public int getExitAR() {
        return this.exitAR;
    }

    @Override
    public int getModelVersion() {
        // Reports model version 1, the level at which exitAR joins the Parcel layout.
        return 1;
    }

    public int getNaviType() {
        return this.naviType;
    }

    public void setCruiseType(int cruiseType) {
        this.cruiseType = cruiseType;
    }

    public void setExitAR(int exitAR) {
        this.exitAR = exitAR;
    }

    public void setNaviType(int naviType) {
        this.naviType = naviType;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The layout puts naviType before cruiseType, which is the reverse of their declaration
        // order. The Parcel order is what must match the reader.
        parcel.writeInt(this.naviType);
        parcel.writeInt(this.cruiseType);
        // With data version 0, exitAR is left out, and the reader skips it under the same test.
        if (getDataVersion() >= 1) {
            parcel.writeInt(this.exitAR);
        }
    }

    public SetNaviTypeModel(Parcel parcel) {
        super(parcel);
        this.naviType = parcel.readInt();
        this.cruiseType = parcel.readInt();
        // When the data version is below 1, no third int is read and exitAR keeps its default of
        // 0.
        if (getDataVersion() >= 1) {
            this.exitAR = parcel.readInt();
        }
    }

    public static final Parcelable.Creator<SetNaviTypeModel> CREATOR = new Parcelable.Creator<SetNaviTypeModel>() {

        public SetNaviTypeModel createFromParcel(Parcel parcel) {
            return new SetNaviTypeModel(parcel);
        }

        public SetNaviTypeModel[] newArray(int size) {
            return new SetNaviTypeModel[size];
        }
    };
}
