/*
 * Carries one enable flag, declared as 0 or 1, through a Parcel on top of the base protocol model.
 * The no-argument constructor sets protocol id 30436. getProtocolID is overridden to return that
 * same constant, so the reported id does not depend on what the base class stored or what the
 * parcel contained.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class TmcSegmentDispatchControlModel extends ProtocolBaseModel {
    @FieldConstraint(isMustFill = true, maxValue = 1, minValue = 0)
    public int enable;

    public static final Parcelable.Creator<TmcSegmentDispatchControlModel> CREATOR = new Parcelable.Creator<TmcSegmentDispatchControlModel>() {
        @Override
        public TmcSegmentDispatchControlModel createFromParcel(Parcel in) {
            return new TmcSegmentDispatchControlModel(in);
        }

        @Override
        public TmcSegmentDispatchControlModel[] newArray(int size) {
            return new TmcSegmentDispatchControlModel[size];
        }
    };

    public TmcSegmentDispatchControlModel() {
        this.setProtocolID(30436);
    }

    public TmcSegmentDispatchControlModel(Parcel parcel) {
        super(parcel);
        this.enable = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getEnable() {
        return enable;
    }

    @Override
    public int getProtocolID() {
        return 30436;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Follows the base write so it lines up with the read in the Parcel constructor.
        dest.writeInt(this.enable);
    }
}
