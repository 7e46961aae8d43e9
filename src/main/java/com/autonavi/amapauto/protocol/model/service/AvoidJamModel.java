/*
 * Jam-avoidance message carrying a type, a level and, from data version 1 on, a text message, all
 * serialized after the ProtocolBaseModel part. The Parcel constructor and writeToParcel gate the
 * message string on the same getDataVersion() test.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class AvoidJamModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<AvoidJamModel> CREATOR = new Parcelable.Creator<AvoidJamModel>() {
        @Override
        public AvoidJamModel createFromParcel(Parcel parcel) {
            return new AvoidJamModel(parcel);
        }

        @Override
        public AvoidJamModel[] newArray(int size) {
            return new AvoidJamModel[size];
        }
    };
    public int jamLevel;
    /**
     * An instance from the no-argument constructor starts with type 1, level 0 and a null message.
     */
    public int jamType = 1;
    public String message;

    public AvoidJamModel() {
        setProtocolID(30418);
    }

    /**
     * Reads jamType before jamLevel, the reverse of their declaration order, to match
     * writeToParcel. At data version 0 no string is read and message stays null.
     */
    public AvoidJamModel(Parcel parcel) {
        super(parcel);
        this.jamType = parcel.readInt();
        this.jamLevel = parcel.readInt();
        if (getDataVersion() >= 1) {
            this.message = parcel.readString();
        }
    }

    public void setJamType(int jamType) {
        this.jamType = jamType;
    }

    public void setJamLevel(int jamLevel) {
        this.jamLevel = jamLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns 1, the only version threshold either serialization method tests.
     */
    @Override
    public int getModelVersion() {
        return 1;
    }

    public int getJamType() {
        return this.jamType;
    }

    public int getJamLevel() {
        return this.jamLevel;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.jamType);
        parcel.writeInt(this.jamLevel);
        if (getDataVersion() >= 1) {
            parcel.writeString(this.message);
        }
    }
}
