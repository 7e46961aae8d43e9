/*
 * Carries one choice, operaSelect: keep avoiding congestion or stop. The no-argument constructor
 * tags it with protocol ID 30419. In the Parcel it is the base fields followed by one int, and the
 * Parcel constructor reads them back in that same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 规避拥堵操作消息请求模型
 */
@Keep
public class AvoidJamOperaModel extends ProtocolBaseModel {


    public static final Parcelable.Creator<AvoidJamOperaModel> CREATOR = new Parcelable.Creator<AvoidJamOperaModel>() {
        @Override
        public AvoidJamOperaModel createFromParcel(Parcel source) {
            return new AvoidJamOperaModel(source);
        }

        @Override
        public AvoidJamOperaModel[] newArray(int size) {
            return new AvoidJamOperaModel[size];
        }
    };

    /**
     * 0:不再规避拥堵
     * 1.规避拥堵
     */
    @FieldConstraint(isMustFill = true, minValue = 0, maxValue = 1)
    public int operaSelect = 0;

    public AvoidJamOperaModel() {
        setProtocolID(30419);
    }

    public AvoidJamOperaModel(Parcel in) {
        // The base fields come first in the Parcel, so super(in) must run before operaSelect is
        // read.
        super(in);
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
        // Written last so it matches the read order in the Parcel constructor.
        dest.writeInt(operaSelect);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
