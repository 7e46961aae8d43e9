/*
 * Carries one int operationType as a Parcelable protocol request. It has the same layout as the
 * commute tip request but uses its own protocol ID, which both non-Parcel constructors set. The
 * value travels as one int after the base class data, and the Parcel constructor reads it back in
 * that position.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqControlContinueNaviTipShowOrNotModel extends ProtocolBaseModel {
    /**
     * 是否控制显示继续导航提示标志
     */
    public int operationType;

    public static final Parcelable.Creator<ReqControlContinueNaviTipShowOrNotModel> CREATOR = new Parcelable.Creator<ReqControlContinueNaviTipShowOrNotModel>() {
        public ReqControlContinueNaviTipShowOrNotModel createFromParcel(Parcel source) {
            return new ReqControlContinueNaviTipShowOrNotModel(source);
        }

        public ReqControlContinueNaviTipShowOrNotModel[] newArray(int size) {
            return new ReqControlContinueNaviTipShowOrNotModel[size];
        }
    };

    public ReqControlContinueNaviTipShowOrNotModel() {
        // Stamps this request's ID, and operationType stays 0 until it is set.
        setProtocolID(80060);
    }

    /**
     * 获取:是否控制显示继续导航提示标志
     */
    public int getOperationType() {
        return this.operationType;
    }

    /**
     * 设置:是否控制显示继续导航提示标志
     */
    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public ReqControlContinueNaviTipShowOrNotModel(int operationType) {
        // Sets the ID directly, since this constructor does not chain to the no-argument one. For
        // example, passing 0 yields that ID with operationType 0.
        setProtocolID(80060);
        this.operationType = operationType;
    }

    public ReqControlContinueNaviTipShowOrNotModel(Parcel source) {
        super(source);
        // The single int follows the base data, mirroring writeToParcel.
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

        // Prints only operationType and leaves out the base data.
        sb.append("operationType: ").append(operationType).append("\n");

        return sb.toString();
    }
}
