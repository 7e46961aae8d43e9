/*
 * Pairs a boolean, externalCrossControl, with an int, externalEngineId, in a Parcelable data
 * holder; both non-Parcel constructors stamp protocol ID 80101. The boolean travels as a byte of 1
 * or 0, written after the base class's data and before the int, and the Parcel constructor reads
 * it in that same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqSetExpansionScreenJVSwitchModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqSetExpansionScreenJVSwitchModel> CREATOR = new Parcelable.Creator<ReqSetExpansionScreenJVSwitchModel>() {
        @Override
        public ReqSetExpansionScreenJVSwitchModel createFromParcel(Parcel parcel) {
            return new ReqSetExpansionScreenJVSwitchModel(parcel);
        }

        @Override
        public ReqSetExpansionScreenJVSwitchModel[] newArray(int size) {
            return new ReqSetExpansionScreenJVSwitchModel[size];
        }
    };
    public boolean externalCrossControl;
    public int externalEngineId;

    public ReqSetExpansionScreenJVSwitchModel() {
        setProtocolID(80101);
    }

    public ReqSetExpansionScreenJVSwitchModel(Parcel parcel) {
        super(parcel);
        // Any non-zero byte reads as true, so a writer sending 2 still yields true; only 0 gives
        // false.
        boolean crossControl = false;
        if (parcel.readByte() != 0) {
            crossControl = true;
        }

        this.externalCrossControl = crossControl;
        this.externalEngineId = parcel.readInt();
    }

    /**
     * Sets the protocol ID itself, as the no-argument constructor does, and then both fields; the
     * Parcel constructor sets no ID of its own.
     */
    public ReqSetExpansionScreenJVSwitchModel(boolean externalCrossControl, int externalEngineId) {
        setProtocolID(80101);
        this.externalCrossControl = externalCrossControl;
        this.externalEngineId = externalEngineId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean getExternalCrossControl() {
        return this.externalCrossControl;
    }

    public int getExternalEngineId() {
        return this.externalEngineId;
    }

    public void setExternalCrossControl(boolean externalCrossControl) {
        this.externalCrossControl = externalCrossControl;
    }

    public void setExternalEngineId(int externalEngineId) {
        this.externalEngineId = externalEngineId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("externalCrossControl: ");
        sb.append(this.externalCrossControl);
        sb.append("\n");
        sb.append("externalEngineId: ");
        sb.append(this.externalEngineId);
        sb.append("\n");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Encodes true as 1 and false as 0, matching the readByte test in the Parcel constructor;
        // the reader must keep using readByte to stay aligned with this writeByte before
        // externalEngineId is read.
        parcel.writeByte((byte) (this.externalCrossControl ? 1 : 0));
        parcel.writeInt(this.externalEngineId);
    }
}
