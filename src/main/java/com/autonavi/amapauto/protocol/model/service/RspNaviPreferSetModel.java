/*
 * Carries no fields beyond its base class and uses protocol ID 80179. Reading and writing just
 * delegate to the base class, so the Parcel constructor and writeToParcel stay matched with no
 * extra steps.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspNaviPreferSetModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<RspNaviPreferSetModel> CREATOR = new Parcelable.Creator<RspNaviPreferSetModel>() {
        @Override
        public RspNaviPreferSetModel[] newArray(int size) {
            return new RspNaviPreferSetModel[size];
        }

        @Override
        public RspNaviPreferSetModel createFromParcel(Parcel src) {
            return new RspNaviPreferSetModel(src);
        }
    };

    public RspNaviPreferSetModel() {
        setProtocolID(80179);
    }

    public RspNaviPreferSetModel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String toString() {
        // The builder is never appended to, so the text is always empty.
        return new StringBuilder().toString();
    }

    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // Any field added later must be written here after the base class data and read in the
        // Parcel constructor in the same position.
        super.writeToParcel(dest, parcelableFlags);
    }
}
