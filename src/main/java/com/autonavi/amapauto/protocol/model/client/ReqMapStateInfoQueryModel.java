/*
 * Request carrying one int, stateType, tagged with protocol ID 80008 by both sending constructors.
 * The int is parceled after the inherited base fields and read back in that order. The class does
 * not override toString, so the inherited one applies.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqMapStateInfoQueryModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqMapStateInfoQueryModel> CREATOR = new Parcelable.Creator<ReqMapStateInfoQueryModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqMapStateInfoQueryModel createFromParcel(Parcel parcel) {
            return new ReqMapStateInfoQueryModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqMapStateInfoQueryModel[] newArray(int i) {
            return new ReqMapStateInfoQueryModel[i];
        }
    };
    /**
     * The annotation lists 0 through 7 as allowed values and marks the field mandatory. The setter
     * and the constructor accept any int, and a new instance holds 0.
     */
    @FieldConstraint(intValues = {0, 1, 2, 3, 4, 5, 6, 7}, isMustFill = true)
    public int stateType;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStateType() {
        return this.stateType;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public ReqMapStateInfoQueryModel() {
        setProtocolID(80008);
    }

    /**
     * One-step alternative to the empty constructor plus setStateType.
     */
    public ReqMapStateInfoQueryModel(int stateType) {
        this.stateType = stateType;
        setProtocolID(80008);
    }

    public ReqMapStateInfoQueryModel(Parcel parcel) {
        super(parcel);
        this.stateType = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the base fields, matching the read that follows super(parcel).
        parcel.writeInt(this.stateType);
    }
}
