/*
 * Asks for the favorites folder to be opened. The message has no payload of its own, so its
 * constructor only sets protocol ID 80047 and both parceling paths pass straight to
 * ProtocolBaseModel.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 请求打开收藏夹
 */
@Keep
public class ReqOpenSavesModel extends ProtocolBaseModel {

    /**
     * 构造函数
     */
    public ReqOpenSavesModel() {
        this.setProtocolID(80047);
    }

    /**
     * Nothing beyond the base data is read, matching writeToParcel, which writes only base data.
     */
    public ReqOpenSavesModel(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable factory that rebuilds requests through the Parcel constructor.
     */
    public static final Parcelable.Creator<ReqOpenSavesModel> CREATOR = new Parcelable.Creator<ReqOpenSavesModel>() {
        @Override
        public ReqOpenSavesModel createFromParcel(Parcel source) {
            return new ReqOpenSavesModel(source);
        }

        @Override
        public ReqOpenSavesModel[] newArray(int size) {
            return new ReqOpenSavesModel[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.toString();
    }
}
