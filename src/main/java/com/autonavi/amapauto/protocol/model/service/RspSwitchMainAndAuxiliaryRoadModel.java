/*
 * Holds a single integer state and carries it through a Parcel under protocol ID 80107. An
 * instance built with no arguments leaves state at 0. The int constructor sets the ID and then the
 * state. The Parcel constructor reads state right after the base fields, which is where
 * writeToParcel puts it.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * [80107]Switch Main And Auxiliary Road
 */
@Keep
public class RspSwitchMainAndAuxiliaryRoadModel extends ProtocolBaseModel {
    /**
     * 解析类Model
     */
    public static final Parcelable.Creator<RspSwitchMainAndAuxiliaryRoadModel> CREATOR = new Parcelable.Creator<RspSwitchMainAndAuxiliaryRoadModel>() {


        /**
         * 解析
         * @param in
         * @return
         */
        @Override
        public RspSwitchMainAndAuxiliaryRoadModel createFromParcel(Parcel in) {
            // Called through CREATOR to rebuild an instance from the Parcel.
            return new RspSwitchMainAndAuxiliaryRoadModel(in);
        }

        /**
         * 新建数组
         * @param size
         * @return
         */
        @Override
        public RspSwitchMainAndAuxiliaryRoadModel[] newArray(int size) {
            return new RspSwitchMainAndAuxiliaryRoadModel[size];
        }
    };

    /**
     * 状态
     */
    public int state;

    /**
     * 构造函数
     */
    public RspSwitchMainAndAuxiliaryRoadModel() {
        super();
        setProtocolID(80107);
    }

    /**
     * 构造函数
     * @param state
     */
    public RspSwitchMainAndAuxiliaryRoadModel(int state) {
        // Does the same setup as the no-argument constructor, then stores the given state without
        // checking it.
        super();
        setProtocolID(80107);
        this.state = state;
    }


    /**
     * 构造函数
     * @param in
     */
    public RspSwitchMainAndAuxiliaryRoadModel(Parcel in) {
        super(in);
        // Reads one int after the base data, matching what writeToParcel writes.
        state = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 状态
     * @return
     */
    public int getState() {
        // Returns 0 unless the constructor, the setter or a Parcel read has stored a value.
        return state;
    }

    /**
     * 设置状态
     * @param state
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * 转换成可读字符串
     * @return
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, state 1 produces "state: 1" followed by a newline.
        builder.append("state: ").append(state).append("\n");
        return builder.toString();
    }

    /**
     * write
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes state after the base data, so the reader finds it right after the base fields.
        dest.writeInt(state);
    }
}
