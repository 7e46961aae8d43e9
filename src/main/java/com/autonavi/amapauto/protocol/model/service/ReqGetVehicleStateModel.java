/*
 * Request model carrying a single int type, sent under protocol ID 80041. It moves between
 * processes as a Parcelable and as JSON through its paired parser and serializer. Base fields go
 * first and type second, in the same order on both the write and the read side.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 获取车辆的状态
 *
 */
@Keep
public class ReqGetVehicleStateModel extends ProtocolBaseModel {

    /**
     * Android requires this static CREATOR to rebuild parcelled instances; it hands each Parcel to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<ReqGetVehicleStateModel> CREATOR = new Parcelable.Creator<ReqGetVehicleStateModel>() {
        @Override
        public ReqGetVehicleStateModel createFromParcel(Parcel parcel) {
            return new ReqGetVehicleStateModel(parcel);
        }

        @Override
        public ReqGetVehicleStateModel[] newArray(int i) {
            return new ReqGetVehicleStateModel[i];
        }
    };

    /**
     * Annotated with the values 0 and 1, but setType and both constructors store any int given; it
     * starts at 0.
     */
    @FieldConstraint(intValues = {0, 1})
    public int type;

    /**
     * The JSON parser relies on this constructor to set the protocol ID, since that ID is never
     * read from JSON.
     */
    public ReqGetVehicleStateModel() {
        setProtocolID(80041);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder content = new StringBuilder();
        content.append(("type: " + this.type) + "\n");
        return content.toString();
    }

    /**
     * super must write first, because the Parcel constructor reads the base fields before type;
     * changing one order without the other misaligns every read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.type);
    }

    /**
     * No setProtocolID call here, so the ID is whatever super(parcel) restores.
     */
    public ReqGetVehicleStateModel(Parcel parcel) {
        super(parcel);
        this.type = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ReqGetVehicleStateModel(int i) {
        setProtocolID(80041);
        this.type = i;
    }
}
