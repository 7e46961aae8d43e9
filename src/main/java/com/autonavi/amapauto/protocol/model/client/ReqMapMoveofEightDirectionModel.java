/*
 * Request holding four ints, tagged with protocol ID 80048: directionX and directionY, each
 * annotated with the range 0 to 2, plus duration and minOffset. The four-argument constructor
 * fills all fields at once; otherwise the setters fill them one by one. On a Parcel the inherited
 * base fields come first, then directionX, directionY, duration and minOffset, and the Parcel
 * constructor reads them in exactly that sequence.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import unnamed.FieldConstraint;

@Keep
public class ReqMapMoveofEightDirectionModel extends ProtocolBaseModel {
    public static final Parcelable.Creator<ReqMapMoveofEightDirectionModel> CREATOR = new Parcelable.Creator<ReqMapMoveofEightDirectionModel>() {

        @Override // android.os.Parcelable.Creator
        public ReqMapMoveofEightDirectionModel createFromParcel(Parcel parcel) {
            return new ReqMapMoveofEightDirectionModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ReqMapMoveofEightDirectionModel[] newArray(int i) {
            return new ReqMapMoveofEightDirectionModel[i];
        }
    };
    /**
     * The annotation declares 0 to 2 as the allowed range, but the setter and the constructor
     * store any int without checking it.
     */
    @FieldConstraint(maxValue = 2, minValue = 0)
    public int directionX;
    @FieldConstraint(maxValue = 2, minValue = 0)
    public int directionY;
    /**
     * duration and minOffset carry no constraint annotation and default to 0.
     */
    public int duration;
    public int minOffset;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDirectionX() {
        return this.directionX;
    }

    public int getDirectionY() {
        return this.directionY;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getMinOffset() {
        return this.minOffset;
    }

    public void setDirectionX(int directionX) {
        this.directionX = directionX;
    }

    public void setDirectionY(int directionY) {
        this.directionY = directionY;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public ReqMapMoveofEightDirectionModel() {
        setProtocolID(80048);
    }

    /**
     * Sets the ID and all four fields in one step; the arguments are stored as given.
     */
    public ReqMapMoveofEightDirectionModel(int directionX, int directionY, int duration, int minOffset) {
        setProtocolID(80048);
        this.directionX = directionX;
        this.directionY = directionY;
        this.duration = duration;
        this.minOffset = minOffset;
    }

    public ReqMapMoveofEightDirectionModel(Parcel parcel) {
        super(parcel);
        // These four reads mirror the four writes in writeToParcel one for one. Inserting or
        // reordering a field in only one method shifts every later value.
        this.directionX = parcel.readInt();
        this.directionY = parcel.readInt();
        this.duration = parcel.readInt();
        this.minOffset = parcel.readInt();
    }

    @Override
    public String toString() {
        // With directionX 2, directionY 0, duration 500 and minOffset 10, this gives four labelled
        // lines ending in "minOffset: 10\n".
        return "directionX: " + this.directionX + "\ndirectionY: " + this.directionY + "\nduration: " + this.duration + "\nminOffset: " + this.minOffset + "\n";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.directionX);
        parcel.writeInt(this.directionY);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.minOffset);
    }
}
