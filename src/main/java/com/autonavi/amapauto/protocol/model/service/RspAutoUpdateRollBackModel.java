/*
 * Reports an update or rollback operation as two ints, operationType and stateValue, on top of
 * ProtocolBaseModel's parcel data. The no-arg constructor tags the message with protocol ID 80131.
 * writeToParcel and the Parcel constructor must list the same fields in the same order, base
 * first, for a round trip through CREATOR to restore the object.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 更新、回滚操作状态通知Model
 */
@Keep
public class RspAutoUpdateRollBackModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspAutoUpdateRollBackModel> CREATOR = new Parcelable.Creator<RspAutoUpdateRollBackModel>() {

        @Override
        public RspAutoUpdateRollBackModel createFromParcel(Parcel source) {
            return new RspAutoUpdateRollBackModel(source);
        }

        @Override
        public RspAutoUpdateRollBackModel[] newArray(int size) {
            return new RspAutoUpdateRollBackModel[size];
        }
    };
    /**
     * 升级类型
     */
    public int operationType;
    /**
     * 升级状态值
     */
    public int stateValue;

    /**
     * 更新、回滚操作状态通知Model
     */
    public RspAutoUpdateRollBackModel() {
        super();
        setProtocolID(80131);
    }

    /**
     * Both fields are ints, so swapping these two reads would not fail; it would quietly exchange
     * operationType and stateValue. Keep this order identical to writeToParcel.
     */
    public RspAutoUpdateRollBackModel(Parcel in) {
        super(in);
        operationType = in.readInt();
        stateValue = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(operationType);
        dest.writeInt(stateValue);
    }

    /**
     * 获取升级类型
     *
     * @return 升级类型
     */
    public int getOperationType() {
        return operationType;
    }

    /**
     * 设置升级类型
     *
     * @param operationType 升级类型
     */
    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    /**
     * 获取升级状态值
     *
     * @return 升级状态值
     */
    public int getStateValue() {
        return stateValue;
    }

    /**
     * 设置升级状态值
     *
     * @param stateValue 升级状态值
     */
    public void setStateValue(int stateValue) {
        this.stateValue = stateValue;
    }

    @Override
    public String toString() {
        // Prints only this class's two fields, one "name: value" line each, and leaves out any
        // base-class data.
        return "operationType: " + operationType + '\n' +
                "stateValue: " + stateValue + '\n';
    }
}
