/*
 * Carries the head unit's channel ID string as a Parcelable message with protocol ID 80143. The
 * no-arg constructor stamps the ID, writeToParcel appends the string after the base fields, and
 * CREATOR restores it through the Parcel constructor in that same order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 车机渠道号Model
 */
@Keep
public class RspChannelIDModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspChannelIDModel> CREATOR = new Parcelable.Creator<RspChannelIDModel>() {

        @Override
        public RspChannelIDModel createFromParcel(Parcel source) {
            return new RspChannelIDModel(source);
        }

        @Override
        public RspChannelIDModel[] newArray(int size) {
            return new RspChannelIDModel[size];
        }
    };
    /**
     * 渠道ID
     */
    public String channelID;

    /**
     * 车机渠道号Model
     */
    public RspChannelIDModel() {
        super();
        setProtocolID(80143);
    }

    /**
     * The Parcel constructor does not stamp the ID itself. The string is read only after super(in)
     * has consumed the base fields, and it may come back null.
     */
    public RspChannelIDModel(Parcel in) {
        super(in);
        channelID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelID);
    }

    /**
     * 获取渠道ID
     *
     * @return 渠道ID
     */
    public String getChannelID() {
        return channelID;
    }

    /**
     * 设置渠道ID
     *
     * @param channelID 渠道ID
     */
    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    @Override
    public String toString() {
        return "channelID: " + channelID + '\n';
    }
}
