/*
 * Pairs a LaneRangeReference with a LaneLinkRangeReference in two public, independently settable
 * fields, and nothing here checks that the two agree.
 */
package com.autonavi.amapauto.jni.ehp;

public class LinkMapping {
    public LaneRangeReference laneRange;
    public LaneLinkRangeReference linkRange;

    public LinkMapping() {
    }

    public LaneRangeReference getLaneRange() {
        return this.laneRange;
    }

    public LaneLinkRangeReference getLinkRange() {
        return this.linkRange;
    }

    public void setLaneRange(LaneRangeReference laneRange) {
        this.laneRange = laneRange;
    }

    public void setLinkRange(LaneLinkRangeReference linkRange) {
        this.linkRange = linkRange;
    }

    @Override
    public String toString() {
        // Each reference prints through its own toString, or as null when unset.
        return "LinkMapping{laneRange=" + this.laneRange + ", linkRange=" + this.linkRange + '}';
    }
}
