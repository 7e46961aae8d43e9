/*
 * Describes one lane as plain data: a type code, a width and a length, a centerline polyline, an
 * int of flags and a quality class. It also holds curb and middle boundaries and links to source
 * and destination lanes. Each of those four relations exists twice: as a deprecated single-valued
 * field and as a list field. The two forms are independent fields, and nothing here copies one
 * into the other, so a reader must know which form the producer filled.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.List;

public class Lane {
    public int laneType;
    /**
     * The deprecated single-valued fields keep working getters and setters, but toString leaves
     * them out. A lane whose relations sit only in these fields will show none of them in its
     * printed form.
     */
    @Deprecated
    public Boundary curbBoundaries;
    /**
     * The list forms are the ones toString prints. Any of them may be null or empty, and the class
     * does not tell the two cases apart.
     */
    public List<Boundary> curbBoundarieList;
    @Deprecated
    public Boundary middleBoundaries;
    public List<Boundary> middleBoundarieList;
    @Deprecated
    public LaneTopologyReference sourceLanes;
    public List<LaneTopologyReference> sourceLaneList;
    @Deprecated
    public LaneTopologyReference destinationLanes;
    public List<LaneTopologyReference> destinationLaneList;
    /**
     * widthCm and lengthCm are plain ints with no range check. If they hold centimetres as named,
     * the largest value, 2,147,483,647, is about 21,475 km, and negative values are accepted as
     * they are.
     */
    public int widthCm;
    public int lengthCm;
    public Wgs84Polyline centerline;
    public int flags;
    public int sourceQualityClass;

    /**
     * Leaves every reference field null and every int field 0, so each list getter and
     * getCenterline returns null until a setter or direct field write supplies a value.
     */
    public Lane() {
    }

    public Wgs84Polyline getCenterline() {
        return this.centerline;
    }

    public List<Boundary> getCurbBoundarieList() {
        return this.curbBoundarieList;
    }

    public Boundary getCurbBoundaries() {
        return this.curbBoundaries;
    }

    public List<LaneTopologyReference> getDestinationLaneList() {
        return this.destinationLaneList;
    }

    public LaneTopologyReference getDestinationLanes() {
        return this.destinationLanes;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getLaneType() {
        return this.laneType;
    }

    public int getLengthCm() {
        return this.lengthCm;
    }

    public List<Boundary> getMiddleBoundarieList() {
        return this.middleBoundarieList;
    }

    public Boundary getMiddleBoundaries() {
        return this.middleBoundaries;
    }

    public List<LaneTopologyReference> getSourceLaneList() {
        return this.sourceLaneList;
    }

    public LaneTopologyReference getSourceLanes() {
        return this.sourceLanes;
    }

    public int getSourceQualityClass() {
        return this.sourceQualityClass;
    }

    public int getWidthCm() {
        return this.widthCm;
    }

    public void setCenterline(Wgs84Polyline centerline) {
        this.centerline = centerline;
    }

    public void setCurbBoundarieList(List<Boundary> curbBoundarieList) {
        this.curbBoundarieList = curbBoundarieList;
    }

    public void setCurbBoundaries(Boundary curbBoundaries) {
        this.curbBoundaries = curbBoundaries;
    }

    public void setDestinationLaneList(List<LaneTopologyReference> destinationLaneList) {
        this.destinationLaneList = destinationLaneList;
    }

    public void setDestinationLanes(LaneTopologyReference destinationLanes) {
        this.destinationLanes = destinationLanes;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setLaneType(int laneType) {
        this.laneType = laneType;
    }

    public void setLengthCm(int lengthCm) {
        this.lengthCm = lengthCm;
    }

    public void setMiddleBoundarieList(List<Boundary> middleBoundarieList) {
        this.middleBoundarieList = middleBoundarieList;
    }

    public void setMiddleBoundaries(Boundary middleBoundaries) {
        this.middleBoundaries = middleBoundaries;
    }

    public void setSourceLaneList(List<LaneTopologyReference> sourceLaneList) {
        this.sourceLaneList = sourceLaneList;
    }

    public void setSourceLanes(LaneTopologyReference sourceLanes) {
        this.sourceLanes = sourceLanes;
    }

    public void setSourceQualityClass(int sourceQualityClass) {
        this.sourceQualityClass = sourceQualityClass;
    }

    public void setWidthCm(int widthCm) {
        this.widthCm = widthCm;
    }

    /**
     * The lists and the centerline are printed through their own toString, and an unset one prints
     * as "null". A lane with a long centerline or many boundaries can therefore produce a very
     * long string.
     */
    public String toString() {
        return "Lane{laneType=" + this.laneType + ", curbBoundarieList=" + this.curbBoundarieList + ", middleBoundarieList=" + this.middleBoundarieList + ", sourceLaneList=" + this.sourceLaneList + ", destinationLaneList=" + this.destinationLaneList + ", widthCm=" + this.widthCm + ", lengthCm=" + this.lengthCm + ", centerline=" + this.centerline + ", flags=" + this.flags + ", sourceQualityClass=" + this.sourceQualityClass + '}';
    }
}
