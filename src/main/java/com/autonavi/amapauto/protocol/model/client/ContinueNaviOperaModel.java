/*
 * Carries the continue-navigation choice, operaSelect: 0 enters navigation and 1 cancels it. The
 * no-argument constructor tags it with protocol ID 30423 and leaves operaSelect at 0. In the
 * Parcel it is the base fields followed by operaSelect.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 继续导航普通操作消息请求模型
 */
@Keep
public class ContinueNaviOperaModel extends ProtocolBaseModel {


    public static final Parcelable.Creator<ContinueNaviOperaModel> CREATOR = new Parcelable.Creator<ContinueNaviOperaModel>() {
        @Override
        public ContinueNaviOperaModel createFromParcel(Parcel source) {
            return new ContinueNaviOperaModel(source);
        }

        @Override
        public ContinueNaviOperaModel[] newArray(int size) {
            return new ContinueNaviOperaModel[size];
        }
    };

    /**
     * 0:进入导航,1：取消导航
     */
    @FieldConstraint(isMustFill = true, minValue = 0, maxValue = 1)
    public int operaSelect = 0;

    public ContinueNaviOperaModel() {
        setProtocolID(30423);
    }

    public ContinueNaviOperaModel(Parcel in) {
        super(in);
        // super(in) consumes the base fields first, then one int is read, matching writeToParcel.
        operaSelect = in.readInt();
    }


    public int getOperaSelect() {
        return operaSelect;
    }

    public void setOperaSelect(int operaSelect) {
        this.operaSelect = operaSelect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Any new field must be added after this write and after the matching read, so both sides
        // stay aligned.
        dest.writeInt(operaSelect);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
