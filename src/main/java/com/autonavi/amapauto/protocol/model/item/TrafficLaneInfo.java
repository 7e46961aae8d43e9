/*
 * Describes one traffic lane for transfer over a Parcel, with a layout that depends on
 * getDataVersion() inherited from ProtocolBaseModel. The Parcel constructor and writeToParcel test
 * the same thresholds in the same order. A reader and a writer that agree on the data version
 * therefore consume exactly the bytes written. A new field belongs in a new gated block at the end
 * of both methods, because inserting it into an existing block would change the layout for that
 * lower version.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * Lane info whose parcel layout grows with the data version. A fixed head of laneVersion,
 * laneCount and laneIndex is followed by up to five gated blocks.
 */
public class TrafficLaneInfo extends ProtocolBaseModel {
    public static final Parcelable.Creator<TrafficLaneInfo> CREATOR = new Parcelable.Creator<TrafficLaneInfo>() {
        @Override
        public TrafficLaneInfo createFromParcel(Parcel parcel) {
            return new TrafficLaneInfo(parcel);
        }

        @Override
        public TrafficLaneInfo[] newArray(int size) {
            return new TrafficLaneInfo[size];
        }
    };
    public int laneAttr;
    public int laneCount;
    public int laneFlag;
    public int laneIndex;
    /**
     * This default only survives the no-argument constructor. The Parcel constructor replaces it
     * with whatever string was written, which comes back as null if null was written.
     */
    public String laneVersion = "1.0";
    public int laneWidth;
    public boolean selected;
    /** Lane guidance of one lane as the engine reports it (DriveWayItemData). */
    public int number;
    public int laneBackIcon;
    /** 0: no speed change, 1: accelerating lane, 2: decelerating lane. */
    public int extFlag;
    public boolean trafficLaneAdvised;
    public int trafficLaneExtendedNew;
    public int trafficLaneType;

    public TrafficLaneInfo() {
    }

    /**
     * Worked case: with data version 2 this reads laneVersion, laneCount, laneIndex, laneAttr and
     * the selected byte. It leaves laneWidth, laneFlag and all version-5 fields at 0 or false.
     */
    public TrafficLaneInfo(Parcel parcel) {
        super(parcel);
        this.laneVersion = parcel.readString();
        this.laneCount = parcel.readInt();
        this.laneIndex = parcel.readInt();
        // later fields only exist from the matching data version on
        if (getDataVersion() >= 1) {
            this.laneAttr = parcel.readInt();
        }
        if (getDataVersion() >= 2) {
            // Booleans travel as one byte each, and any nonzero byte reads as true.
            this.selected = parcel.readByte() != 0;
        }
        if (getDataVersion() >= 3) {
            this.laneWidth = parcel.readInt();
        }
        if (getDataVersion() >= 4) {
            this.laneFlag = parcel.readInt();
        }
        // This block reads six values in a fixed order: three ints, one boolean byte, then two
        // more ints. writeToParcel writes them in the same order.
        if (getDataVersion() >= 5) {
            this.number = parcel.readInt();
            this.laneBackIcon = parcel.readInt();
            this.extFlag = parcel.readInt();
            this.trafficLaneAdvised = parcel.readByte() != 0;
            this.trafficLaneExtendedNew = parcel.readInt();
            this.trafficLaneType = parcel.readInt();
        }
    }

    public void setLaneVersion(String laneVersion) {
        this.laneVersion = laneVersion;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLaneAttr(int laneAttr) {
        this.laneAttr = laneAttr;
    }

    public void setLaneWidth(int laneWidth) {
        this.laneWidth = laneWidth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setLaneIndex(int laneIndex) {
        this.laneIndex = laneIndex;
    }

    public void setLaneCount(int laneCount) {
        this.laneCount = laneCount;
    }

    public void setLaneFlag(int laneFlag) {
        this.laneFlag = laneFlag;
    }

    /**
     * Returns 5, the highest data version tested by the gates in the Parcel constructor and
     * writeToParcel.
     */
    @Override
    public int getModelVersion() {
        return 5;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public int getLaneAttr() {
        return this.laneAttr;
    }

    public int getLaneWidth() {
        return this.laneWidth;
    }

    public int getLaneIndex() {
        return this.laneIndex;
    }

    public int getLaneCount() {
        return this.laneCount;
    }

    public int getLaneFlag() {
        return this.laneFlag;
    }

    public String getLaneVersion() {
        return this.laneVersion;
    }

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getLaneBackIcon() {
        return this.laneBackIcon;
    }

    public void setLaneBackIcon(int laneBackIcon) {
        this.laneBackIcon = laneBackIcon;
    }

    public int getExtFlag() {
        return this.extFlag;
    }

    public void setExtFlag(int extFlag) {
        this.extFlag = extFlag;
    }

    public boolean getTrafficLaneAdvised() {
        return this.trafficLaneAdvised;
    }

    public void setTrafficLaneAdvised(boolean trafficLaneAdvised) {
        this.trafficLaneAdvised = trafficLaneAdvised;
    }

    public int getTrafficLaneExtendedNew() {
        return this.trafficLaneExtendedNew;
    }

    public void setTrafficLaneExtendedNew(int trafficLaneExtendedNew) {
        this.trafficLaneExtendedNew = trafficLaneExtendedNew;
    }

    public int getTrafficLaneType() {
        return this.trafficLaneType;
    }

    public void setTrafficLaneType(int trafficLaneType) {
        this.trafficLaneType = trafficLaneType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the base part first, then the fixed head, then each block whose gate passes.
        // These gates must stay identical to the constructor's, or a reader will load bytes into
        // the wrong fields.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.laneVersion);
        parcel.writeInt(this.laneCount);
        parcel.writeInt(this.laneIndex);
        if (getDataVersion() >= 1) {
            parcel.writeInt(this.laneAttr);
        }
        if (getDataVersion() >= 2) {
            parcel.writeByte(this.selected ? (byte) 1 : 0);
        }
        if (getDataVersion() >= 3) {
            parcel.writeInt(this.laneWidth);
        }
        if (getDataVersion() >= 4) {
            parcel.writeInt(this.laneFlag);
        }
        if (getDataVersion() >= 5) {
            parcel.writeInt(this.number);
            parcel.writeInt(this.laneBackIcon);
            parcel.writeInt(this.extFlag);
            parcel.writeByte(this.trafficLaneAdvised ? (byte) 1 : 0);
            parcel.writeInt(this.trafficLaneExtendedNew);
            parcel.writeInt(this.trafficLaneType);
        }
    }
}
