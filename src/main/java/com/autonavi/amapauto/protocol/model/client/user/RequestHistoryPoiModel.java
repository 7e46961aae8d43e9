/*
 * Requests history POI records under protocol ID 30305, carrying only a maximum count, which
 * travels as a Parcelable after the base model fields.
 */
package com.autonavi.amapauto.protocol.model.client.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

/**
 * 查询历史数据model.
 */
@Keep
public class RequestHistoryPoiModel extends ProtocolBaseModel {

    /**
     * Optional and limited to 0 through 30; if it is never set it stays at the int default of 0.
     */
    @FieldConstraint(minValue = 0, maxValue = 30)
    public int maxCount;

    /**
     * 查询历史数据
     */
    public RequestHistoryPoiModel() {
        // The Parcel constructor does not set this ID itself.
        super();
        setProtocolID(30305);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Reads maxCount after the base fields, matching the order used in writeToParcel.
     */
    public RequestHistoryPoiModel(Parcel in) {
        super(in);
        maxCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(maxCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RequestHistoryPoiModel> CREATOR = new Parcelable.Creator<RequestHistoryPoiModel>() {
        @Override
        public RequestHistoryPoiModel createFromParcel(Parcel in) {
            return new RequestHistoryPoiModel(in);
        }

        @Override
        public RequestHistoryPoiModel[] newArray(int size) {
            return new RequestHistoryPoiModel[size];
        }
    };
}
