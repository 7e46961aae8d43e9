/*
 * Gets or sets the cruise broadcast type. operaType chooses reading (0) or setting (1),
 * naviCruiseType holds the type, and isSuccess holds the outcome, where 0 means success. The only
 * non-Parcel constructor takes the type and tags the model with protocol ID 30016, leaving
 * operaType and isSuccess at 0. All three ints follow the base fields in the Parcel in one fixed
 * order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 请求巡航播报类型消息请求模型
 */
@Keep
public class CruisePlayTypeModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<CruisePlayTypeModel> CREATOR = new Parcelable.Creator<CruisePlayTypeModel>() {
        @Override
        public CruisePlayTypeModel createFromParcel(Parcel source) {
            return new CruisePlayTypeModel(source);
        }

        @Override
        public CruisePlayTypeModel[] newArray(int size) {
            return new CruisePlayTypeModel[size];
        }
    };

    /**
     * 巡航播报类型
     * 0:默认
     * 7：无播报
     */
    @FieldConstraint(isMustFill = true, minValue = 0, maxValue = 7)
    public int naviCruiseType;

    /**
     * 操作类型
     * 0:获取
     * 1：设置
     */
    @FieldConstraint(isMustFill = true, minValue = 0, maxValue = 1)
    public int operaType;


    /**
     * 是否设置成功
     * 0:成功
     * 1：失败
     */
    public int isSuccess;

    /**
     * Because operaType keeps its default of 0, a model built here asks to read the type unless
     * setOperaType(1) is called.
     */
    public CruisePlayTypeModel(int naviCruiseType) {
        this.naviCruiseType = naviCruiseType;
        setProtocolID(30016);
    }

    public CruisePlayTypeModel(Parcel in) {
        super(in);
        // Reads naviCruiseType, operaType and isSuccess in exactly the order writeToParcel writes
        // them; swapping any two would shift every value.
        naviCruiseType = in.readInt();
        operaType = in.readInt();
        isSuccess = in.readInt();
    }


    public int getIsSuccess() {
        return isSuccess;
    }

    public int getNaviCruiseType() {
        return naviCruiseType;
    }

    public int getOperaType() {
        return operaType;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setNaviCruiseType(int naviCruiseType) {
        this.naviCruiseType = naviCruiseType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(naviCruiseType);
        dest.writeInt(operaType);
        dest.writeInt(isSuccess);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
