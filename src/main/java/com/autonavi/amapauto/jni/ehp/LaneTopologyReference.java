/*
 * Names a lane group by an int id and its lanes by a single long, the form Lane uses for its
 * source and destination references. Both fields start at 0 and are plain public state with
 * getters, setters and toString.
 */
package com.autonavi.amapauto.jni.ehp;

public class LaneTopologyReference {
    public int laneGroupId;
    public long lanes;

    public LaneTopologyReference() {
    }

    public int getLaneGroupId() {
        return this.laneGroupId;
    }

    public long getLanes() {
        return this.lanes;
    }

    public void setLaneGroupId(int laneGroupId) {
        this.laneGroupId = laneGroupId;
    }

    public void setLanes(long lanes) {
        this.lanes = lanes;
    }

    public String toString() {
        return "LaneTopologyReference{laneGroupId=" + this.laneGroupId + ", lanes=" + this.lanes + '}';
    }
}
