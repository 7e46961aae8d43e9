/*
 * Signals that the route was changed, as a Parcelable response with protocol ID 80156 that carries
 * no fields beyond those of the base class. Both constructors and writeToParcel defer to the base
 * class, so the message is identified by its type and ID.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 路线被修改
 * 80156
 */
@Keep
public class RspRouteChangeModel extends ProtocolBaseModel {

    public static final Parcelable.Creator<RspRouteChangeModel> CREATOR = new Parcelable.Creator<RspRouteChangeModel>() {
        @Override
        public RspRouteChangeModel createFromParcel(Parcel parcel) {
            return new RspRouteChangeModel(parcel);
        }

        @Override
        public RspRouteChangeModel[] newArray(int i) {
            return new RspRouteChangeModel[i];
        }
    };

    public RspRouteChangeModel() {
        setProtocolID(80156);
    }

    public RspRouteChangeModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public String toString() {
        // With no fields of its own, nothing is appended and the builder returns empty text.
        StringBuilder sb = new StringBuilder();

        return sb.toString();
    }

    /**
     * 将类的数据写入外部提供的Parcel中
     *
     * @param parcel 对象序列化的目标类
     * @param i      用于确定结果的行为或标志
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
