/*
 * Carries the network connection status, network type and signal strength as three ints answered
 * under protocol ID 80133. A new model starts at status 1, type 0 and strength 4. The Parcel
 * constructor overwrites all three, reading them after the base fields in the order writeToParcel
 * writes them.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 请求网络状态的回调
 *
 */
@Keep
public class RspNetworkStatusInfoModel extends ProtocolBaseModel {

    /**
     * 网络连接状态
     */
    @FieldConstraint(maxValue = 3, minValue = 0)
    public int netStatus = 1;

    /**
     * 网络类型
     */
    @FieldConstraint(maxValue = 5, minValue = 0)
    public int netType = 0;

    /**
     * 信号强度
     */
    @FieldConstraint(maxValue = 4, minValue = 0)
    public int strength = 4;

    /**
     * The FieldConstraint bounds are 0–3 for status, 0–5 for type and 0–4 for strength. The
     * setters store any int without checking these bounds, so a value such as 7 passes through
     * parcelling unchanged.
     */
    public RspNetworkStatusInfoModel() {
        setProtocolID(80133);
    }

    public RspNetworkStatusInfoModel(Parcel in) {
        super(in);
        netStatus = in.readInt();
        netType = in.readInt();
        strength = in.readInt();
    }

    public static final Parcelable.Creator<RspNetworkStatusInfoModel> CREATOR = new Parcelable.Creator<RspNetworkStatusInfoModel>() {
        @Override
        public RspNetworkStatusInfoModel createFromParcel(Parcel in) {
            return new RspNetworkStatusInfoModel(in);
        }

        @Override
        public RspNetworkStatusInfoModel[] newArray(int size) {
            return new RspNetworkStatusInfoModel[size];
        }
    };

    /**
     * 获取网络连接状态
     *
     */
    public int getNetStatus() {
        return netStatus;
    }

    /**
     * 获取网络类型
     *
     */
    public int getNetType() {
        return netType;
    }

    /**
     * 获取信号强度
     *
     */
    public int getStrength() {
        return strength;
    }

    /**
     * 同步网络连接状态
     *
     * @param netStatus 网络连接状态
     *
     */
    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    /**
     * 同步网络类型
     *
     * @param netType 网络类型
     *
     */
    public void setNetType(int netType) {
        this.netType = netType;
    }

    /**
     * 同步信号强度
     *
     * @param strength 信号强度
     *
     */
    public void setStrength(int strength) {
        this.strength = strength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order netStatus, netType, strength must match the Parcel constructor. All three are
        // ints, so a reordering would fail silently and swap values instead of throwing.
        dest.writeInt(netStatus);
        dest.writeInt(netType);
        dest.writeInt(strength);
    }

    @Override
    public String toString() {
        // Prints one name: value line per field, in the same order they are parcelled.
        return "netStatus" + ": " + netStatus + "\n" + "netType" + ": " + netType + "\n" + "strength" + ": " + strength + "\n";
    }
}
