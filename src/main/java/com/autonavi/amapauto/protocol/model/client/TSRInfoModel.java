/*
 * Holds a speed-limit sign reading for transfer through a Parcel: the main limit value, horizontal
 * and vertical distances, a sign type, a lane distance and a list of further limit values. The
 * no-argument constructor tags the model with protocol id 30413 and leaves every field at its
 * default, to be filled by setters. The Parcel constructor reads the base fields through
 * super(parcel), then the six fields in exactly the order writeToParcel writes them. Nothing here
 * is gated on a data version, so this layout is fixed.
 */
package com.autonavi.amapauto.protocol.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

import java.util.ArrayList;

import unnamed.FieldConstraint;

@Keep
public class TSRInfoModel extends ProtocolBaseModel {
    @FieldConstraint(isMustFill = true)
    public int speedLimitValue;
    @FieldConstraint(isMustFill = true)
    public int horizontalDistance;
    @FieldConstraint(isMustFill = true)
    public int verticalDistance;
    /**
     * Declared range is 0..6; neither the constructors nor the setter enforce it.
     */
    @FieldConstraint(minValue = 0, maxValue = 6)
    public int signType;
    public int laneDistance;
    /**
     * Null after the no-argument constructor until it is set. After reading from a parcel it
     * always holds a list object.
     */
    public ArrayList<Integer> otherSpeedLimitValues;

    public static final Parcelable.Creator<TSRInfoModel> CREATOR = new Parcelable.Creator<TSRInfoModel>() {
        @Override
        public TSRInfoModel createFromParcel(Parcel source) {
            return new TSRInfoModel(source);
        }

        @Override
        public TSRInfoModel[] newArray(int size) {
            return new TSRInfoModel[size];
        }
    };

    public TSRInfoModel(Parcel parcel) {
        super(parcel);
        speedLimitValue = parcel.readInt();
        horizontalDistance = parcel.readInt();
        verticalDistance = parcel.readInt();
        signType = parcel.readInt();
        laneDistance = parcel.readInt();
        // A new list is created first because readList adds elements to an existing list and does
        // not create one.
        otherSpeedLimitValues = new ArrayList<>();
        // Integer is a platform class, so its class loader is enough to unmarshal the boxed
        // values.
        parcel.readList(otherSpeedLimitValues, Integer.class.getClassLoader());
    }

    public TSRInfoModel() {
        this.setProtocolID(30413);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getHorizontalDistance() {
        return horizontalDistance;
    }

    public int getLaneDistance() {
        return laneDistance;
    }

    public ArrayList<Integer> getOtherSpeedLimitValues() {
        return otherSpeedLimitValues;
    }

    public int getSignType() {
        return signType;
    }

    public int getSpeedLimitValue() {
        return speedLimitValue;
    }

    public int getVerticalDistance() {
        return verticalDistance;
    }

    public void setHorizontalDistance(int horizontalDistance) {
        this.horizontalDistance = horizontalDistance;
    }

    public void setLaneDistance(int laneDistance) {
        this.laneDistance = laneDistance;
    }

    public void setOtherSpeedLimitValues(ArrayList<Integer> otherSpeedLimitValues) {
        this.otherSpeedLimitValues = otherSpeedLimitValues;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public void setSpeedLimitValue(int speedLimitValue) {
        this.speedLimitValue = speedLimitValue;
    }

    public void setVerticalDistance(int verticalDistance) {
        this.verticalDistance = verticalDistance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.speedLimitValue);
        dest.writeInt(this.horizontalDistance);
        dest.writeInt(this.verticalDistance);
        dest.writeInt(this.signType);
        dest.writeInt(this.laneDistance);
        // writeList stores each element with a type tag, so the reader must use readList to match
        // this format.
        dest.writeList(this.otherSpeedLimitValues);
    }
}
