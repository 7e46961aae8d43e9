/*
 * Protocol model that carries maxCount, the most POIs wanted, after the ProtocolBaseModel header.
 * The Parcel constructor and writeToParcel handle the header through super and then the one int,
 * in the same order, and CREATOR rebuilds instances from that constructor.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Request for the frequently visited POIs.
 */
public class FrequentPoisModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<FrequentPoisModel> CREATOR = new Parcelable.Creator<FrequentPoisModel>() {
        @Override
        public FrequentPoisModel createFromParcel(Parcel parcel) {
            return new FrequentPoisModel(parcel);
        }

        @Override
        public FrequentPoisModel[] newArray(int size) {
            return new FrequentPoisModel[size];
        }
    };

    /** Most POIs wanted. */
    public int maxCount;

    /**
     * Sets no protocol id, so a new instance's id stays 0 until setProtocolID is called.
     */
    public FrequentPoisModel() {
    }

    public FrequentPoisModel(Parcel parcel) {
        super(parcel);
        this.maxCount = parcel.readInt();
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written with no data version gate. The reader always expects this int right after the
        // header.
        parcel.writeInt(this.maxCount);
    }
}
