/*
 * Pairs two int link numbers for the positive and the negative direction of a segment. They are
 * exposed as public fields and through plain getters and setters, with a toString that prints
 * both.
 */
package com.autonavi.amapauto.jni.ehp;

public class StableTopologyReference {

    /**
     * 该段关联的正向link编号
     */
    public int stableLinkIdPos;

    /**
     * 该段关联的反向link编号
     */
    public int stableLinkIdNeg;

    public int getStableLinkIdNeg() {
        return stableLinkIdNeg;
    }

    public int getStableLinkIdPos() {
        return stableLinkIdPos;
    }

    public void setStableLinkIdNeg(int stableLinkIdNeg) {
        this.stableLinkIdNeg = stableLinkIdNeg;
    }

    public void setStableLinkIdPos(int stableLinkIdPos) {
        this.stableLinkIdPos = stableLinkIdPos;
    }

    /**
     * Prints pos before neg, following declaration order rather than getter order.
     */
    @Override
    public String toString() {
        return "StableTopologyReference{" +
                "stableLinkIdPos=" + stableLinkIdPos +
                ", stableLinkIdNeg=" + stableLinkIdNeg +
                '}';
    }
}
