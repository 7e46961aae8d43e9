/*
 * Parcelable pair of a link id and a long link value, written and read as an int followed by a
 * long.
 */
package com.autonavi.amapauto.location.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LocLinkReference implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a parcel through the parcel constructor
     * and to make typed arrays of a given size.
     */
    public static final Parcelable.Creator<LocLinkReference> CREATOR = new Parcelable.Creator<LocLinkReference>() { // from class: com.autonavi.amapauto.location.model.LocLinkReference.1
        @Override // android.os.Parcelable.Creator
        public LocLinkReference createFromParcel(Parcel parcel) {
            return new LocLinkReference(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public LocLinkReference[] newArray(int size) {
            return new LocLinkReference[size];
        }
    };
    public int linkId;
    public long ndsLink;

    public LocLinkReference() {
    }

    public int getLinkId() {
        return this.linkId;
    }

    public long getNdsLink() {
        return this.ndsLink;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void setNdsLink(long ndsLink) {
        this.ndsLink = ndsLink;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.linkId);
        parcel.writeLong(this.ndsLink);
    }

    public LocLinkReference(Parcel parcel) {
        this.linkId = parcel.readInt();
        this.ndsLink = parcel.readLong();
    }
}
