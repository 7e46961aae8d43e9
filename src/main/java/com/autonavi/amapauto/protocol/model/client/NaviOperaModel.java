/*
 * Carries a navigation command. actionType selects cancel, status query or voice-requested
 * navigation, and operaType selects real or simulated navigation. The two-int constructor tags it
 * with protocol ID 30406 and leaves json null. Its Parcel puts json first after the base fields,
 * then actionType and operaType. That isn't the declaration order, so both Parcel methods must
 * change together.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 导航普通操作消息请求模型
 */
@Keep
public class NaviOperaModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<NaviOperaModel> CREATOR = new Parcelable.Creator<NaviOperaModel>() {
        @Override
        public NaviOperaModel createFromParcel(Parcel source) {
            return new NaviOperaModel(source);
        }

        @Override
        public NaviOperaModel[] newArray(int size) {
            return new NaviOperaModel[size];
        }
    };


    /**
     * 操作类型，0：取消导航；1：获取导航状态；2：语音请求导航
     */
    @FieldConstraint(isMustFill = true, minValue = 0, maxValue = 2)
    public int actionType = 0;

    /**
     * 操作，0.导航；1.模拟导航；
     */
    public int operaType = 0;

    public String json;

    public NaviOperaModel(int actionType, int operaType) {
        setProtocolID(30406);
        this.actionType = actionType;
        this.operaType = operaType;

    }

    public NaviOperaModel(Parcel in) {
        super(in);
        // json is read before the two ints because writeToParcel writes it first.
        json = in.readString();
        this.actionType = in.readInt();
        this.operaType = in.readInt();
    }

    public int getActionType() {
        return actionType;
    }

    public String getJson() {
        return json;
    }

    public int getOperaType() {
        return operaType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setOperaType(int operaType) {
        this.operaType = operaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null json is allowed here, since Parcel.writeString accepts null and readString
        // returns it as null.
        dest.writeString(json);
        dest.writeInt(this.actionType);
        dest.writeInt(this.operaType);
    }
}
