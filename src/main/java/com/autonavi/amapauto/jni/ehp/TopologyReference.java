/*
 * Identifies a road link by three int ids: bidirectional, positive direction and negative
 * direction. They are public fields with plain getters and setters. PsdTransition uses this type
 * to name its next link, and TurnLinkSequence uses it for each link of a turn.
 */
package com.autonavi.amapauto.jni.ehp;

public class TopologyReference {

    /**
     * 双向路段id
     */
    public int linkIdBid;

    /**
     * 正向路段id
     */
    public int linkIdPos;

    /**
     * 反向路段id
     */
    public int linkIdNeg;


    public int getLinkIdBid() {
        return linkIdBid;
    }

    public int getLinkIdNeg() {
        return linkIdNeg;
    }

    public int getLinkIdPos() {
        return linkIdPos;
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

    /**
     * Prints ids in declaration order: bid, pos, neg.
     */
    @Override
    public String toString() {
        return "TopologyReference{" +
                "linkIdBid=" + linkIdBid +
                ", linkIdPos=" + linkIdPos +
                ", linkIdNeg=" + linkIdNeg +
                '}';
    }
}
