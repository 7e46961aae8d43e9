/*
 * Parcelable map-matching candidate: a position, a link reference, a probability, a direction flag
 * and a distance along the link. Only probability, direction and length are written to the parcel,
 * in that order. A copy read back from a parcel has linkReference and position left null.
 */
package com.autonavi.amapauto.location.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.common.Coord3DDouble;

public class LocMapMatchedCandidate implements Parcelable {
    /**
     * Rebuilds candidates through the parcel constructor; newArray only allocates an array of the
     * requested size.
     */
    public static final Parcelable.Creator<LocMapMatchedCandidate> CREATOR = new Parcelable.Creator<LocMapMatchedCandidate>() { // from class: com.autonavi.amapauto.location.model.LocMapMatchedCandidate.1
        @Override // android.os.Parcelable.Creator
        public LocMapMatchedCandidate createFromParcel(Parcel parcel) {
            return new LocMapMatchedCandidate(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public LocMapMatchedCandidate[] newArray(int size) {
            return new LocMapMatchedCandidate[size];
        }
    };
    public int lengthAlongLink;
    public LocLinkReference linkReference;
    public Coord3DDouble position;
    public float probability;
    public boolean positiveLinkDirection;

    public LocMapMatchedCandidate() {
    }

    public int getLengthAlongLink() {
        return this.lengthAlongLink;
    }

    public LocLinkReference getLinkReference() {
        return this.linkReference;
    }

    public Coord3DDouble getPosition() {
        return this.position;
    }

    public float getProbability() {
        return this.probability;
    }

    public boolean isPositiveLinkDirection() {
        return this.positiveLinkDirection;
    }

    public void setLengthAlongLink(int lengthAlongLink) {
        this.lengthAlongLink = lengthAlongLink;
    }

    public void setLinkReference(LocLinkReference linkReference) {
        this.linkReference = linkReference;
    }

    public void setPosition(Coord3DDouble position) {
        this.position = position;
    }

    public void setPositiveLinkDirection(boolean positiveLinkDirection) {
        this.positiveLinkDirection = positiveLinkDirection;
    }

    public void setProbability(float probability) {
        this.probability = probability;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is float, byte, int, and the parcel constructor reads the same order. Adding a
        // field means changing both in step, because a Parcel stores no field names.
        parcel.writeFloat(this.probability);
        // The boolean is stored as a byte: true as 1 and false as 0.
        parcel.writeByte(this.positiveLinkDirection ? (byte) 1 : 0);
        parcel.writeInt(this.lengthAlongLink);
    }

    public LocMapMatchedCandidate(Parcel parcel) {
        this.probability = parcel.readFloat();
        // Any nonzero byte reads back as true, so 1 gives true and 0 gives false.
        this.positiveLinkDirection = parcel.readByte() != 0;
        this.lengthAlongLink = parcel.readInt();
    }
}
