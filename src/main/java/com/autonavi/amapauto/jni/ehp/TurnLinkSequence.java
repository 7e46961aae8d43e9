/*
 * Pairs a list of TopologyReference links that form a turn with a list of ConstraintSet
 * conditional prohibitions. Both lists are stored and returned by reference without copying.
 * Nothing here keeps their sizes equal or ties an element of one list to an element of the other.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.List;

public class TurnLinkSequence {

    /**
     * 转向的路段序列
     */
    public List<TopologyReference> turnLinkSequence;

    /**
     * 条件禁止
     */
    public List<ConstraintSet> conditionalProhibitions;

    public List<ConstraintSet> getConditionalProhibitions() {
        return conditionalProhibitions;
    }

    public List<TopologyReference> getTurnLinkSequence() {
        return turnLinkSequence;
    }

    public void setConditionalProhibitions(List<ConstraintSet> conditionalProhibitions) {
        this.conditionalProhibitions = conditionalProhibitions;
    }

    public void setTurnLinkSequence(List<TopologyReference> turnLinkSequence) {
        this.turnLinkSequence = turnLinkSequence;
    }

    /**
     * List toString prints each element through its own toString, in order, and a missing list
     * prints as "null".
     */
    @Override
    public String toString() {
        return "TurnLinkSequence{" +
                "turnLinkSequence=" + turnLinkSequence +
                ", conditionalProhibitions=" + conditionalProhibitions +
                '}';
    }
}
