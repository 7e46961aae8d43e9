/*
 * Requests a change to the navigation mute state under protocol ID 30006, sending two ints after
 * the base model fields as a Parcelable.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 设置导航静音model.
 */
@Keep
public class SetNaviMuteModel extends ProtocolBaseModel {
    /*
     * 行为.
     */
    public int actionType;

    /*
     * 操作类别.
     */
    @FieldConstraint(minValue = 1, maxValue = 4, isMustFill = true)
    public int operaType;

    /**
     * Only operaType is annotated, as required within 1 to 4; actionType has no declared range and
     * is stored as given.
     */
    public SetNaviMuteModel(int actionType, int operaType) {
        super();
        setProtocolID(30006);
        this.actionType = actionType;
        this.operaType = operaType;
    }

    /**
     * Reads actionType and then operaType, the same order writeToParcel uses. Since both are ints,
     * swapping either side would exchange the values without any error.
     */
    public SetNaviMuteModel(Parcel in) {
        super(in);
        actionType = in.readInt();
        operaType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(actionType);
        dest.writeInt(operaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds the model from a Parcel through this field.
     */
    public static final Parcelable.Creator<SetNaviMuteModel> CREATOR = new Parcelable.Creator<SetNaviMuteModel>() {
        @Override
        public SetNaviMuteModel createFromParcel(Parcel in) {
            return new SetNaviMuteModel(in);
        }

        @Override
        public SetNaviMuteModel[] newArray(int size) {
            return new SetNaviMuteModel[size];
        }
    };

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getOperaType() {
        return operaType;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }
}
