/*
 * Parcelable request that bundles four int settings for an external screen: engine id, map level,
 * map mode and map position. Both constructors that create a new value stamp it with protocol id
 * 80110. Callers fill it either all at once through the four-argument constructor or one field at
 * a time through the setters. writeToParcel emits the base data and then the four ints in
 * declaration order, and the Parcel constructor reads them back in the same order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqExternalScreenActionModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqExternalScreenActionModel> CREATOR = new Parcelable.Creator<ReqExternalScreenActionModel>() {
        @Override
        public ReqExternalScreenActionModel createFromParcel(Parcel parcel) {
            return new ReqExternalScreenActionModel(parcel);
        }

        @Override
        public ReqExternalScreenActionModel[] newArray(int i) {
            return new ReqExternalScreenActionModel[i];
        }
    };
    /**
     * All four are plain ints with no range checks here; any field left unset stays 0.
     */
    public int externalEngineId;
    public int externalMapLevel;
    public int externalMapMode;
    public int externalMapPosition;

    public ReqExternalScreenActionModel() {
        setProtocolID(80110);
    }

    /**
     * The arguments come in the same order as the parcel layout, so each value sits where
     * writeToParcel will put it.
     */
    public ReqExternalScreenActionModel(int externalEngineId, int externalMapLevel, int externalMapMode, int externalMapPosition) {
        setProtocolID(80110);
        this.externalEngineId = externalEngineId;
        this.externalMapLevel = externalMapLevel;
        this.externalMapMode = externalMapMode;
        this.externalMapPosition = externalMapPosition;
    }

    /**
     * All four values are ints, so a change in read order would not fail; each field would just
     * receive its neighbour's value. Example: if 1, 12, 0, 2 were written and then read with level
     * and mode swapped, level would become 0 and mode 12.
     */
    public ReqExternalScreenActionModel(Parcel parcel) {
        super(parcel);
        this.externalEngineId = parcel.readInt();
        this.externalMapLevel = parcel.readInt();
        this.externalMapMode = parcel.readInt();
        this.externalMapPosition = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getExternalEngineId() {
        return this.externalEngineId;
    }

    public int getExternalMapLevel() {
        return this.externalMapLevel;
    }

    public int getExternalMapMode() {
        return this.externalMapMode;
    }

    public int getExternalMapPosition() {
        return this.externalMapPosition;
    }

    public void setExternalEngineId(int externalEngineId) {
        this.externalEngineId = externalEngineId;
    }

    public void setExternalMapLevel(int externalMapLevel) {
        this.externalMapLevel = externalMapLevel;
    }

    public void setExternalMapMode(int externalMapMode) {
        this.externalMapMode = externalMapMode;
    }

    public void setExternalMapPosition(int externalMapPosition) {
        this.externalMapPosition = externalMapPosition;
    }

    @Override
    public String toString() {
        // Example: 1, 12, 0 and 2 give four "name: value" lines, each ending in a newline,
        // starting with "externalEngineId: 1".
        return "externalEngineId: " + this.externalEngineId + "\nexternalMapLevel: " + this.externalMapLevel + "\nexternalMapMode: " + this.externalMapMode + "\nexternalMapPosition: " + this.externalMapPosition + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.externalEngineId);
        parcel.writeInt(this.externalMapLevel);
        parcel.writeInt(this.externalMapMode);
        parcel.writeInt(this.externalMapPosition);
    }
}
