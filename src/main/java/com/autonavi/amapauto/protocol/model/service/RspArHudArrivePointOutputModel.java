/*
 * Response model for two 3D points, a via point with an integer type and an end point, each stored
 * as doubles. They travel through a Parcel after the base-class state. Both the reader and writer
 * use the order via type, via X/Y/Z, then end X/Y/Z, which differs from the order the fields are
 * declared in. All values default to 0 until set. toString lists them one per line in parcel
 * order.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class RspArHudArrivePointOutputModel extends ProtocolBaseModel {
    /**
     * Zero defaults remain when a sender never sets a point.
     */
    public double endPointX = 0.0d;
    public double endPointY = 0.0d;
    public double endPointZ = 0.0d;
    public int viaPointType = 0;
    public double viaPointX = 0.0d;
    public double viaPointY = 0.0d;
    public double viaPointZ = 0.0d;

    public double getEndPointX() {
        return this.endPointX;
    }

    public double getEndPointY() {
        return this.endPointY;
    }

    public double getEndPointZ() {
        return this.endPointZ;
    }

    public int getViaPointType() {
        return this.viaPointType;
    }

    public double getViaPointX() {
        return this.viaPointX;
    }

    public double getViaPointY() {
        return this.viaPointY;
    }

    public double getViaPointZ() {
        return this.viaPointZ;
    }

    public RspArHudArrivePointOutputModel() {
        setProtocolID(80178);
    }

    public void setEndPointX(double d) {
        this.endPointX = d;
    }

    public void setEndPointY(double d) {
        this.endPointY = d;
    }

    public void setEndPointZ(double d) {
        this.endPointZ = d;
    }

    public void setViaPointType(int i) {
        this.viaPointType = i;
    }

    public void setViaPointX(double d) {
        this.viaPointX = d;
    }

    public void setViaPointY(double d) {
        this.viaPointY = d;
    }

    public void setViaPointZ(double d) {
        this.viaPointZ = d;
    }

    /**
     * Follows writeToParcel's order exactly; swapping any two reads would silently exchange
     * coordinate values, because all six are doubles.
     */
    public RspArHudArrivePointOutputModel(Parcel parcel) {
        super(parcel);
        this.viaPointType = parcel.readInt();
        this.viaPointX = parcel.readDouble();
        this.viaPointY = parcel.readDouble();
        this.viaPointZ = parcel.readDouble();
        this.endPointX = parcel.readDouble();
        this.endPointY = parcel.readDouble();
        this.endPointZ = parcel.readDouble();
    }

    @Override
    public String toString() {
        // Example: a via type of 2 with everything else unset yields "viaPointType: 2\n", followed
        // by six lines ending in ": 0.0".
        return (((((("viaPointType: " + this.viaPointType + "\n") + "viaPointX: " + this.viaPointX + "\n") + "viaPointY: " + this.viaPointY + "\n") + "viaPointZ: " + this.viaPointZ + "\n") + "endPointX: " + this.endPointX + "\n") + "endPointY: " + this.endPointY + "\n") + "endPointZ: " + this.endPointZ + "\n";
    }

    @Override // com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The type goes first so the reader can take it before the six doubles.
        parcel.writeInt(this.viaPointType);
        parcel.writeDouble(this.viaPointX);
        parcel.writeDouble(this.viaPointY);
        parcel.writeDouble(this.viaPointZ);
        parcel.writeDouble(this.endPointX);
        parcel.writeDouble(this.endPointY);
        parcel.writeDouble(this.endPointZ);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RspArHudArrivePointOutputModel> CREATOR = new Parcelable.Creator<RspArHudArrivePointOutputModel>() {

        @Override // android.os.Parcelable.Creator
        public RspArHudArrivePointOutputModel createFromParcel(Parcel parcel) {
            return new RspArHudArrivePointOutputModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RspArHudArrivePointOutputModel[] newArray(int i) {
            return new RspArHudArrivePointOutputModel[i];
        }
    };
}
