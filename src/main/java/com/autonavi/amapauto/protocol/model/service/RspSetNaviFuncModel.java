/*
 * Carries no fields of its own. It only tags itself with protocol ID 80168 and leaves all Parcel
 * reading and writing to the base class.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * [80168]Navigation real-time state interface
 */
@Keep
public class RspSetNaviFuncModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspSetNaviFuncModel> CREATOR = new Parcelable.Creator<RspSetNaviFuncModel>() {
        
        @Override
        public RspSetNaviFuncModel createFromParcel(Parcel in) {
            return new RspSetNaviFuncModel(in);
        }

        
        @Override
        public RspSetNaviFuncModel[] newArray(int size) {
            return new RspSetNaviFuncModel[size];
        }
    };

    
    public RspSetNaviFuncModel() {
        super();
        setProtocolID(80168);
    }

    public RspSetNaviFuncModel(Parcel in) {
        // Reads nothing beyond the base fields, which matches writeToParcel, since that method
        // writes nothing extra.
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        
        // Nothing is appended to the builder, so this returns an empty string.
        return builder.toString();
    }
}
