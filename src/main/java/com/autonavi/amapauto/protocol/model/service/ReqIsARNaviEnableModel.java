/*
 * Request model with no fields beyond those of ProtocolBaseModel, sent under protocol ID 80010.
 * Parceling delegates fully to the base class in both directions, so the written and read layouts
 * match by construction.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * AR导航是否可用
 */
public class ReqIsARNaviEnableModel extends ProtocolBaseModel {
    /**
     * Android uses this CREATOR to rebuild instances; each Parcel goes to the Parcel constructor.
     */
    public static final Parcelable.Creator<ReqIsARNaviEnableModel> CREATOR = new Parcelable
            .Creator<ReqIsARNaviEnableModel>() {
        @Override
        public ReqIsARNaviEnableModel createFromParcel(Parcel parcel) {
            return new ReqIsARNaviEnableModel(parcel);
        }

        @Override
        public ReqIsARNaviEnableModel[] newArray(int size) {
            return new ReqIsARNaviEnableModel[size];
        }
    };

    public ReqIsARNaviEnableModel() {
        setProtocolID(80010);
    }

    /**
     * Writes only the base fields; adding a field here requires reading it in the Parcel
     * constructor in the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }

    /**
     * The protocol ID is not reassigned here, so it depends on what super(parcel) restores.
     */
    public ReqIsARNaviEnableModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
