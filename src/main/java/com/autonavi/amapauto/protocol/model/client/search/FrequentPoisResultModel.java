/*
 * Wraps a single result string on top of the shared base model so it can travel as a Parcelable.
 * CREATOR rebuilds instances through the Parcel constructor, which reads the base part first and
 * then poiResult, the mirror of writeToParcel.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Frequently visited POIs, as the JSON text of the search result.
 */
public class FrequentPoisResultModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<FrequentPoisResultModel> CREATOR = new Parcelable.Creator<FrequentPoisResultModel>() {
        @Override
        public FrequentPoisResultModel createFromParcel(Parcel parcel) {
            return new FrequentPoisResultModel(parcel);
        }

        @Override
        public FrequentPoisResultModel[] newArray(int size) {
            return new FrequentPoisResultModel[size];
        }
    };

    public String poiResult;

    public FrequentPoisResultModel() {
    }

    public FrequentPoisResultModel(Parcel parcel) {
        super(parcel);
        // Read after super(parcel) so the cursor is already past the base fields; it must stay in
        // step with the single writeString in writeToParcel.
        this.poiResult = parcel.readString();
    }

    public String getPoiResult() {
        return this.poiResult;
    }

    public void setPoiResult(String poiResult) {
        this.poiResult = poiResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.poiResult);
    }
}
