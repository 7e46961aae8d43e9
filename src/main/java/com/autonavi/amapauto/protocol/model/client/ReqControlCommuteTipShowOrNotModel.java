/*
 * Carries one int operationType as a Parcelable protocol request. It can be built empty and filled
 * through the setter, or filled at once through the int constructor, and both stamp the same
 * protocol ID. writeToParcel appends the value after the base data, and the Parcel constructor
 * reads it back from that position.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqControlCommuteTipShowOrNotModel extends ProtocolBaseModel {
    /**
     * 是否控制显示通勤提示信息标志
     */
    public int operationType;

    public static final Parcelable.Creator<ReqControlCommuteTipShowOrNotModel> CREATOR = new Parcelable.Creator<ReqControlCommuteTipShowOrNotModel>() {
        public ReqControlCommuteTipShowOrNotModel createFromParcel(Parcel source) {
            return new ReqControlCommuteTipShowOrNotModel(source);
        }

        public ReqControlCommuteTipShowOrNotModel[] newArray(int size) {
            return new ReqControlCommuteTipShowOrNotModel[size];
        }
    };

    public ReqControlCommuteTipShowOrNotModel() {
        setProtocolID(80059);
    }

    /**
     * 获取:是否控制显示通勤提示信息标志
     */
    public int getOperationType() {
        return this.operationType;
    }

    /**
     * 设置:是否控制显示通勤提示信息标志
     */
    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public ReqControlCommuteTipShowOrNotModel(int operationType) {
        // Repeats the ID because this constructor does not call the no-argument one. For example,
        // new ReqControlCommuteTipShowOrNotModel(1) carries that ID with operationType 1.
        setProtocolID(80059);
        this.operationType = operationType;
    }

    public ReqControlCommuteTipShowOrNotModel(Parcel source) {
        super(source);
        // Read after the base data, matching the order in writeToParcel.
        this.operationType = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.operationType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The output is a single line, such as "operationType: 1" and a newline.
        sb.append("operationType: ").append(operationType).append("\n");

        return sb.toString();
    }
}
