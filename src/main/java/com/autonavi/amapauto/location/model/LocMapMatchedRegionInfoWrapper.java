/*
 * Parcelable holder of a region id and a time-zone index, sent as two ints.
 */
package com.autonavi.amapauto.location.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LocMapMatchedRegionInfoWrapper implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild a wrapper and newArray to make a typed array of
     * the given size.
     */
    public static final Parcelable.Creator<LocMapMatchedRegionInfoWrapper> CREATOR = new Parcelable.Creator<LocMapMatchedRegionInfoWrapper>() { // from class: com.autonavi.amapauto.location.model.LocMapMatchedRegionInfoWrapper.1
        @Override // android.os.Parcelable.Creator
        public LocMapMatchedRegionInfoWrapper createFromParcel(Parcel parcel) {
            return new LocMapMatchedRegionInfoWrapper(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public LocMapMatchedRegionInfoWrapper[] newArray(int size) {
            return new LocMapMatchedRegionInfoWrapper[size];
        }
    };
    public int regionId;
    public int timeZoneIndex;

    public LocMapMatchedRegionInfoWrapper() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints both fields; LocMapMatchedResult.toString reaches this output when it prints
        // regionInfo.
        return "LocMapMatchedRegionInfoWrapper{regionId=" + this.regionId + ", timeZoneIndex=" + this.timeZoneIndex
                + "}";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // regionId is written first and timeZoneIndex second, and the parcel constructor reads
        // them in that order. Swapping either side would swap the two values on the receiving end.
        parcel.writeInt(this.regionId);
        parcel.writeInt(this.timeZoneIndex);
    }

    public LocMapMatchedRegionInfoWrapper(Parcel parcel) {
        this.regionId = parcel.readInt();
        this.timeZoneIndex = parcel.readInt();
    }
}
