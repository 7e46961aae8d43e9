/*
 * Carries a data version, a package version and a channel number as three strings and passes them
 * through a Parcel under protocol ID 80070. After the base fields, the Parcel constructor reads
 * them in the order dataVer, versionNum, channelNum, which is the order writeToParcel writes them.
 * Swapping two calls in one method but not the other would put one string into another field
 * without any error.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * [80070]Notify the system that data version update is complete
 */
@Keep
public class RspSoftwareInfoNotifyModel extends ProtocolBaseModel {
    /**
     * Modle 解析类
     */
    public static final Parcelable.Creator<RspSoftwareInfoNotifyModel> CREATOR = new Parcelable.Creator<RspSoftwareInfoNotifyModel>() {
        
        @Override
        public RspSoftwareInfoNotifyModel createFromParcel(Parcel in) {
            // Called through CREATOR to build an instance from the Parcel.
            return new RspSoftwareInfoNotifyModel(in);
        }

        
        @Override
        public RspSoftwareInfoNotifyModel[] newArray(int size) {
            return new RspSoftwareInfoNotifyModel[size];
        }
    };

    /**
     * 数据版本号，必传
     */
    public String dataVer;

    /**
     * 软件包版本号，非必传
     */
    public String versionNum;

    /**
     * 当前软件包渠道编号，非必传
     */
    public String channelNum;

    
    public RspSoftwareInfoNotifyModel() {
        super();
        setProtocolID(80070);
    }

    
    public RspSoftwareInfoNotifyModel(Parcel in) {
        super(in);
        // Reads three strings in a fixed order; each comes back null if null was written.
        dataVer = in.readString();
        versionNum = in.readString();
        channelNum = in.readString();

    }

    
    public RspSoftwareInfoNotifyModel(String dataVer, String versionNum, String channelNum) {
        this.dataVer = dataVer;
        this.versionNum = versionNum;
        this.channelNum = channelNum;
        // Sets the same protocol ID as the no-argument constructor, after the implicit super() has
        // run.
        setProtocolID(80070);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    
    public String getChannelNum() {
        return channelNum;
    }

    
    public String getDataVer() {
        return dataVer;
    }

    
    public String getVersionNum() {
        return versionNum;
    }

    
    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    
    public void setDataVer(String dataVer) {
        this.dataVer = dataVer;
    }

    
    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints three lines in the same order the fields are serialized; a null value prints as
        // null.
        builder.append("dataVer: ").append(dataVer).append("\n");
        builder.append("versionNum: ").append(versionNum).append("\n");
        builder.append("channelNum: ").append(channelNum).append("\n");
        return builder.toString();
    }

    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here must match the reads in the Parcel constructor.
        dest.writeString(dataVer);
        dest.writeString(versionNum);
        dest.writeString(channelNum);
    }
}
