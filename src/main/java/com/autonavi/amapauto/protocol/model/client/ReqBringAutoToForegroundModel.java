/*
 * Asks for the app to come to the foreground, carrying a requested screen type and a display ID,
 * with each field serialized behind a version gate. getModelVersion reports 2. Both writeToParcel
 * and the Parcel constructor test getDataVersion() against the same thresholds, so a parcel holds
 * only the fields its data version allows.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqBringAutoToForegroundModel extends ProtocolBaseModel {
    /**
     * 请求跳转的界面类型
     */
    public int requestType = 0;

    /**
     * 主导航所在的Display id，数据版本 2 起才序列化
     */
    public int displayID = 0;

    public static final Parcelable.Creator<ReqBringAutoToForegroundModel> CREATOR = new Parcelable.Creator<ReqBringAutoToForegroundModel>() {
        public ReqBringAutoToForegroundModel createFromParcel(Parcel source) {
            return new ReqBringAutoToForegroundModel(source);
        }

        public ReqBringAutoToForegroundModel[] newArray(int size) {
            return new ReqBringAutoToForegroundModel[size];
        }
    };

    public ReqBringAutoToForegroundModel() {
        setProtocolID(80132);
    }

    @Override
    public int getModelVersion() {
        // Returns 2, the highest threshold used by the version gates in the Parcel constructor and
        // writeToParcel.
        return 2;
    }

    /**
     * 获取:请求跳转的界面类型
     */
    public int getRequestType() {
        return this.requestType;
    }

    /**
     * 设置:请求跳转的界面类型
     */
    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /**
     * 获取:主导航所在的Display id
     */
    public int getDisplayID() {
        return this.displayID;
    }

    /**
     * 设置:主导航所在的Display id
     */
    public void setDisplayID(int displayID) {
        this.displayID = displayID;
    }

    public ReqBringAutoToForegroundModel(Parcel source) {
        super(source);
        // Field initializers run after super(source) returns, so a field skipped here keeps its
        // default of 0. For example, with data version 1 only requestType is read and displayID
        // stays 0.
        if (getDataVersion() >= 1) {
            this.requestType = source.readInt();
        }
        if (getDataVersion() >= 2) {
            this.displayID = source.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These gates must match the reader's exactly. If displayID were written at a version
        // where the reader skips it, an extra int would be left in the parcel.
        if (getDataVersion() >= 1) {
            dest.writeInt(this.requestType);
        }
        if (getDataVersion() >= 2) {
            dest.writeInt(this.displayID);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Prints both fields, even when the data version kept displayID out of the parcel.
        sb.append("requestType: ").append(requestType).append("\n");
        sb.append("displayID: ").append(displayID).append("\n");

        return sb.toString();
    }

}
