/*
 * Holds one lane-change guide line point as X, Y and Z doubles and carries it across an Android
 * Parcel on top of the base model. writeToParcel lets the base class write its part first and then
 * appends X, Y and Z in that order. The Parcel constructor reads the base part through
 * super(parcel) and then the three doubles in the same order, so a point written as (1.5, 2.0,
 * 0.0) comes back as (1.5, 2.0, 0.0). Instances come either from the no-argument constructor plus
 * setters or from CREATOR.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 变线引导线点坐标
 */
public class ChangeLinelist extends ProtocolBaseModel {
    /**
     * Each axis starts at 0.0, so an axis that is never set is still written to the parcel, as
     * zero.
     */
    public double changeLinePointX = 0.0;
    public double changeLinePointY = 0.0;
    public double changeLinePointZ = 0.0;

    /**
     * Android uses CREATOR to rebuild instances and arrays when unparcelling; createFromParcel
     * hands the parcel straight to the Parcel constructor below.
     */
    public static final Parcelable.Creator<ChangeLinelist> CREATOR = new Parcelable.Creator<ChangeLinelist>() {
        @Override
        public ChangeLinelist createFromParcel(Parcel parcel) {
            return new ChangeLinelist(parcel);
        }

        @Override
        public ChangeLinelist[] newArray(int i) {
            return new ChangeLinelist[i];
        }
    };

    public void setChangeLinePointX(double d) {
        this.changeLinePointX = d;
    }

    public void setChangeLinePointY(double d) {
        this.changeLinePointY = d;
    }

    public void setChangeLinePointZ(double d) {
        this.changeLinePointZ = d;
    }

    public int describeContents() {
        return 0;
    }

    public double getChangeLinePointX() {
        return this.changeLinePointX;
    }

    public double getChangeLinePointY() {
        return this.changeLinePointY;
    }

    public double getChangeLinePointZ() {
        return this.changeLinePointZ;
    }

    public String toString() {
        return "changeLinePointX" + ": " + this.changeLinePointX + "\n" + "changeLinePointY" + ": " + this.changeLinePointY + "\n" + "changeLinePointZ" + ": " + this.changeLinePointZ + "\n";
    }

    /**
     * The doubles carry no field tags, so this order must match the Parcel constructor exactly;
     * swapping two writes here alone would swap those axes on the receiving side.
     */
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeDouble(this.changeLinePointX);
        parcel.writeDouble(this.changeLinePointY);
        parcel.writeDouble(this.changeLinePointZ);
    }

    public ChangeLinelist() {
    }

    /**
     * Mirrors writeToParcel: super(parcel) must consume the base part before the three doubles are
     * read, or every coordinate would be taken from the wrong offset.
     */
    public ChangeLinelist(Parcel parcel) {
        super(parcel);
        this.changeLinePointX = parcel.readDouble();
        this.changeLinePointY = parcel.readDouble();
        this.changeLinePointZ = parcel.readDouble();
    }
}
