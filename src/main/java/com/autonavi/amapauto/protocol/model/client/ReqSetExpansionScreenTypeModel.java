/*
 * Holds a boolean, externalCrossControl, and two ints, externalCrossType and externalEngineId, in
 * a Parcelable data holder; both non-Parcel constructors stamp protocol ID 80102. The layout is
 * the same as the JV switch model with one more int: the boolean as a byte after the base data,
 * then externalCrossType, then externalEngineId.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqSetExpansionScreenTypeModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqSetExpansionScreenTypeModel> CREATOR = new Parcelable.Creator<ReqSetExpansionScreenTypeModel>() {
        @Override
        public ReqSetExpansionScreenTypeModel createFromParcel(Parcel parcel) {
            return new ReqSetExpansionScreenTypeModel(parcel);
        }

        @Override
        public ReqSetExpansionScreenTypeModel[] newArray(int size) {
            return new ReqSetExpansionScreenTypeModel[size];
        }
    };
    public boolean externalCrossControl;
    public int externalCrossType;
    public int externalEngineId;

    public ReqSetExpansionScreenTypeModel() {
        setProtocolID(80102);
    }

    public ReqSetExpansionScreenTypeModel(Parcel parcel) {
        super(parcel);
        // Any non-zero byte maps to true, which mirrors the 1 or 0 that writeToParcel writes.
        boolean crossControl = false;
        if (parcel.readByte() != 0) {
            crossControl = true;
        }

        this.externalCrossControl = crossControl;
        // Read after the flag byte and before externalEngineId; swapping these two reads would
        // exchange the values with no error, since both are ints.
        this.externalCrossType = parcel.readInt();
        this.externalEngineId = parcel.readInt();
    }

    /**
     * Sets the protocol ID and all three fields, so callers need no setters; e.g. (true, 2, 1)
     * parcels as byte 1, then 2, then 1 after the base data.
     */
    public ReqSetExpansionScreenTypeModel(boolean externalCrossControl, int externalCrossType, int externalEngineId) {
        setProtocolID(80102);
        this.externalCrossControl = externalCrossControl;
        this.externalCrossType = externalCrossType;
        this.externalEngineId = externalEngineId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getExternalCrossControl() {
        return this.externalCrossControl;
    }

    public int getExternalCrossType() {
        return this.externalCrossType;
    }

    public int getExternalEngineId() {
        return this.externalEngineId;
    }

    public void setExternalCrossControl(boolean externalCrossControl) {
        this.externalCrossControl = externalCrossControl;
    }

    public void setExternalCrossType(int externalCrossType) {
        this.externalCrossType = externalCrossType;
    }

    public void setExternalEngineId(int externalEngineId) {
        this.externalEngineId = externalEngineId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints true or false for the flag, not the 1 or 0 byte that goes into the parcel.
        sb.append("externalCrossControl: ");
        sb.append(this.externalCrossControl);
        sb.append("\n");
        sb.append("externalCrossType: ");
        sb.append(this.externalCrossType);
        sb.append("\n");
        sb.append("externalEngineId: ");
        sb.append(this.externalEngineId);
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // This has to stay the first field written after super, so that the Parcel constructor's
        // readByte lines up with it.
        parcel.writeByte((byte) (this.externalCrossControl ? 1 : 0));
        parcel.writeInt(this.externalCrossType);
        parcel.writeInt(this.externalEngineId);
    }
}
