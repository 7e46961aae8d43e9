/*
 * Collects one group of lanes together with their link mappings, connection-type and
 * special-lane-type ranges, lane markings, conditional prohibitions and speed limits. It also
 * holds an int laneGroupId, a long ndsLaneGroupId, flags and a quality class. Every member is a
 * public field with a plain getter and setter, so the object is filled and read field by field
 * with no validation. Like Lane, it keeps deprecated single-valued fields beside the list fields
 * that carry the same kinds of data, with nothing linking the two.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.List;

public class LaneGroup {
    /**
     * laneGroupId is an int, the same width as the laneGroupId held by LaneTopologyReference and
     * LaneRangeReference. ndsLaneGroupId is a separate long, and neither id is derived from the
     * other here.
     */
    public int laneGroupId;
    /**
     * Unlike Lane, this class prints its deprecated fields in toString. Logs therefore show both
     * the single-valued and the list forms, which can differ.
     */
    @Deprecated
    public Lane lane;
    @Deprecated
    public LinkMapping mappings;
    @Deprecated
    public LaneRange connectionTypes;
    @Deprecated
    public LaneRange specialLaneTypes;
    public List<Lane> laneList;
    public List<LinkMapping> linkMappingList;
    public List<LaneRange> connectionTypeList;
    public List<LaneRange> specialLaneTypeList;
    public int sourceQualityClass;
    public int flags;
    /**
     * Lane markings, conditional prohibitions and speed limits are kept as lists of UInt32Range
     * entries. This class reads none of their values and attaches no meaning to them.
     */
    public List<UInt32Range> laneMarking;
    public List<UInt32Range> conditionalProhibitions;
    public List<UInt32Range> speedLimits;
    public long ndsLaneGroupId;

    /**
     * Every list and object field is null and every number is 0 until assigned. Callers must check
     * the list getters for null before iterating.
     */
    public LaneGroup() {
    }

    public List<UInt32Range> getConditionalProhibitions() {
        return this.conditionalProhibitions;
    }

    public List<LaneRange> getConnectionTypeList() {
        return this.connectionTypeList;
    }

    public LaneRange getConnectionTypes() {
        return this.connectionTypes;
    }

    public int getFlags() {
        return this.flags;
    }

    public Lane getLane() {
        return this.lane;
    }

    public int getLaneGroupId() {
        return this.laneGroupId;
    }

    public List<Lane> getLaneList() {
        return this.laneList;
    }

    public List<UInt32Range> getLaneMarking() {
        return this.laneMarking;
    }

    public List<LinkMapping> getLinkMappingList() {
        return this.linkMappingList;
    }

    public LinkMapping getMappings() {
        return this.mappings;
    }

    public long getNdsLaneGroupId() {
        return this.ndsLaneGroupId;
    }

    public int getSourceQualityClass() {
        return this.sourceQualityClass;
    }

    public List<LaneRange> getSpecialLaneTypeList() {
        return this.specialLaneTypeList;
    }

    public LaneRange getSpecialLaneTypes() {
        return this.specialLaneTypes;
    }

    public List<UInt32Range> getSpeedLimits() {
        return this.speedLimits;
    }

    public void setConditionalProhibitions(List<UInt32Range> conditionalProhibitions) {
        this.conditionalProhibitions = conditionalProhibitions;
    }

    public void setConnectionTypeList(List<LaneRange> connectionTypeList) {
        this.connectionTypeList = connectionTypeList;
    }

    public void setConnectionTypes(LaneRange connectionTypes) {
        this.connectionTypes = connectionTypes;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setLane(Lane lane) {
        this.lane = lane;
    }

    public void setLaneGroupId(int laneGroupId) {
        this.laneGroupId = laneGroupId;
    }

    public void setLaneList(List<Lane> laneList) {
        this.laneList = laneList;
    }

    public void setLaneMarking(List<UInt32Range> laneMarking) {
        this.laneMarking = laneMarking;
    }

    public void setLinkMappingList(List<LinkMapping> linkMappingList) {
        this.linkMappingList = linkMappingList;
    }

    public void setMappings(LinkMapping mappings) {
        this.mappings = mappings;
    }

    public void setNdsLaneGroupId(long ndsLaneGroupId) {
        this.ndsLaneGroupId = ndsLaneGroupId;
    }

    public void setSourceQualityClass(int sourceQualityClass) {
        this.sourceQualityClass = sourceQualityClass;
    }

    public void setSpecialLaneTypeList(List<LaneRange> specialLaneTypeList) {
        this.specialLaneTypeList = specialLaneTypeList;
    }

    public void setSpecialLaneTypes(LaneRange specialLaneTypes) {
        this.specialLaneTypes = specialLaneTypes;
    }

    public void setSpeedLimits(List<UInt32Range> speedLimits) {
        this.speedLimits = speedLimits;
    }

    /**
     * Prints all fields, and the nested lists call Lane.toString and the other element toString
     * methods in turn. A group with many lanes and long centerlines can produce a very large
     * string.
     */
    public String toString() {
        return "LaneGroup{laneGroupId=" + this.laneGroupId + ", lane=" + this.lane + ", mappings=" + this.mappings + ", connectionTypes=" + this.connectionTypes + ", specialLaneTypes=" + this.specialLaneTypes + ", laneList=" + this.laneList + ", linkMappingList=" + this.linkMappingList + ", connectionTypeList=" + this.connectionTypeList + ", specialLaneTypeList=" + this.specialLaneTypeList + ", sourceQualityClass=" + this.sourceQualityClass + ", flags=" + this.flags + ", laneMarking=" + this.laneMarking + ", conditionalProhibitions=" + this.conditionalProhibitions + ", speedLimits=" + this.speedLimits + ", ndsLaneGroupId=" + this.ndsLaneGroupId + '}';
    }
}
