/*
 * Response model that adds a PoiResult to the fields of ProtocolBaseModel and moves both through a
 * Parcel, base part first.
 */
package com.autonavi.amapauto.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class RspAlongWaySearchData extends ProtocolBaseModel {
    /**
     * May be null; writeParcelable and readParcelable carry a null through as null.
     */
    public PoiResult poiResult;

    /**
     * Reads what ProtocolBaseModel wrote, then poiResult, so its order must stay in step with
     * writeToParcel.
     */
    public RspAlongWaySearchData(Parcel in) {
        super(in);
        poiResult = in.readParcelable(PoiResult.class.getClassLoader());
    }

    public RspAlongWaySearchData() {

    }

    public void setPoiResult(PoiResult result){
        this.poiResult = result;
    }

    public PoiResult getPoiResult(){
        return poiResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must go first because the parcel constructor calls super(in) before
        // reading poiResult.
        super.writeToParcel(dest, flags);
        // Writes the class name and then the PoiResult body, which readParcelable resolves with
        // PoiResult's loader.
        dest.writeParcelable(poiResult, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel rebuild this type through the parcel constructor.
     */
    public static final Parcelable.Creator<RspAlongWaySearchData> CREATOR = new Parcelable.Creator<RspAlongWaySearchData>() {
        @Override
        public RspAlongWaySearchData createFromParcel(Parcel in) {
            return new RspAlongWaySearchData(in);
        }

        @Override
        public RspAlongWaySearchData[] newArray(int size) {
            return new RspAlongWaySearchData[size];
        }
    };
}
