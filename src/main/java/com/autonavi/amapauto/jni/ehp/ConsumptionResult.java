/*
 * Holds the output of a consumption or range calculation: ranges in km and normalized residual
 * energy, each computed with and without comfort consumption, plus two trigger or state codes and
 * a recalculation timestamp. All fields are public primitives with plain accessors, so no field is
 * ever null. The only method with behavior is toString, which formats every field into one line
 * for logging.
 */
package com.autonavi.amapauto.jni.ehp;

public class ConsumptionResult {
    /**
     * This field is a long and is copied as is. Nothing here converts or checks its time unit.
     */
    public long lastEventBasedRecalculationTimeStamp;

    /**
     * The "with" and "without" comfort ranges are separate values. The class does not keep either
     * one at or below the other.
     */
    public float rangeWithComfortConsumptionInKm;

    public float rangeWithoutComfortConsumptionInKm;

    /**
     * Nothing here enforces a range on the normalized values, and each setter stores any float,
     * including NaN.
     */
    public float residualEnergyWithComfortConsumptionNormalized;

    public float residualEnergyWithoutComfortConsumptionNormalized;

    /**
     * routeBasedConsumptionTrigger and routeGuidanceState are raw int codes. This class gives no
     * meaning to any value, and 0 is also the value an unset field reads as.
     */
    public int routeBasedConsumptionTrigger;
    public int routeGuidanceState;

    public long getLastEventBasedRecalculationTimeStamp() {
        return lastEventBasedRecalculationTimeStamp;
    }

    public float getRangeWithComfortConsumptionInKm() {
        return rangeWithComfortConsumptionInKm;
    }

    public float getRangeWithoutComfortConsumptionInKm() {
        return rangeWithoutComfortConsumptionInKm;
    }

    public float getResidualEnergyWithComfortConsumptionNormalized() {
        return residualEnergyWithComfortConsumptionNormalized;
    }

    public float getResidualEnergyWithoutComfortConsumptionNormalized() {
        return residualEnergyWithoutComfortConsumptionNormalized;
    }

    public int getRouteBasedConsumptionTrigger() {
        return routeBasedConsumptionTrigger;
    }

    public int getRouteGuidanceState() {
        return routeGuidanceState;
    }

    public void setLastEventBasedRecalculationTimeStamp(long lastEventBasedRecalculationTimeStamp) {
        this.lastEventBasedRecalculationTimeStamp = lastEventBasedRecalculationTimeStamp;
    }

    public void setRangeWithComfortConsumptionInKm(float rangeWithComfortConsumptionInKm) {
        this.rangeWithComfortConsumptionInKm = rangeWithComfortConsumptionInKm;
    }

    public void setRangeWithoutComfortConsumptionInKm(float rangeWithoutComfortConsumptionInKm) {
        this.rangeWithoutComfortConsumptionInKm = rangeWithoutComfortConsumptionInKm;
    }

    public void setResidualEnergyWithComfortConsumptionNormalized(float residualEnergyWithComfortConsumptionNormalized) {
        this.residualEnergyWithComfortConsumptionNormalized = residualEnergyWithComfortConsumptionNormalized;
    }

    public void setResidualEnergyWithoutComfortConsumptionNormalized(float residualEnergyWithoutComfortConsumptionNormalized) {
        this.residualEnergyWithoutComfortConsumptionNormalized = residualEnergyWithoutComfortConsumptionNormalized;
    }

    public void setRouteBasedConsumptionTrigger(int routeBasedConsumptionTrigger) {
        this.routeBasedConsumptionTrigger = routeBasedConsumptionTrigger;
    }

    public void setRouteGuidanceState(int routeGuidanceState) {
        this.routeGuidanceState = routeGuidanceState;
    }

    /**
     * The output starts with the two int codes and then lists the remaining fields, so its order
     * differs from the declaration order. Floats use Java's default string form, so 12.5 prints as
     * 12.5 and NaN prints as NaN.
     */
    @Override
    public String toString() {
        return "ConsumptionResult{" +
                "routeBasedConsumptionTrigger=" + routeBasedConsumptionTrigger +
                ", routeGuidanceState=" + routeGuidanceState +
                ", lastEventBasedRecalculationTimeStamp=" + lastEventBasedRecalculationTimeStamp +
                ", rangeWithComfortConsumptionInKm=" + rangeWithComfortConsumptionInKm +
                ", rangeWithoutComfortConsumptionInKm=" + rangeWithoutComfortConsumptionInKm +
                ", residualEnergyWithComfortConsumptionNormalized=" + residualEnergyWithComfortConsumptionNormalized +
                ", residualEnergyWithoutComfortConsumptionNormalized=" + residualEnergyWithoutComfortConsumptionNormalized +
                '}';
    }
}
