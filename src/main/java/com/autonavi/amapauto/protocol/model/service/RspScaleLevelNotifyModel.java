/*
 * Notifies the head unit of an external map's scale level, carrying an int engine ID and a float
 * level, as a Parcelable response with protocol ID 80100. Both the no-arg and the two-argument
 * constructors stamp that ID. The Parcel constructor reads the base-class fields first, then the
 * int and the float in write order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 通知车机外部地图等级
 */
@Keep
public class RspScaleLevelNotifyModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RspScaleLevelNotifyModel> CREATOR = new Parcelable.Creator<RspScaleLevelNotifyModel>() {
        @Override
        public RspScaleLevelNotifyModel createFromParcel(Parcel parcel) {
            return new RspScaleLevelNotifyModel(parcel);
        }

        @Override
        public RspScaleLevelNotifyModel[] newArray(int i) {
            return new RspScaleLevelNotifyModel[i];
        }
    };

    /**
     * ID
     */
    public int externalEngineId;

    /**
     * Map等级
     */
    public float externalMapLevel;

    public RspScaleLevelNotifyModel() {
        setProtocolID(80100);
    }

    /**
     * Sets both fields before stamping the ID; for example, engine 1 at level 15.5f.
     */
    public RspScaleLevelNotifyModel(int externalEngineId, float externalMapLevel) {
        this.externalEngineId = externalEngineId;
        this.externalMapLevel = externalMapLevel;
        setProtocolID(80100);
    }

    public RspScaleLevelNotifyModel(Parcel parcel) {
        super(parcel);
        this.externalEngineId = parcel.readInt();
        // readFloat must pair with writeFloat; reading this value with another type would misread
        // it.
        this.externalMapLevel = parcel.readFloat();
    }

    public int getExternalEngineId() {
        return this.externalEngineId;
    }

    public float getExternalMapLevel() {
        return this.externalMapLevel;
    }

    public void setExternalEngineId(int externalEngineId) {
        this.externalEngineId = externalEngineId;
    }

    public void setExternalMapLevel(float externalMapLevel) {
        this.externalMapLevel = externalMapLevel;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Prints the float with Java's default formatting, so level 15 appears as 15.0.
        sb.append("externalEngineId: ").append(this.externalEngineId).append("\n")
                .append("externalMapLevel: ").append(this.externalMapLevel).append("\n");

        return sb.toString();
    }

    /**
     * 将类的数据写入外部提供的Parcel中
     *
     * @param parcel 对象序列化的目标类
     * @param i      用于确定结果的行为或标志
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.externalEngineId);
        parcel.writeFloat(this.externalMapLevel);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
