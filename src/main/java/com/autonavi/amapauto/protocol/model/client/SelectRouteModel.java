/*
 * Requests a route selection under protocol ID 30404. It holds a required selectType, declared in
 * the range 0 to 3, and an isStartNavi flag. The flag is written to and read from the Parcel only
 * when getDataVersion() reports 1 or more. Writer and reader must apply the same version test, or
 * the byte would be misread.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class SelectRouteModel extends ProtocolBaseModel {
    /**
     * Defaults to true, so a model built from a selectType alone asks to start navigation unless
     * setIsStartNavi(false) is called.
     */
    public boolean isStartNavi = true;
    @FieldConstraint(isMustFill = true, maxValue = 3, minValue = 0)
    public int selectType;

    /**
     * Apart from the Parcel constructor, this is the only way to build the model, so a caller must
     * always supply a selectType.
     */
    public SelectRouteModel(int selectType) {
        setProtocolID(30404);
        this.selectType = selectType;
    }

    private void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean getIsStartNavi() {
        return this.isStartNavi;
    }

    @Override
    public int getModelVersion() {
        // Reports model version 1, which is the level at which the isStartNavi byte is part of the
        // layout.
        return 1;
    }

    public int getSelectType() {
        return this.selectType;
    }

    public void setIsStartNavi(boolean isStartNavi) {
        this.isStartNavi = isStartNavi;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.selectType);
        // With data version 0, only the selectType int follows the base fields. With version 1 or
        // more, the flag byte comes after it.
        if (getDataVersion() >= 1) {
            parcel.writeByte((byte) (this.isStartNavi ? 1 : 0));
        }
    }

    public SelectRouteModel(Parcel parcel) {
        super(parcel);
        // Ensures the flag is true before the optional read. A version-0 payload carries no byte,
        // so it comes back with isStartNavi true.
        this.isStartNavi = true;
        this.selectType = parcel.readInt();
        if (getDataVersion() >= 1) {
            this.isStartNavi = parcel.readByte() != 0;
        }
    }

    public static final Parcelable.Creator<SelectRouteModel> CREATOR = new Parcelable.Creator<SelectRouteModel>() {

        public SelectRouteModel createFromParcel(Parcel parcel) {
            return new SelectRouteModel(parcel);
        }

        public SelectRouteModel[] newArray(int size) {
            return new SelectRouteModel[size];
        }
    };
}
