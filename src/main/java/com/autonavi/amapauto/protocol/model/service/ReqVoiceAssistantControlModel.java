/*
 * Carries a request with protocol ID 80087 and no fields of its own. Parcel writing and reading
 * only delegate to ProtocolBaseModel, so only the base-class state is sent.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 语音助手控制
 */
@Keep
public class ReqVoiceAssistantControlModel extends ProtocolBaseModel {
    public ReqVoiceAssistantControlModel() {
        setProtocolID(80087);
    }

    @Override
    public String toString() {
        // Returns an empty string because there are no own fields to print.
        return new StringBuilder().toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    /**
     * Reads nothing beyond super(parcel), mirroring writeToParcel, which writes only base-class
     * data.
     */
    public ReqVoiceAssistantControlModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReqVoiceAssistantControlModel> CREATOR = new Parcelable.Creator<ReqVoiceAssistantControlModel>() {
        @Override
        public ReqVoiceAssistantControlModel createFromParcel(Parcel parcel) {
            return new ReqVoiceAssistantControlModel(parcel);
        }

        @Override
        public ReqVoiceAssistantControlModel[] newArray(int i) {
            return new ReqVoiceAssistantControlModel[i];
        }
    };
}
