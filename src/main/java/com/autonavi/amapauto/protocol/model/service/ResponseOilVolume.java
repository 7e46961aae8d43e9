/*
 * Carries fuel-related readings with protocol ID 30601 across an Android Parcel: oil volume, oil
 * status, fuel capacity, mileage, consumption and reserve. An integer flags field is added when
 * the base-class getDataVersion() is above 0. Writing and reading share one order, which differs
 * from the field declaration order. That order, in writeToParcel and in the Parcel constructor, is
 * what must be kept in step.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class ResponseOilVolume extends ProtocolBaseModel {
    public float consumption;
    /**
     * fuelCapacity and oilVolume start at -1.0f instead of 0, so an instance whose setters were
     * never called sends -1 for both.
     */
    public float fuelCapacity = -1.0f;
    public int flags;
    public float mileage;
    public int oilStatus;
    public float oilVolume = -1.0f;
    public float reserve;

    public void setReserve(float f) {
        this.reserve = f;
    }

    public void setConsumption(float f) {
        this.consumption = f;
    }

    public void setMileage(float f) {
        this.mileage = f;
    }

    public void setFlags(int i) {
        this.flags = i;
    }

    public void setFuelCapacity(float f) {
        this.fuelCapacity = f;
    }

    public void setOilStatus(int i) {
        this.oilStatus = i;
    }

    public void setOilVolume(float f) {
        this.oilVolume = f;
    }

    @Override
    public int getModelVersion() {
        return 1;
    }

    public float getReserve() {
        return this.reserve;
    }

    public int getFlags() {
        return this.flags;
    }

    public float getConsumption() {
        return this.consumption;
    }

    public float getMileage() {
        return this.mileage;
    }

    public float getFuelCapacity() {
        return this.fuelCapacity;
    }

    public float getOilVolume() {
        return this.oilVolume;
    }

    public int getOilStatus() {
        return this.oilStatus;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // oilVolume leads the payload and reserve ends the unconditional part; the Parcel
        // constructor reads them in this exact sequence.
        parcel.writeFloat(this.oilVolume);
        parcel.writeInt(this.oilStatus);
        parcel.writeFloat(this.fuelCapacity);
        parcel.writeFloat(this.mileage);
        parcel.writeFloat(this.consumption);
        parcel.writeFloat(this.reserve);
        // Example: at data version 0 the payload ends after reserve, and flags is neither written
        // nor read, so the receiver keeps 0.
        if (getDataVersion() > 0) {
            parcel.writeInt(this.flags);
        }
    }

    public ResponseOilVolume() {
        setProtocolID(30601);
    }

    public ResponseOilVolume(Parcel parcel) {
        super(parcel);
        // Overwrites the -1.0f default with the value that was written, so a received instance
        // shows -1 only if the sender's value was -1.
        this.oilVolume = parcel.readFloat();
        this.oilStatus = parcel.readInt();
        this.fuelCapacity = parcel.readFloat();
        this.mileage = parcel.readFloat();
        this.consumption = parcel.readFloat();
        this.reserve = parcel.readFloat();
        if (getDataVersion() > 0) {
            this.flags = parcel.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ResponseOilVolume> CREATOR = new Parcelable.Creator<ResponseOilVolume>() {
        @Override
        public ResponseOilVolume createFromParcel(Parcel parcel) {
            return new ResponseOilVolume(parcel);
        }

        @Override
        public ResponseOilVolume[] newArray(int i) {
            return new ResponseOilVolume[i];
        }
    };
}
