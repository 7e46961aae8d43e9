/*
 * Represents a query under protocol ID 80079 that has no payload of its own, so its Parcel form is
 * only the base model's fields.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqSoftwareInfoQueryModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqSoftwareInfoQueryModel> CREATOR = new Parcelable.Creator<ReqSoftwareInfoQueryModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqSoftwareInfoQueryModel createFromParcel(Parcel parcel) {
            return new ReqSoftwareInfoQueryModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqSoftwareInfoQueryModel[] newArray(int i) {
            return new ReqSoftwareInfoQueryModel[i];
        }
    };

    public int describeContents() {
        return 0;
    }

    public ReqSoftwareInfoQueryModel() {
        setProtocolID(80079);
    }

    /**
     * Restores only base state, because writeToParcel adds nothing after the base fields.
     */
    public ReqSoftwareInfoQueryModel(Parcel parcel) {
        super(parcel);
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, java.lang.Object
    public String toString() {
        // Returns an empty string because the model declares no fields to list.
        return new StringBuilder().toString();
    }

    /**
     * Any field added to this model must be written here after super.writeToParcel. It must also
     * be read in the Parcel constructor after super(parcel), in the same order.
     */
    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}
