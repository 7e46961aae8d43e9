/*
 * Carries a single launch-type value as a Parcelable protocol request, and that value defaults to
 * 1 rather than 0. The no-argument constructor keeps the default and the int constructor replaces
 * it. The Parcel constructor overwrites it with the int written after the base data.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqClearHistoryOperationRecordModel extends ProtocolBaseModel {
    /**
     * 启动类型
     */
    @FieldConstraint(intValues = {0, 1})
    public int launchAuto = 1;

    public static final Parcelable.Creator<ReqClearHistoryOperationRecordModel> CREATOR = new Parcelable.Creator<ReqClearHistoryOperationRecordModel>() {
        public ReqClearHistoryOperationRecordModel createFromParcel(Parcel source) {
            return new ReqClearHistoryOperationRecordModel(source);
        }

        public ReqClearHistoryOperationRecordModel[] newArray(int size) {
            return new ReqClearHistoryOperationRecordModel[size];
        }
    };

    public ReqClearHistoryOperationRecordModel() {
        // Leaves launchAuto at its initializer value of 1.
        setProtocolID(80042);
    }

    /**
     * 获取:启动类型
     */
    public int getLaunchAuto() {
        return this.launchAuto;
    }

    /**
     * 设置:启动类型
     */
    public void setLaunchAuto(int launchAuto) {
        this.launchAuto = launchAuto;
    }

    public ReqClearHistoryOperationRecordModel(int launchAuto) {
        // Sets the ID itself because it does not chain to the no-argument constructor. The
        // argument is stored unchecked even though the field's annotation lists 0 and 1, so a
        // value of 5 is kept and serialized.
        setProtocolID(80042);
        this.launchAuto = launchAuto;
    }

    public ReqClearHistoryOperationRecordModel(Parcel source) {
        super(source);
        // The initializer sets 1 first and this read then replaces it, so the default never shows
        // on an unmarshalled instance.
        this.launchAuto = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.launchAuto);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("launchAuto: ").append(launchAuto).append("\n");

        return sb.toString();
    }
}
