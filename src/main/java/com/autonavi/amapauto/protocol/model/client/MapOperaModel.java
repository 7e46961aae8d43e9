/*
 * Describes a map-view request. actionType picks operating on the view, reading it, or reading the
 * follow state. operaType picks zoom in, zoom out, north-up or setting the view state. The
 * three-int constructor sets protocol ID 30000. The Parcel holds the base fields, actionType,
 * operaType and tempValue, then operaValue only when getDataVersion() is at least 1; reading and
 * writing use the same check so both sides stay aligned.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 地图视图操作消息请求模型
 */
@Keep
public class MapOperaModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<MapOperaModel> CREATOR = new Parcelable.Creator<MapOperaModel>() {
        @Override
        public MapOperaModel createFromParcel(Parcel source) {
            return new MapOperaModel(source);
        }

        @Override
        public MapOperaModel[] newArray(int size) {
            return new MapOperaModel[size];
        }
    };

    /**
     * 请求类型
     * 0:操作
     * 1:获取
     * 2:获取地图跟随状态
     */
    @FieldConstraint(minValue = 0, maxValue = 2, isMustFill = true)
    public int actionType = 0;

    /**
     * 操作类型
     * 0: 放大一级
     * 1：缩小一级
     * 2：回正北向
     * 3：设置当前视图状态
     */
    @FieldConstraint(minValue = 0, maxValue = 3, isMustFill = true)
    public int operaType = 0;

    public int operaValue = 0;
    public String tempValue = "";

    public MapOperaModel(int actionType, int operaType, int operaValue) {
        this.actionType = actionType;
        this.operaType = operaType;
        this.operaValue = operaValue;
        setProtocolID(30000);
    }

    public MapOperaModel(Parcel in) {
        super(in);
        actionType = in.readInt();
        operaType = in.readInt();
        tempValue = in.readString();

        // If the check fails, operaValue keeps its initializer of 0, because field initializers
        // run right after super(in) returns. For example, a sender that skipped the int gives
        // operaValue 0 here.
        if (getDataVersion() >= 1) {
            operaValue = in.readInt();
        }
    }

    public int getActionType() {
        return actionType;
    }

    /**
     * 支持同步版本获取
     */
    @Override
    public int getModelVersion() {
        // Returns 1, the same threshold the getDataVersion() checks use to include operaValue.
        return 1;
    }

    public int getOperaType() {
        return operaType;
    }

    public int getOperaValue() {
        return operaValue;
    }

    public String getTempValue() {
        return tempValue;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }

    public void setOperaValue(int operaValue) {
        this.operaValue = operaValue;
    }

    public void setTempValue(String tempValue) {
        this.tempValue = tempValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(actionType);
        dest.writeInt(operaType);
        // The constructor never sets tempValue, so it goes out as "" unless setTempValue was
        // called.
        dest.writeString(tempValue);

        if (getDataVersion() >= 1) {
            dest.writeInt(operaValue);
        }
    }
}
