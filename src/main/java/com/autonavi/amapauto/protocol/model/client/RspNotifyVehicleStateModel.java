/*
 * Carries the head unit's state and a detail type as two ints sent under protocol ID 80040,
 * parcelled after the base model fields in the order state, then type.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 获取本车状态的回调
 *
 */
@Keep
public class RspNotifyVehicleStateModel extends ProtocolBaseModel {
    /**
     * 车机所处的状态
     */
    public int state;

    /**
     * 车机当前状态可能的详细说明
     */
    public int type;

    public RspNotifyVehicleStateModel() {
        setProtocolID(80040);
    }

    /**
     * Convenience constructor for a sender that already knows both values. Like the no-argument
     * form it sets the protocol ID itself, which the Parcel constructor does not do.
     */
    public RspNotifyVehicleStateModel(int state, int type) {
        setProtocolID(80040);
        this.state = state;
        this.type = type;
    }

    /**
     * Reads state before type, the order writeToParcel uses. Since both are ints, reversing the
     * order on one side would not fail but would silently exchange the two values.
     */
    public RspNotifyVehicleStateModel(Parcel in) {
        super(in);
        state = in.readInt();
        type = in.readInt();
    }

    public static final Parcelable.Creator<RspNotifyVehicleStateModel> CREATOR = new Parcelable.Creator<RspNotifyVehicleStateModel>() {
        @Override
        public RspNotifyVehicleStateModel createFromParcel(Parcel in) {
            return new RspNotifyVehicleStateModel(in);
        }

        @Override
        public RspNotifyVehicleStateModel[] newArray(int size) {
            return new RspNotifyVehicleStateModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so that super(in) in the Parcel constructor can consume them
        // before the two ints are read.
        super.writeToParcel(dest, flags);
        dest.writeInt(state);
        dest.writeInt(type);
    }

    /**
     * 车机所处的状态
     *
     */
    public int getState() {
        return state;
    }

    /**
     * 车机当前状态可能的详细说明
     * @return 车机当前状态可能的详细说明
     *
     */
    public int getType() {
        return type;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "state: " + state + "\n" +
                "type: " + type + "\n";
    }
}
