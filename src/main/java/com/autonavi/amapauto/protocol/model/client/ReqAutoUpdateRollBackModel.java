/*
 * Wraps one integer operation type as a Parcelable protocol request. The no-argument constructor
 * stamps the protocol ID and the setter fills the value. writeToParcel appends it after the base
 * data, and the Parcel constructor reads it back.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqAutoUpdateRollBackModel extends ProtocolBaseModel {
    /**
     * 自动回退机制动作类型
     */
    public int operationType;

    public static final Parcelable.Creator<ReqAutoUpdateRollBackModel> CREATOR = new Parcelable.Creator<ReqAutoUpdateRollBackModel>() {
        public ReqAutoUpdateRollBackModel createFromParcel(Parcel source) {
            return new ReqAutoUpdateRollBackModel(source);
        }

        public ReqAutoUpdateRollBackModel[] newArray(int size) {
            return new ReqAutoUpdateRollBackModel[size];
        }
    };

    public ReqAutoUpdateRollBackModel() {
        // Only this constructor sets the ID; instances built from a Parcel do not pass through it.
        setProtocolID(80131);
    }

    /**
     * 获取:自动回退机制动作类型
     */
    public int getOperationType() {
        return this.operationType;
    }

    /**
     * 设置:自动回退机制动作类型
     */
    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public ReqAutoUpdateRollBackModel(Parcel source) {
        super(source);
        // This is read after super(source) because writeToParcel writes the base data before this
        // int.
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

        // The output is a single line, for example "operationType: 3" and a newline.
        sb.append("operationType: ").append(operationType).append("\n");

        return sb.toString();
    }

}
