/*
 * Holds a power demand and cost value pair on top of the shared protocol base fields, and carries
 * them across a Parcel. writeToParcel and the Parcel constructor must keep the same order: base
 * fields first, then powerDemand, then costValue. CREATOR hands the Parcel to that constructor.
 */
package com.autonavi.amapauto.protocol.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

@Keep
public class PowertrainLossInfo extends ProtocolBaseModel {
    /**
     * Both fields are public and also reachable through accessors. The accessors for powerDemand
     * are spelled Powerdemand, and the JSON parser uses that spelling.
     */
    public float costValue;
    public float powerDemand;

    /**
     * Takes powerDemand first and costValue second, while toString and the Parcel also use that
     * order. The JSON parser passes 0 and 0 here to get defaults.
     */
    public PowertrainLossInfo(float powerDemand, float costValue) {
        this.powerDemand = powerDemand;
        this.costValue = costValue;
    }

    public static Parcelable.Creator<PowertrainLossInfo> getCREATOR() {
        return CREATOR;
    }

    public float getCostValue() {
        return this.costValue;
    }

    public float getPowerdemand() {
        return this.powerDemand;
    }

    public void setCostValue(float costValue) {
        this.costValue = costValue;
    }

    public void setPowerdemand(float powerdemand) {
        this.powerDemand = powerdemand;
    }

    @Override
    public String toString() {
        return "PowertrainLoss{powerDemand=" + this.powerDemand + ", costValue=" + this.costValue + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The base class writes its fields first. Reordering the two writeFloat calls without
        // changing the reads would swap the values on the receiving side.
        super.writeToParcel(parcel, i);
        parcel.writeFloat(this.powerDemand);
        parcel.writeFloat(this.costValue);
    }

    /**
     * Reads in the order writeToParcel writes: base fields through super, then powerDemand, then
     * costValue.
     */
    public PowertrainLossInfo(Parcel in) {
        super(in);
        this.powerDemand = in.readFloat();
        this.costValue = in.readFloat();
    }

    /**
     * Parcelable looks up this static CREATOR, and getCREATOR returns it.
     */
    public static final Parcelable.Creator<PowertrainLossInfo> CREATOR = new Parcelable.Creator<PowertrainLossInfo>() {
        @Override
        public PowertrainLossInfo createFromParcel(Parcel parcel) {
            return new PowertrainLossInfo(parcel);
        }

        @Override
        public PowertrainLossInfo[] newArray(int size) {
            return new PowertrainLossInfo[size];
        }
    };
}
