/*
 * Reports whether AR navigation is available, as an int flag sent under protocol ID 80011 and
 * parcelled after the base model fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * AR导航是否可用状态的回调
 *
 */
@Keep
public class RspIsARNaviEnableNotifyModel extends ProtocolBaseModel {

    /**
     * AR导航是否可用
     */
    @FieldConstraint(isMustFill = true, intValues = {0, 1})
    public int arNaviEnable;

    public RspIsARNaviEnableNotifyModel() {
        setProtocolID(80011);
    }

    /**
     * Lets a sender build the notification with its flag in one call. The value is stored as
     * given, with no check against 0 or 1.
     */
    public RspIsARNaviEnableNotifyModel(int arNaviEnable) {
        this.arNaviEnable = arNaviEnable;
        setProtocolID(80011);
    }

    /**
     * Reads only the one int after the base fields. The class has no toString override, so
     * printing falls back to the base model's version.
     */
    public RspIsARNaviEnableNotifyModel(Parcel in) {
        super(in);
        arNaviEnable = in.readInt();
    }

    public static final Parcelable.Creator<RspIsARNaviEnableNotifyModel> CREATOR = new Parcelable.Creator<RspIsARNaviEnableNotifyModel>() {
        @Override
        public RspIsARNaviEnableNotifyModel createFromParcel(Parcel in) {
            return new RspIsARNaviEnableNotifyModel(in);
        }

        @Override
        public RspIsARNaviEnableNotifyModel[] newArray(int size) {
            return new RspIsARNaviEnableNotifyModel[size];
        }
    };

    /**
     * AR导航是否可用
     * @return 0-不可用 1-可用
     *
     */
    public int getArNaviEnable() {
        return arNaviEnable;
    }

    /**
     * 设置AR模式可用状态
     *
     * @param arNaviEnable 0-不可用，1-可用
     *
     */
    public void setArNaviEnable(int arNaviEnable) {
        this.arNaviEnable = arNaviEnable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, base fields and then the int, must stay aligned with the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(arNaviEnable);
    }
}
