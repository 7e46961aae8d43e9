/*
 * Parcelable holder for a steering wheel angle and an int mode, laid out after the
 * ProtocolBaseModel part as one double followed by one int.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class SteeringWheelData extends ProtocolBaseModel {
    public static final Parcelable.Creator<SteeringWheelData> CREATOR = new Parcelable.Creator<SteeringWheelData>() {
        @Override
        public SteeringWheelData createFromParcel(Parcel parcel) {
            return new SteeringWheelData(parcel);
        }

        @Override
        public SteeringWheelData[] newArray(int size) {
            return new SteeringWheelData[size];
        }
    };
    public double angle;
    public int mode;

    /**
     * Besides the Parcel constructor this is the only way to build one, so both values must be
     * supplied up front.
     */
    public SteeringWheelData(double angle, int mode) {
        this.angle = angle;
        this.mode = mode;
    }

    /**
     * Must read the double before the int, mirroring writeToParcel. Reading the int first would
     * shift every later byte into the wrong field.
     */
    public SteeringWheelData(Parcel parcel) {
        super(parcel);
        this.angle = parcel.readDouble();
        this.mode = parcel.readInt();
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getMode() {
        return this.mode;
    }

    public double getAngle() {
        return this.angle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeDouble(this.angle);
        parcel.writeInt(this.mode);
    }
}
