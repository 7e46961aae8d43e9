/*
 * Carries lane guidance for the current junction (an enable flag, a count and a list of lane
 * entries) across process boundaries as a Parcelable on the shared base model. The Parcel
 * constructor and writeToParcel keep one order: base part, flag as a byte, count as an int, then
 * the typed list. toString renders the model through the JSON form inherited from the base model.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.TrafficLaneInfo;

import java.util.ArrayList;

/**
 * Lane guidance of the current junction.
 */
public class DriveWayProtocolSdkModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<DriveWayProtocolSdkModel> CREATOR = new Parcelable.Creator<DriveWayProtocolSdkModel>() {
        @Override
        public DriveWayProtocolSdkModel createFromParcel(Parcel parcel) {
            return new DriveWayProtocolSdkModel(parcel);
        }

        @Override
        public DriveWayProtocolSdkModel[] newArray(int size) {
            return new DriveWayProtocolSdkModel[size];
        }
    };

    public boolean enable;
    /**
     * Sent as its own int. Nothing in this class ties it to the length of trafficLaneInfos.
     */
    public int size;
    public ArrayList<TrafficLaneInfo> trafficLaneInfos;

    public DriveWayProtocolSdkModel() {
    }

    public DriveWayProtocolSdkModel(Parcel parcel) {
        super(parcel);
        // The boolean travels as a single byte, and any nonzero byte reads as true, matching the 1
        // or 0 that writeToParcel writes.
        this.enable = parcel.readByte() != 0;
        this.size = parcel.readInt();
        // If the writer passed a null list to writeTypedList, createTypedArrayList returns null
        // here, so the field can be null after unparceling.
        this.trafficLaneInfos = parcel.createTypedArrayList(TrafficLaneInfo.CREATOR);
    }

    public boolean isEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ArrayList<TrafficLaneInfo> getTrafficLaneInfos() {
        return this.trafficLaneInfos;
    }

    public void setTrafficLaneInfos(ArrayList<TrafficLaneInfo> trafficLaneInfos) {
        this.trafficLaneInfos = trafficLaneInfos;
    }

    @Override
    public String toString() {
        // Builds a fresh JSON object on every call through toJsonObject from the base model.
        return toJsonObject().toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte(this.enable ? (byte) 1 : 0);
        parcel.writeInt(this.size);
        parcel.writeTypedList(this.trafficLaneInfos);
    }
}
