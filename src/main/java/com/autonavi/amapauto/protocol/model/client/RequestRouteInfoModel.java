/*
 * Protocol model 30005 that carries one int, type, after the ProtocolBaseModel header. The Parcel
 * constructor reads the header through super and then type, in the order writeToParcel writes
 * them, and CREATOR rebuilds instances from it.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Request for the planned route information (answered by RouteInfoModel).
 */
public class RequestRouteInfoModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RequestRouteInfoModel> CREATOR = new Parcelable.Creator<RequestRouteInfoModel>() {
        @Override
        public RequestRouteInfoModel createFromParcel(Parcel parcel) {
            return new RequestRouteInfoModel(parcel);
        }

        @Override
        public RequestRouteInfoModel[] newArray(int size) {
            return new RequestRouteInfoModel[size];
        }
    };

    /** Kind of route information asked for. */
    public int type;

    public RequestRouteInfoModel() {
        // Only this constructor sets the id. The Parcel constructor takes it from the header the
        // writer sent.
        setProtocolID(30005);
    }

    public RequestRouteInfoModel(Parcel parcel) {
        super(parcel);
        this.type = parcel.readInt();
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written with no data version gate, so getModelVersion keeps the base 0, and the reader
        // always expects this int after the header.
        parcel.writeInt(this.type);
    }
}
