/*
 * Parcelable result of a map operation for protocol 80095: a success flag, an int operation code
 * and a zoom-ability flag. Booleans travel as single bytes: writeToParcel encodes true as 1 and
 * false as 0, and the Parcel constructor maps any non-zero byte back to true. Both sides must keep
 * the order success, type, zoom.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public  class RspMapOperateResultModel extends ProtocolBaseModel {

    /**
     * true 用户操作成功 / false 用户操作失败
     */
    public boolean isSuccess;

    /**
     * 地图具体操作
     */
    public int operateType;

    /**
     * true 可放大缩小/false 不能放大或缩小
     */
    public boolean isCanZoom;

    public RspMapOperateResultModel(){
        setProtocolID(80095);
    }

    /**
     * Builds a full result in one call; for example, (true, 3, false) gives isSuccess true,
     * operateType 3 and isCanZoom false, with ID 80095.
     */
    public RspMapOperateResultModel(boolean isSuccess, int operateType, boolean isCanZoom) {
        this.isSuccess = isSuccess;
        this.operateType = operateType;
        this.isCanZoom = isCanZoom;
        setProtocolID(80095);
    }

    /**
     * Reads in write order: byte, int, byte. A byte of 1 becomes true and a byte of 0 becomes
     * false.
     */
    public RspMapOperateResultModel(Parcel in) {
        super(in);
        isSuccess = in.readByte() != 0;
        operateType = in.readInt();
        isCanZoom = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RspMapOperateResultModel> CREATOR = new Parcelable.Creator<RspMapOperateResultModel>() {
        @Override
        public RspMapOperateResultModel createFromParcel(Parcel in) {
            return new RspMapOperateResultModel(in);
        }

        @Override
        public RspMapOperateResultModel[] newArray(int size) {
            return new RspMapOperateResultModel[size];
        }
    };

    public boolean getIsCanZoom() {
        return isCanZoom;
    }

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setIsCanZoom(boolean isCanZoom) {
        this.isCanZoom = isCanZoom;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("isSuccess: ").append(isSuccess).append("\n");
        sb.append("operateType: ").append(operateType).append("\n");
        sb.append("isCanZoom: ").append(isCanZoom).append("\n");
        return sb.toString();
    }

    /**
     * The casts produce byte 1 or 0. For example, isSuccess false, operateType 5 and isCanZoom
     * true write 0, 5, 1 after the base data.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (isSuccess ? 1 : 0));
        dest.writeInt(operateType);
        dest.writeByte((byte) (isCanZoom ? 1 : 0));
    }

}
