/*
 * Holds seven ints: three link ids named Bid, Pos and Neg, one offset, one length, and lane values
 * for Pos and Neg. They are plain public fields with getters, setters and toString. Unlike
 * LaneRange and LaneRangeReference, this class stores its offset and length only as single ints,
 * with no array form.
 */
package com.autonavi.amapauto.jni.ehp;

public class LaneLinkRangeReference {
    public int linkIdBid;
    public int linkIdPos;
    public int linkIdNeg;
    /**
     * offsetsCm and lengthsCm are plural in name but hold one int each, so one object describes
     * only one offset and length pair.
     */
    public int offsetsCm;
    public int lengthsCm;
    public int lanesPos;
    public int lanesNeg;

    /**
     * All seven fields stay 0 until set, so 0 cannot be told apart from "not assigned".
     */
    public LaneLinkRangeReference() {
    }

    public int getLanesNeg() {
        return this.lanesNeg;
    }

    public int getLanesPos() {
        return this.lanesPos;
    }

    public int getLengthsCm() {
        return this.lengthsCm;
    }

    public int getLinkIdBid() {
        return this.linkIdBid;
    }

    public int getLinkIdNeg() {
        return this.linkIdNeg;
    }

    public int getLinkIdPos() {
        return this.linkIdPos;
    }

    public int getOffsetsCm() {
        return this.offsetsCm;
    }

    public void setLanesNeg(int lanesNeg) {
        this.lanesNeg = lanesNeg;
    }

    public void setLanesPos(int lanesPos) {
        this.lanesPos = lanesPos;
    }

    public void setLengthsCm(int lengthsCm) {
        this.lengthsCm = lengthsCm;
    }

    public void setLinkIdBid(int linkIdBid) {
        this.linkIdBid = linkIdBid;
    }

    public void setLinkIdNeg(int linkIdNeg) {
        this.linkIdNeg = linkIdNeg;
    }

    public void setLinkIdPos(int linkIdPos) {
        this.linkIdPos = linkIdPos;
    }

    public void setOffsetsCm(int offsetsCm) {
        this.offsetsCm = offsetsCm;
    }

    public String toString() {
        return "LaneLinkRangeReference{linkIdBid=" + this.linkIdBid + ", linkIdPos=" + this.linkIdPos + ", linkIdNeg=" + this.linkIdNeg + ", offsetsCm=" + this.offsetsCm + ", lengthsCm=" + this.lengthsCm + ", lanesPos=" + this.lanesPos + ", lanesNeg=" + this.lanesNeg + '}';
    }
}
