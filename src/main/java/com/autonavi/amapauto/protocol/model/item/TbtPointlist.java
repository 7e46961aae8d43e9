/*
 * Parcelable point with a float heading and X, Y, Z doubles, serialized after the
 * ProtocolBaseModel part. The Parcel constructor and writeToParcel share one order (heading, then
 * X, Y, Z) and must be edited together.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

public class TbtPointlist extends ProtocolBaseModel {
    public static final Parcelable.Creator<TbtPointlist> CREATOR = new Parcelable.Creator<TbtPointlist>() {
        @Override
        public TbtPointlist createFromParcel(Parcel parcel) {
            return new TbtPointlist(parcel);
        }

        @Override
        public TbtPointlist[] newArray(int size) {
            return new TbtPointlist[size];
        }
    };
    /**
     * These initializers give an instance built with the no-argument constructor a heading of 0
     * and origin coordinates. The Parcel constructor overwrites all four.
     */
    public float heading = 0.0f;
    public double pointX = 0.0d;
    public double pointY = 0.0d;
    public double pointZ = 0.0d;

    public TbtPointlist() {
    }

    /**
     * The float heading takes 4 bytes and each double takes 8, so this class adds 28 bytes after
     * the base part.
     */
    public TbtPointlist(Parcel parcel) {
        super(parcel);
        this.heading = parcel.readFloat();
        this.pointX = parcel.readDouble();
        this.pointY = parcel.readDouble();
        this.pointZ = parcel.readDouble();
    }

    public void setPointX(double pointX) {
        this.pointX = pointX;
    }

    public void setHeading(float heading) {
        this.heading = heading;
    }

    public void setPointY(double pointY) {
        this.pointY = pointY;
    }

    public void setPointZ(double pointZ) {
        this.pointZ = pointZ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getHeading() {
        return this.heading;
    }

    public double getPointX() {
        return this.pointX;
    }

    public double getPointY() {
        return this.pointY;
    }

    public double getPointZ() {
        return this.pointZ;
    }

    @Override
    public String toString() {
        // Example: heading 90.0 with X 1.0, Y 2.0 and Z 0.0 gives 'tbtPointHeading: 90.0',
        // 'tbtPointX: 1.0', 'tbtPointY: 2.0' and 'tbtPointZ: 0.0', one per line, ending with a
        // newline.
        return "tbtPointHeading: " + this.heading + "\ntbtPointX: " + this.pointX + "\ntbtPointY: " + this.pointY + "\ntbtPointZ: " + this.pointZ + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(this.heading);
        parcel.writeDouble(this.pointX);
        parcel.writeDouble(this.pointY);
        parcel.writeDouble(this.pointZ);
    }
}
