/*
 * Represents a successful result that carries no payload of its own: serialization writes and
 * reads only the base-class fields. The copying constructor lets a result reuse the protocol ID,
 * callback id, package name and timestamp of another model.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Description : 协议发送成功
 */
public class ProtocolSuccessModel extends ProtocolBaseModel {
    public static final Creator<ProtocolSuccessModel> CREATOR = new Creator<ProtocolSuccessModel>() {
        public ProtocolSuccessModel createFromParcel(Parcel source) {
            return new ProtocolSuccessModel(source);
        }

        public ProtocolSuccessModel[] newArray(int size) {
            return new ProtocolSuccessModel[size];
        }
    };

    /**
     * Sets no protocol ID, unlike most models in this package.
     */
    public ProtocolSuccessModel() {
    }

    public ProtocolSuccessModel(Parcel in) {
        super(in);
    }

    /**
     * Copies only the four identifying fields; any payload of the given model is not carried over.
     */
    public ProtocolSuccessModel(ProtocolBaseModel model) {
        setProtocolID(model.getProtocolID());
        setCallbackId(model.getCallbackId());
        setPackageName(model.getPackageName());
        setTimeStamp(model.getTimeStamp());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing after the base fields, matching the Parcel constructor.
        super.writeToParcel(dest, flags);
    }
}
