/*
 * Reports the outcome of clearing history records, a success flag plus a detailed result code, as
 * a Parcelable response with protocol ID 80052. The boolean travels as a single byte through
 * writeByte and readByte. The Parcel constructor reads the fields back in the exact order
 * writeToParcel wrote them after the base class.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 历史记录清除返回
 */
@Keep
public class RspReturnStatesofClearHistoryRecordModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RspReturnStatesofClearHistoryRecordModel> CREATOR = new Parcelable.Creator<RspReturnStatesofClearHistoryRecordModel>() {
        @Override
        public RspReturnStatesofClearHistoryRecordModel createFromParcel(Parcel parcel) {
            return new RspReturnStatesofClearHistoryRecordModel(parcel);
        }

        @Override
        public RspReturnStatesofClearHistoryRecordModel[] newArray(int i) {
            return new RspReturnStatesofClearHistoryRecordModel[i];
        }
    };

    /**
     * 清除状态
     */
    public boolean clearHistoryState;

    /**
     * 详细错误码
     */
    public int clearHistoryResultCode;

    public RspReturnStatesofClearHistoryRecordModel() {
        setProtocolID(80052);
    }

    public RspReturnStatesofClearHistoryRecordModel(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads back as true; writeToParcel only ever emits 1 or 0, so a round
        // trip preserves the flag.
        this.clearHistoryState = parcel.readByte() != 0;
        this.clearHistoryResultCode = parcel.readInt();
    }

    /**
     * Unlike the Parcel constructor, this one stamps protocol ID 80052 after setting both fields.
     */
    public RspReturnStatesofClearHistoryRecordModel(boolean clearHistoryState, int clearHistoryResultCode) {
        this.clearHistoryState = clearHistoryState;
        this.clearHistoryResultCode = clearHistoryResultCode;
        setProtocolID(80052);
    }

    public int getClearHistoryResultCode() {
        return this.clearHistoryResultCode;
    }

    public boolean getClearHistoryState() {
        return this.clearHistoryState;
    }

    public void setClearHistoryResultCode(int clearHistoryResultCode) {
        this.clearHistoryResultCode = clearHistoryResultCode;
    }

    public void setClearHistoryState(boolean clearHistoryState) {
        this.clearHistoryState = clearHistoryState;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Yields two labelled lines, for example clearHistoryState: true followed by
        // clearHistoryResultCode: 0.
        sb.append("clearHistoryState: ").append(this.clearHistoryState)
                .append("\n").append("clearHistoryResultCode: ")
                .append(this.clearHistoryResultCode).append("\n");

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
        // Encodes true as 1 and false as 0; for example, a successful clear writes byte 1 followed
        // by the int result code.
        parcel.writeByte((byte) (this.clearHistoryState ? 1 : 0));
        parcel.writeInt(this.clearHistoryResultCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
