/*
 * Holds four int fields, screenTurning, operateType, poiIndex and pageTurning, each annotated with
 * a FieldConstraint range, as a Parcelable data holder. Both non-Parcel constructors stamp
 * protocol ID 80023, and the Parcel path relies on super(parcel) for the base data. The fields
 * travel in the order screenTurning, operateType, poiIndex, pageTurning, which differs from their
 * declaration order, so a new field must go into writeToParcel and the Parcel constructor at the
 * same position. With no toString override, logging shows only what the superclass provides.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqSearchResultOperateModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqSearchResultOperateModel> CREATOR = new Parcelable.Creator<ReqSearchResultOperateModel>() {
        @Override
        public ReqSearchResultOperateModel createFromParcel(Parcel parcel) {
            return new ReqSearchResultOperateModel(parcel);
        }

        @Override
        public ReqSearchResultOperateModel[] newArray(int size) {
            return new ReqSearchResultOperateModel[size];
        }
    };
    /**
     * Annotated range 0 to 1; no constructor assigns it a default, so it starts at 0.
     */
    @FieldConstraint(
            maxValue = 1,
            minValue = 0
    )
    public int operateType;
    @FieldConstraint(
            maxValue = 1,
            minValue = 0
    )
    public int pageTurning;
    /**
     * Annotated range 0 to 10; it starts at -1 unless a value is passed in or read from a parcel.
     */
    @FieldConstraint(
            maxValue = 10,
            minValue = 0
    )
    public int poiIndex;
    @FieldConstraint(
            maxValue = 1,
            minValue = 0
    )
    public int screenTurning;

    public ReqSearchResultOperateModel() {
        // -1 lies below the annotated minimum of 0 for screenTurning, poiIndex and pageTurning, so
        // a field left untouched differs from every in-range value, while operateType stays 0.
        this.screenTurning = -1;
        this.poiIndex = -1;
        this.pageTurning = -1;
        setProtocolID(80023);
    }

    public ReqSearchResultOperateModel(int screenTurning, int operateType, int poiIndex, int pageTurning) {
        this.screenTurning = -1;
        this.poiIndex = -1;
        this.pageTurning = -1;
        this.screenTurning = screenTurning;
        this.operateType = operateType;
        this.poiIndex = poiIndex;
        this.pageTurning = pageTurning;
        setProtocolID(80023);
    }

    public ReqSearchResultOperateModel(Parcel parcel) {
        super(parcel);
        this.screenTurning = -1;
        this.poiIndex = -1;
        this.pageTurning = -1;
        // The -1 defaults set just above are replaced here by the parceled values, read in the
        // order writeToParcel wrote them.
        this.screenTurning = parcel.readInt();
        this.operateType = parcel.readInt();
        this.poiIndex = parcel.readInt();
        this.pageTurning = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOperateType() {
        return this.operateType;
    }

    public int getPageTurning() {
        return this.pageTurning;
    }

    public int getPoiIndex() {
        return this.poiIndex;
    }

    public int getScreenTurning() {
        return this.screenTurning;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setPageTurning(int pageTurning) {
        this.pageTurning = pageTurning;
    }

    public void setPoiIndex(int poiIndex) {
        this.poiIndex = poiIndex;
    }

    public void setScreenTurning(int screenTurning) {
        this.screenTurning = screenTurning;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.screenTurning);
        parcel.writeInt(this.operateType);
        parcel.writeInt(this.poiIndex);
        parcel.writeInt(this.pageTurning);
    }
}
