/*
 * Describes an AR-HUD render range as twelve doubles, grouped by the prefixes lb, lt, rb and rt
 * with an X, a Y and a Z each, and moves them across a Parcel under protocol ID 80185. The
 * no-argument constructor sets that ID, and CREATOR builds instances from a Parcel through the
 * second constructor. writeToParcel and the Parcel constructor both follow the base data with the
 * same fixed sequence: group by group, X before Y before Z. Any reordering or new field therefore
 * has to be made on both sides at once. toString gives one labelled line per value.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 描述：AR-HUD显示范围id 80185
 */
@Keep
public class ReqARHudRenderRangeModel extends ProtocolBaseModel {

    /**
     * All twelve coordinates default to 0.0 and have no declared constraint, so a model sent
     * without calling any setter carries twelve zeros.
     */
    public double lbX;
    public double lbY;
    public double lbZ;
    public double ltX;
    public double ltY;
    public double ltZ;
    public double rbX;
    public double rbY;
    public double rbZ;
    public double rtX;
    public double rtY;
    public double rtZ;

    public ReqARHudRenderRangeModel() {
        setProtocolID(80185);
    }

    public ReqARHudRenderRangeModel(Parcel parcel) {
        // Base-class fields come first because writeToParcel calls super.writeToParcel before
        // writing its own values.
        super(parcel);
        lbX = parcel.readDouble();
        lbY = parcel.readDouble();
        lbZ = parcel.readDouble();
        ltX = parcel.readDouble();
        ltY = parcel.readDouble();
        ltZ = parcel.readDouble();

        // Parcel reads carry no field names, only positions. The seventh double read is assigned
        // to rbX because the seventh double written is rbX.
        rbX = parcel.readDouble();
        rbY = parcel.readDouble();
        rbZ = parcel.readDouble();
        rtX = parcel.readDouble();
        rtY = parcel.readDouble();
        rtZ = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getLbX() {
        return lbX;
    }

    public double getLbY() {
        return lbY;
    }

    public double getLbZ() {
        return lbZ;
    }

    public double getLtX() {
        return ltX;
    }

    public double getLtY() {
        return ltY;
    }

    public double getLtZ() {
        return ltZ;
    }

    public double getRbX() {
        return rbX;
    }

    public double getRbY() {
        return rbY;
    }

    public double getRbZ() {
        return rbZ;
    }

    public double getRtX() {
        return rtX;
    }

    public double getRtY() {
        return rtY;
    }

    public double getRtZ() {
        return rtZ;
    }

    public void setLbX(double lbX) {
        this.lbX = lbX;
    }

    public void setLbY(double lbY) {
        this.lbY = lbY;
    }

    public void setLbZ(double lbZ) {
        this.lbZ = lbZ;
    }

    public void setLtX(double ltX) {
        this.ltX = ltX;
    }

    public void setLtY(double ltY) {
        this.ltY = ltY;
    }

    public void setLtZ(double ltZ) {
        this.ltZ = ltZ;
    }

    public void setRbX(double rbX) {
        this.rbX = rbX;
    }

    public void setRbY(double rbY) {
        this.rbY = rbY;
    }

    public void setRbZ(double rbZ) {
        this.rbZ = rbZ;
    }

    public void setRtX(double rtX) {
        this.rtX = rtX;
    }

    public void setRtY(double rtY) {
        this.rtY = rtY;
    }

    public void setRtZ(double rtZ) {
        this.rtZ = rtZ;
    }


    @Override
    public String toString() {

        // Builds one line per field as label, colon, space and value. For example, lbX of 1.5
        // gives the line "lbX: 1.5" followed by a newline. The result ends with a trailing newline
        // and does not include base-class fields.
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("lbX: ");
        stringBuilder.append(lbX);
        stringBuilder.append("\n");

        stringBuilder.append("lbY: ");
        stringBuilder.append(lbY);
        stringBuilder.append("\n");

        stringBuilder.append("lbZ: ");
        stringBuilder.append(lbZ);
        stringBuilder.append("\n");

        stringBuilder.append("ltX: ");
        stringBuilder.append(ltX);
        stringBuilder.append("\n");

        stringBuilder.append("ltY: ");
        stringBuilder.append(ltY);
        stringBuilder.append("\n");

        stringBuilder.append("ltZ: ");
        stringBuilder.append(ltZ);
        stringBuilder.append("\n");

        stringBuilder.append("rbX: ");
        stringBuilder.append(rbX);
        stringBuilder.append("\n");

        stringBuilder.append("rbY: ");
        stringBuilder.append(rbY);
        stringBuilder.append("\n");

        stringBuilder.append("rbZ: ");
        stringBuilder.append(rbZ);
        stringBuilder.append("\n");

        stringBuilder.append("rtX: ");
        stringBuilder.append(rtX);
        stringBuilder.append("\n");

        stringBuilder.append("rtY: ");
        stringBuilder.append(rtY);
        stringBuilder.append("\n");

        stringBuilder.append("rtZ: ");
        stringBuilder.append(rtZ);
        stringBuilder.append("\n");

        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Each writeDouble adds eight bytes, so this model's own payload is 96 bytes after
        // whatever the base class wrote.
        dest.writeDouble(lbX);
        dest.writeDouble(lbY);
        dest.writeDouble(lbZ);
        dest.writeDouble(ltX);
        dest.writeDouble(ltY);
        dest.writeDouble(ltZ);
        dest.writeDouble(rbX);
        dest.writeDouble(rbY);
        dest.writeDouble(rbZ);
        dest.writeDouble(rtX);
        dest.writeDouble(rtY);
        dest.writeDouble(rtZ);

    }

    /**
     * Android calls createFromParcel on the receiving side, while newArray only allocates an empty
     * array of the requested length.
     */
    public static final Parcelable.Creator<ReqARHudRenderRangeModel> CREATOR = new Parcelable.Creator<ReqARHudRenderRangeModel>() {

        @Override
        public ReqARHudRenderRangeModel createFromParcel(Parcel parcel) {
            return new ReqARHudRenderRangeModel(parcel);
        }

        @Override
        public ReqARHudRenderRangeModel[] newArray(int size) {
            return new ReqARHudRenderRangeModel[size];
        }
    };
}
