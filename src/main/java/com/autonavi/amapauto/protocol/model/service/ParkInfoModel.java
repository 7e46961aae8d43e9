/*
 * Carries a parking state, a count and a list of ProtocolParkInfo entries, tagged with protocol ID
 * 30416. After the base fields the parcel holds parkState, then count, then the typed list, and
 * the constructor reads them back in the same order. count is stored on its own and is never
 * derived from parkInfoList's size, so a sender sets both.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.item.ProtocolParkInfo;

import java.util.ArrayList;

/**
 * file : ParkInfoModel.java
 * desc : 停车场模型
 */
public class ParkInfoModel extends ProtocolBaseModel {
    public static final Creator<ParkInfoModel> CREATOR = new Creator<ParkInfoModel>() {
        public ParkInfoModel createFromParcel(Parcel in) {
            return new ParkInfoModel(in);
        }

        public ParkInfoModel[] newArray(int size) {
            return new ParkInfoModel[size];
        }
    };
    /**
     * park num
     */
    public int count;

    /**
     * park state
     */
    public int parkState = 0;
    /**
     * park info list
     */
    public ArrayList<ProtocolParkInfo> parkInfoList;

    public ParkInfoModel() {
        setProtocolID(30416);
    }

    /**
     * The read order parkState, count, list is the reverse of the declarations and must match
     * writeToParcel.
     */
    public ParkInfoModel(Parcel in) {
        super(in);
        parkState = in.readInt();
        count = in.readInt();
        // Yields null when the writer had a null list, so callers of getParkInfoList may receive
        // null.
        parkInfoList = in.createTypedArrayList(ProtocolParkInfo.CREATOR);
    }

    public int getParkState() {
        return parkState;
    }

    public void setParkState(int parkState) {
        this.parkState = parkState;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<ProtocolParkInfo> getParkInfoList() {
        return parkInfoList;
    }

    public void setParkInfoList(ArrayList<ProtocolParkInfo> parkInfoList) {
        this.parkInfoList = parkInfoList;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(parkState);
        dest.writeInt(count);
        // writeTypedList accepts a null list and records it so the reader recreates null rather
        // than an empty list.
        dest.writeTypedList(parkInfoList);
    }
}
