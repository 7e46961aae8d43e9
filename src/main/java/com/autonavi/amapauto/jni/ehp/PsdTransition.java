/*
 * Holds one transition to a following road link: a TopologyReference for that link, two plain int
 * values named flags and curve, and a ConstraintSet of conditional prohibitions. Each is a public
 * field that also has a getter and a setter.
 */
package com.autonavi.amapauto.jni.ehp;

public class PsdTransition {

    /**
     * 下一条路段，和当前路段的关联信息
     */
    public TopologyReference nextLink;

    /**
     * Stored and returned unchanged, and no bit of it is tested here, so any meaning of its bits
     * depends on whoever sets it.
     */
    public int flags;

    public int curve;

    /**
     * 条件禁止
     */
    public ConstraintSet conditionalProhibition;

    public ConstraintSet getConditionalProhibition() {
        return conditionalProhibition;
    }

    public int getCurve() {
        return curve;
    }

    public int getFlags() {
        return flags;
    }

    public TopologyReference getNextLink() {
        return nextLink;
    }


    public void setConditionalProhibition(ConstraintSet conditionalProhibition) {
        this.conditionalProhibition = conditionalProhibition;
    }

    public void setCurve(int curve) {
        this.curve = curve;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setNextLink(TopologyReference nextLink) {
        this.nextLink = nextLink;
    }

    /**
     * Builds one line from all four fields; a null object field prints as "null" rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "PsdTransition{" +
                "nextLink=" + nextLink +
                ", flags=" + flags +
                ", curve=" + curve +
                ", conditionalProhibition=" + conditionalProhibition +
                '}';
    }
}
