/*
 * Holds one guide line point as X, Y and Z doubles and moves it through an Android Parcel after
 * the base model's own data. writeToParcel calls the base class first and then writes the three
 * coordinates. The Parcel constructor reads them back after super(parcel) in the same X, Y, Z
 * order. CREATOR feeds incoming parcels to that constructor, while the no-argument constructor
 * plus setters build points locally.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class GuideLinePointList extends ProtocolBaseModel {
    /**
     * All three coordinates default to 0.0, so a partly filled point still parcels cleanly with
     * zeros in its unset axes.
     */
    public double guideLinePointX = 0.0;
    public double guideLinePointY = 0.0;
    public double guideLinePointZ = 0.0;
    /**
     * Android calls CREATOR when unparcelling single points or arrays of them; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<GuideLinePointList> CREATOR = new Parcelable.Creator<GuideLinePointList>() {
        @Override
        public GuideLinePointList createFromParcel(Parcel parcel) {
            return new GuideLinePointList(parcel);
        }

        @Override
        public GuideLinePointList[] newArray(int i) {
            return new GuideLinePointList[i];
        }
    };

    public void setGuideLinePointX(double d) {
        this.guideLinePointX = d;
    }

    public void setGuideLinePointY(double d) {
        this.guideLinePointY = d;
    }

    public void setGuideLinePointZ(double d) {
        this.guideLinePointZ = d;
    }

    public int describeContents() {
        return 0;
    }

    public double getGuideLinePointX() {
        return this.guideLinePointX;
    }

    public double getGuideLinePointY() {
        return this.guideLinePointY;
    }

    public double getGuideLinePointZ() {
        return this.guideLinePointZ;
    }

    /**
     * Emits each axis as "name: value" on its own line, e.g. "guideLinePointX: 1.0" followed by a
     * newline.
     */
    public String toString() {
        return "guideLinePointX" + ": " + this.guideLinePointX + "\n" + "guideLinePointY" + ": " + this.guideLinePointY + "\n" + "guideLinePointZ" + ": " + this.guideLinePointZ + "\n";
    }

    /**
     * Base part first, then X, Y, Z; the Parcel constructor depends on exactly this order because
     * raw doubles carry no names.
     */
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeDouble(this.guideLinePointX);
        parcel.writeDouble(this.guideLinePointY);
        parcel.writeDouble(this.guideLinePointZ);
    }

    public GuideLinePointList() {
    }

    /**
     * super(parcel) must run before the three reads so the coordinates are taken from after the
     * base model's data.
     */
    public GuideLinePointList(Parcel parcel) {
        super(parcel);
        this.guideLinePointX = parcel.readDouble();
        this.guideLinePointY = parcel.readDouble();
        this.guideLinePointZ = parcel.readDouble();
    }
}
