/*
 * Pairs a power-demand value with a cost value as two public floats with plain getters and
 * setters; PowerInfoData keeps a list of these objects.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class PowertrainLoss {
    public float costValue;
    public float powerdemand;

    public float getCostValue() {
        return this.costValue;
    }

    public float getPowerdemand() {
        return this.powerdemand;
    }

    public void setCostValue(float costValue) {
        this.costValue = costValue;
    }

    public void setPowerdemand(float powerdemand) {
        this.powerdemand = powerdemand;
    }

    @Override
    public String toString() {
        return "PowertrainLoss{powerdemand=" + this.powerdemand + ", costValue=" + this.costValue + '}';
    }
}
