/*
 * Describes one link as mutable state: int identifiers and classes, a long ndsLinkId, three
 * LinkAttributes sets (Bid, Pos, Neg), single and list transitions for the Pos and Neg sides, a
 * Wgs84Polyline, a float slope profile, three separation profiles, a StableTopologyReference and a
 * curves profile. Each field is public and mirrored by a getter and setter. setPsdField overwrites
 * all of them in one positional call. References are stored and returned without copying or
 * validation. toString nests the toString of each attribute set, transition and profile, so one
 * link can print a long string.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.List;

public class PsdLink {
    /**
     * The three LinkAttributes fields are independent slots; nothing prevents the same instance
     * from being stored in more than one, in which case a change through one slot shows in the
     * others.
     */
    public LinkAttributes attributesBid;
    public LinkAttributes attributesNeg;
    public LinkAttributes attributesPos;
    public PsdUint32Profile curves;
    public int functionalRoadClass;
    /**
     * lengthCm is a bare int; this class never compares it with the polyline or with the lengths
     * inside any profile.
     */
    public int lengthCm;
    public int linkId;
    public int linkType;
    /**
     * The only long field, so setPsdField takes it in the eighth position, right after the seven
     * ints; an int argument placed there would still compile through widening.
     */
    public long ndsLinkId;
    public int priorityRoadClass;
    public PsdUint32Profile roadLeftSeparations;
    public PsdUint32Profile roadMiddleSeparations;
    public PsdUint32Profile roadRightSeparations;
    public int roadType;
    public PsdFloatProfile slopes;
    /**
     * stableId is an int kept apart from stableTopologyReference, and nothing here derives one
     * from the other.
     */
    public int stableId;
    public StableTopologyReference stableTopologyReference;
    /**
     * Each side has both a single PsdTransition and a List of them as separate fields; setting one
     * never updates the other, so readers must know which form a producer filled.
     */
    public PsdTransition transitionsNeg;
    public List<PsdTransition> transitionsNegList;
    public PsdTransition transitionsPos;
    public List<PsdTransition> transitionsPosList;
    public Wgs84Polyline wgs84Polyline;

    /**
     * Leaves every reference null and every number 0 until a setter, setPsdField or a direct write
     * fills it.
     */
    public PsdLink() {
    }

    /**
     * Returns the stored LinkAttributes instance itself, not a copy, so changes made through it
     * alter this link.
     */
    public LinkAttributes getAttributesBid() {
        return this.attributesBid;
    }

    public LinkAttributes getAttributesNeg() {
        return this.attributesNeg;
    }

    public LinkAttributes getAttributesPos() {
        return this.attributesPos;
    }

    public PsdUint32Profile getCurves() {
        return this.curves;
    }

    public int getFunctionalRoadClass() {
        return this.functionalRoadClass;
    }

    public int getLengthCm() {
        return this.lengthCm;
    }

    public int getLinkId() {
        return this.linkId;
    }

    public int getLinkType() {
        return this.linkType;
    }

    public long getNdsLinkId() {
        return this.ndsLinkId;
    }

    public int getPriorityRoadClass() {
        return this.priorityRoadClass;
    }

    public PsdUint32Profile getRoadLeftSeparations() {
        return this.roadLeftSeparations;
    }

    public PsdUint32Profile getRoadMiddleSeparations() {
        return this.roadMiddleSeparations;
    }

    public PsdUint32Profile getRoadRightSeparations() {
        return this.roadRightSeparations;
    }

    public int getRoadType() {
        return this.roadType;
    }

    public PsdFloatProfile getSlopes() {
        return this.slopes;
    }

    public int getStableId() {
        return this.stableId;
    }

    public StableTopologyReference getStableTopologyReference() {
        return this.stableTopologyReference;
    }

    public PsdTransition getTransitionsNeg() {
        return this.transitionsNeg;
    }

    public List<PsdTransition> getTransitionsNegList() {
        return this.transitionsNegList;
    }

    public PsdTransition getTransitionsPos() {
        return this.transitionsPos;
    }

    public List<PsdTransition> getTransitionsPosList() {
        return this.transitionsPosList;
    }

    public Wgs84Polyline getWgs84Polyline() {
        return this.wgs84Polyline;
    }

    public void setAttributesBid(LinkAttributes attributesBid) {
        this.attributesBid = attributesBid;
    }

    public void setAttributesNeg(LinkAttributes attributesNeg) {
        this.attributesNeg = attributesNeg;
    }

    public void setAttributesPos(LinkAttributes attributesPos) {
        this.attributesPos = attributesPos;
    }

    public void setCurves(PsdUint32Profile curves) {
        this.curves = curves;
    }

    public void setFunctionalRoadClass(int functionalRoadClass) {
        this.functionalRoadClass = functionalRoadClass;
    }

    public void setLengthCm(int lengthCm) {
        this.lengthCm = lengthCm;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setNdsLinkId(long ndsLinkId) {
        this.ndsLinkId = ndsLinkId;
    }

    public void setPriorityRoadClass(int priorityRoadClass) {
        this.priorityRoadClass = priorityRoadClass;
    }

    /**
     * Overwrites all 22 fields from 22 positional arguments. The seven leading ints, the three
     * LinkAttributes (in the order Bid, Pos, Neg) and the three separation profiles (in the order
     * middle, right, left) each sit next to same-typed neighbours, so a swapped argument compiles
     * and lands in the wrong field. The Bid, Pos, Neg order here differs from the field
     * declaration order.
     */
    public void setPsdField(int linkId, int stableId, int lengthCm, int roadType, int functionalRoadClass, int priorityRoadClass, int linkType, long ndsLinkId, LinkAttributes attributesBid, LinkAttributes attributesPos, LinkAttributes attributesNeg, PsdTransition transitionsPos, PsdTransition transitionsNeg, List<PsdTransition> transitionsPosList, List<PsdTransition> transitionsNegList, Wgs84Polyline wgs84Polyline, PsdFloatProfile slopes, PsdUint32Profile roadMiddleSeparations, PsdUint32Profile roadRightSeparations, PsdUint32Profile roadLeftSeparations, StableTopologyReference stableTopologyReference, PsdUint32Profile curves) {
        this.linkId = linkId;
        this.stableId = stableId;
        this.lengthCm = lengthCm;
        this.roadType = roadType;
        this.functionalRoadClass = functionalRoadClass;
        this.priorityRoadClass = priorityRoadClass;
        this.linkType = linkType;
        this.ndsLinkId = ndsLinkId;
        this.attributesBid = attributesBid;
        this.attributesPos = attributesPos;
        this.attributesNeg = attributesNeg;
        this.transitionsPos = transitionsPos;
        this.transitionsNeg = transitionsNeg;
        this.transitionsPosList = transitionsPosList;
        this.transitionsNegList = transitionsNegList;
        this.wgs84Polyline = wgs84Polyline;
        this.slopes = slopes;
        this.roadMiddleSeparations = roadMiddleSeparations;
        this.roadRightSeparations = roadRightSeparations;
        this.roadLeftSeparations = roadLeftSeparations;
        this.stableTopologyReference = stableTopologyReference;
        this.curves = curves;
    }

    public void setRoadLeftSeparations(PsdUint32Profile roadLeftSeparations) {
        this.roadLeftSeparations = roadLeftSeparations;
    }

    public void setRoadMiddleSeparations(PsdUint32Profile roadMiddleSeparations) {
        this.roadMiddleSeparations = roadMiddleSeparations;
    }

    public void setRoadRightSeparations(PsdUint32Profile roadRightSeparations) {
        this.roadRightSeparations = roadRightSeparations;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public void setSlopes(PsdFloatProfile slopes) {
        this.slopes = slopes;
    }

    public void setStableId(int stableId) {
        this.stableId = stableId;
    }

    public void setStableTopologyReference(StableTopologyReference stableTopologyReference) {
        this.stableTopologyReference = stableTopologyReference;
    }

    public void setTransitionsNeg(PsdTransition transitionsNeg) {
        this.transitionsNeg = transitionsNeg;
    }

    public void setTransitionsNegList(List<PsdTransition> transitionsNegList) {
        this.transitionsNegList = transitionsNegList;
    }

    public void setTransitionsPos(PsdTransition transitionsPos) {
        this.transitionsPos = transitionsPos;
    }

    public void setTransitionsPosList(List<PsdTransition> transitionsPosList) {
        this.transitionsPosList = transitionsPosList;
    }

    public void setWgs84Polyline(Wgs84Polyline wgs84Polyline) {
        this.wgs84Polyline = wgs84Polyline;
    }

    @Override
    public String toString() {
        // A null reference prints as null. Each non-null attribute set prints its full
        // LinkAttributes text, so one link's string includes up to three complete attribute dumps
        // plus every transition and profile.
        return "PsdLink{linkId=" + this.linkId + ", stableId=" + this.stableId + ", lengthCm=" + this.lengthCm + ", roadType=" + this.roadType + ", functionalRoadClass=" + this.functionalRoadClass + ", priorityRoadClass=" + this.priorityRoadClass + ", attributesBid=" + this.attributesBid + ", attributesPos=" + this.attributesPos + ", attributesNeg=" + this.attributesNeg + ", transitionsPos=" + this.transitionsPos + ", transitionsNeg=" + this.transitionsNeg + ", transitionsPosList=" + this.transitionsPosList + ", transitionsNegList=" + this.transitionsNegList + ", linkType=" + this.linkType + ", wgs84Polyline=" + this.wgs84Polyline + ", slopes=" + this.slopes + ", ndsLinkId=" + this.ndsLinkId + ", roadMiddleSeparations=" + this.roadMiddleSeparations + ", roadRightSeparations=" + this.roadRightSeparations + ", roadLeftSeparations=" + this.roadLeftSeparations + ", stableTopologyReference=" + this.stableTopologyReference + ", curves=" + this.curves + '}';
    }
}
