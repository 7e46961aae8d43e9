/*
 * Holds two integers, mapFeatures and requestType, for protocol ID 80166; both start at 0 when the
 * no-argument constructor is used. The Parcel constructor reads them after the base class data, in
 * the same order writeToParcel writes them, and CREATOR calls that constructor.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspNaviFunctionCheckModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspNaviFunctionCheckModel> CREATOR = new Parcelable.Creator<RspNaviFunctionCheckModel>() {
        @Override
        public RspNaviFunctionCheckModel[] newArray(int size) {
            return new RspNaviFunctionCheckModel[size];
        }

        @Override
        public RspNaviFunctionCheckModel createFromParcel(Parcel src) {
            return new RspNaviFunctionCheckModel(src);
        }
    };

    /**
     * When an instance is read from a parcel, these initial zeros are replaced by the values read.
     */
    public int mapFeatures = 0;
    public int requestType = 0;

    public RspNaviFunctionCheckModel() {
        setProtocolID(80166);
    }

    public RspNaviFunctionCheckModel(Parcel parcel) {
        // The base class data is read first, matching super.writeToParcel running before the two
        // writeInt calls.
        super(parcel);
        mapFeatures = parcel.readInt();
        requestType = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMapFeatures() {
        return mapFeatures;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setMapFeatures(int mapFeatures) {
        this.mapFeatures = mapFeatures;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public String toString() {
        // With mapFeatures 3 and requestType 1 this gives "mapFeatures: 3\nrequestType: 1\n".
        return "mapFeatures: " + mapFeatures + "\n" + "requestType: " + requestType + "\n";
    }

    public void writeToParcel(Parcel dest, int parcelableFlags) {
        super.writeToParcel(dest, parcelableFlags);
        dest.writeInt(mapFeatures);
        dest.writeInt(requestType);
    }
}
