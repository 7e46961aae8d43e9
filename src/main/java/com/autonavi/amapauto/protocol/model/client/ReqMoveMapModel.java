/*
 * Request carrying an integer offset pair, offsetX and offsetY, tagged with protocol ID 80090.
 * Either the two-argument constructor or the setters fill the pair. On a Parcel the inherited base
 * fields come first, then offsetX and offsetY, which the Parcel constructor reads back in the same
 * order.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class ReqMoveMapModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqMoveMapModel> CREATOR = new Parcelable.Creator<ReqMoveMapModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqMoveMapModel createFromParcel(Parcel parcel) {
            return new ReqMoveMapModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqMoveMapModel[] newArray(int i) {
            return new ReqMoveMapModel[i];
        }
    };
    /**
     * Signed ints with no range check, so negative offsets pass through unchanged; both default to
     * 0.
     */
    public int offsetX;
    public int offsetY;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public ReqMoveMapModel() {
        setProtocolID(80090);
    }

    public ReqMoveMapModel(int offsetX, int offsetY) {
        setProtocolID(80090);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public ReqMoveMapModel(Parcel parcel) {
        super(parcel);
        // X is read before Y because writeToParcel writes X first; swapping either side would
        // exchange the two values on the receiver.
        this.offsetX = parcel.readInt();
        this.offsetY = parcel.readInt();
    }

    @Override
    public String toString() {
        // Offsets of 30 and -15 render as "offsetX: 30\noffsetY: -15\n".
        return "offsetX: " + this.offsetX + "\noffsetY: " + this.offsetY + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.offsetX);
        parcel.writeInt(this.offsetY);
    }
}
