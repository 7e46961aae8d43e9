/*
 * Carries the current road name while a route is in progress, as a Parcelable message with
 * protocol ID 80057. The no-arg and String constructors both stamp that ID. The name is written
 * after the base fields and read back in the same position by the Parcel constructor that CREATOR
 * calls.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 路线进行中当前道路名
 */
@Keep
public class RspCurrentRoadNameDispatchModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspCurrentRoadNameDispatchModel> CREATOR = new Parcelable.Creator<RspCurrentRoadNameDispatchModel>() {

        @Override
        public RspCurrentRoadNameDispatchModel createFromParcel(Parcel source) {
            return new RspCurrentRoadNameDispatchModel(source);
        }

        @Override
        public RspCurrentRoadNameDispatchModel[] newArray(int size) {
            return new RspCurrentRoadNameDispatchModel[size];
        }
    };
    /**
     * 道路名
     */
    public String curRoadName;

    /**
     * 路线进行中当前道路名
     */
    public RspCurrentRoadNameDispatchModel() {
        super();
        setProtocolID(80057);
    }

    /**
     * No ID is stamped here. curRoadName is read only after super(in) has consumed the base
     * fields, and it may be null if null was written.
     */
    public RspCurrentRoadNameDispatchModel(Parcel in) {
        super(in);
        curRoadName = in.readString();
    }

    /**
     * @param curRoadName 道路名
     */
    public RspCurrentRoadNameDispatchModel(String curRoadName) {
        // super() runs first, then the name is stored and the ID set. A null name is accepted, and
        // writeString carries it as null.
        super();
        this.curRoadName = curRoadName;
        setProtocolID(80057);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(curRoadName);
    }

    /**
     * 获取道路名
     *
     * @return 道路名
     */
    public String getCurRoadName() {
        return curRoadName;
    }

    /**
     * 设置道路名
     *
     * @param curRoadName 道路名
     */
    public void setCurRoadName(String curRoadName) {
        this.curRoadName = curRoadName;
    }

    @Override
    public String toString() {
        // A null road name prints as "curRoadName: null".
        return "curRoadName: " + curRoadName + '\n';
    }
}
