/*
 * Carries a protocol version name and two maps from string keys to integer versions, one for the
 * client side and one for the service side, as a Parcelable. The Parcel constructor and
 * writeToParcel both handle the base class's data first, then the name, then each map only once
 * getDataVersion() reaches its gate, in the same order on both sides.
 */
package com.autonavi.amapauto.protocol.model.client.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议版本信息
 */
@Keep
public class ProtocolVersionModel extends ProtocolBaseModel {
    public String versionName = "";
    public Map<String, Integer> mapClientModelVersion = new HashMap<String, Integer>();
    public Map<String, Integer> mapServiceModelVersion = new HashMap<String, Integer>();

    /**
     * 构造函数
     */
    public ProtocolVersionModel(String versionName, Map<String, Integer> mapServiceModelVersion) {
        this.versionName = versionName;
        // The caller's map is kept by reference, so later changes to it show through here; the
        // client map stays the empty HashMap from its initializer.
        this.mapServiceModelVersion = mapServiceModelVersion;
        setProtocolID(99999);
    }

    /**
     * 反序列化
     */
    public ProtocolVersionModel(Parcel in) {
        super(in);
        this.versionName = in.readString();
        if (getDataVersion() >= 1) {
            this.mapClientModelVersion = in.readHashMap(HashMap.class.getClassLoader());
        }
        // Skipped fields keep their initializer values. At data version 1 the name and client map
        // are read and the service map stays empty; at version 0 both maps stay empty.
        if (getDataVersion() >= 2) {
            this.mapServiceModelVersion = in.readHashMap(HashMap.class.getClassLoader());
        }
    }

    /**
     * 获取客户端协议版本
     */
    public String getVersionName() {
        return versionName;
    }

    /**
     * 设置客户端协议版本
     */
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * 获取本地版本信息
     */
    public Map<String, Integer> getMapClientModelVersion() {
        return mapClientModelVersion;
    }


    /**
     * 获取远端版本信息
     */
    public Map<String, Integer> getMapServiceModelVersion() {
        return mapServiceModelVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 为了兼容以前版本的parcel格式
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(versionName);
        if (getDataVersion() >= 1) {
            dest.writeMap(mapClientModelVersion);
        }
        if (getDataVersion() >= 2) {
            dest.writeMap(mapServiceModelVersion);
        }
    }

    @Override
    public int getModelVersion() {
        // Reports 2, the highest data version the parcel code gates on.
        return 2;
    }

    /**
     * 反序列化
     */
    public static final Parcelable.Creator<ProtocolVersionModel> CREATOR = new Parcelable.Creator<ProtocolVersionModel>() {
        @Override
        public ProtocolVersionModel createFromParcel(Parcel in) {
            return new ProtocolVersionModel(in);
        }

        @Override
        public ProtocolVersionModel[] newArray(int size) {
            return new ProtocolVersionModel[size];
        }
    };
}
