/*
 * A model that adds no fields to ProtocolBaseModel. The no-arg constructor tags it with a fixed
 * protocol ID, and parceling is left to the base class, keeping writeToParcel and the Parcel
 * constructor in step.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class GetNaviActiveTypeModel extends ProtocolBaseModel {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<GetNaviActiveTypeModel> CREATOR = new Parcelable.Creator<GetNaviActiveTypeModel>() {

        @Override // android.os.Parcelable.Creator
        public GetNaviActiveTypeModel createFromParcel(Parcel parcel) {
            return new GetNaviActiveTypeModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public GetNaviActiveTypeModel[] newArray(int size) {
            return new GetNaviActiveTypeModel[size];
        }
    };

    public GetNaviActiveTypeModel() {
        setProtocolID(80005);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Sets no protocol ID itself; every value comes from the base constructor.
     */
    public GetNaviActiveTypeModel(Parcel source) {
        super(source);
    }
}
