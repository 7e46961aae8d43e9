/*
 * Asks to show the current location, under protocol ID 30002, with a type declared required and
 * limited to 0 or 1. The value travels as one int after the base class fields, and the Parcel
 * constructor, which CREATOR calls, reads it back in that order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ShowMyLocationModel extends ProtocolBaseModel {
    /**
     * The initial 0 is replaced by each constructor, either from the caller's argument or from the
     * Parcel.
     */
    @FieldConstraint(isMustFill = true, maxValue = 1, minValue = 0)
    public int showMyLocationType = 0;

    /**
     * Together with the Parcel constructor, this is the only way to build the model, so a caller
     * must always choose a type. It also sets the protocol ID.
     */
    public ShowMyLocationModel(int showMyLocationType) {
        this.showMyLocationType = showMyLocationType;
        setProtocolID(30002);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public int getShowMyLocationType() {
        return this.showMyLocationType;
    }

    public void setShowMyLocationType(int showMyLocationType) {
        this.showMyLocationType = showMyLocationType;
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Appended after the base fields, at the position where the Parcel constructor reads it.
        parcel.writeInt(this.showMyLocationType);
    }

    public ShowMyLocationModel(Parcel parcel) {
        super(parcel);
        // Reads the single int that writeToParcel appended.
        this.showMyLocationType = parcel.readInt();
    }

    public static final Parcelable.Creator<ShowMyLocationModel> CREATOR = new Parcelable.Creator<ShowMyLocationModel>() {

        public ShowMyLocationModel createFromParcel(Parcel parcel) {
            return new ShowMyLocationModel(parcel);
        }

        public ShowMyLocationModel[] newArray(int size) {
            return new ShowMyLocationModel[size];
        }
    };
}
