/*
 * Carries a traffic restriction query result as a single string, tagged with protocol ID 80097 by
 * both value constructors, and moves it through a Parcel. The Parcel constructor reads the base
 * class fields through super before the string, and writeToParcel writes them in that same order,
 * so the two must change together.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 返回的限行详情信息
 *
 */
@Keep
public class RspTrafficRestrictQueryModel extends ProtocolBaseModel {
    /**
     * 限行详情
     */
    public String trafficRestrictInfoResult;

    public RspTrafficRestrictQueryModel() {
        setProtocolID(80097);
    }

    /**
     * Stores the given string as is; null is accepted and is later written to the Parcel as a null
     * string.
     */
    public RspTrafficRestrictQueryModel(String trafficRestrictInfoResult) {
        setProtocolID(80097);
        this.trafficRestrictInfoResult = trafficRestrictInfoResult;
    }

    /**
     * @param trafficRestrictInfoResult 限行信息
     */
    public void setTrafficRestrictInfoResult(String trafficRestrictInfoResult) {
        this.trafficRestrictInfoResult = trafficRestrictInfoResult;
    }

    /**
     * @return 限行信息
     */
    public String getTrafficRestrictInfoResult() {
        return trafficRestrictInfoResult;
    }

    public static final Parcelable.Creator<RspTrafficRestrictQueryModel> CREATOR =
            new Parcelable.Creator<RspTrafficRestrictQueryModel>() {

                @Override
                public RspTrafficRestrictQueryModel createFromParcel(
                        Parcel parcel) {
                    return new RspTrafficRestrictQueryModel(parcel);
                }

                @Override
                public RspTrafficRestrictQueryModel[] newArray(int size) {
                    return new RspTrafficRestrictQueryModel[size];
                }
            };

    public RspTrafficRestrictQueryModel(Parcel parcel) {
        super(parcel);
        // readString returns null when a null string was written, so callers of
        // getTrafficRestrictInfoResult may see null as well as empty text.
        trafficRestrictInfoResult = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(trafficRestrictInfoResult);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("trafficRestrictInfoResult: ").append(trafficRestrictInfoResult).append("\n");
        return builder.toString();
    }
}
