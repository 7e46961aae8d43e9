/*
 * Holds one set of attribute values for a link as plain mutable state: int and boolean scalars,
 * plus references to profile, sequence and list objects. Every field is public and also has a
 * getter and a setter, so a direct write and a setter call have the same effect. setAttriField is
 * a bulk alternative that overwrites the fields from one long positional call. Nothing is
 * validated or copied: references are stored and returned as given, and a field never written
 * stays null, 0 or false. toString renders every field and delegates to each referenced object's
 * own toString.
 */
package com.autonavi.amapauto.jni.ehp;

import java.util.List;

public class LinkAttributes {
    /**
     * Reference fields such as this one start as null and stay null until a setter, setAttriField
     * or a direct write fills them, so every reader and toString must cope with null.
     */
    public BoolConstraintProfile conditionalProhibitions;
    /**
     * The list passed in is the object stored, not a copy, so later changes made by whoever else
     * holds it show through here and through the getter.
     */
    public List<PsdSpeedLimitProfile> advisorySpeedLimitList;
    public int avgSpeedKmh;
    public PsdUint32Sequence crossings;
    /**
     * flags is read and written only as a whole int; no code here tests or combines its bits.
     */
    public int flags;
    public BoolConstraintProfile overtakingProhibitions;
    public PsdUint32Profile separations;
    /**
     * The only field whose element type is TurnLinkSequence; like the other lists it may be null
     * or empty, and nothing here tells those two cases apart.
     */
    public List<TurnLinkSequence> sequentialTurnProhibitions;
    public PsdUint32Profile specialConstruction;
    public PsdUint32Sequence speedBreakers;
    /**
     * speedLimitProfileList, advisorySpeedLimitList and the single speedLimitProfile field share
     * the PsdSpeedLimitProfile type but are independent, and nothing keeps them consistent with
     * each other.
     */
    public List<PsdSpeedLimitProfile> speedLimitProfileList;
    public PsdUint32Profile superelevations;
    /**
     * tollBooths and trafficLights are PsdVoidSequence, while crossings, speedBreakers,
     * trafficCameras and trafficSigns are PsdUint32Sequence, so values cannot be moved between the
     * two groups without conversion.
     */
    public PsdVoidSequence tollBooths;
    public PsdUint32Sequence trafficCameras;
    public PsdVoidSequence trafficLights;
    public PsdUint32Sequence trafficSigns;
    public PsdSpeedLimitProfile speedLimitProfile;
    /**
     * The only boolean field; it defaults to false and has two readers,
     * getTrafficDirectionDeviation and isTrafficDirectionDeviation, which return the same value.
     */
    public boolean trafficDirectionDeviation;
    public int trafficDirection;
    public int pluralJunctionType;
    /**
     * regionId, rightOfWay, trafficDirection and pluralJunctionType are bare ints with no range
     * check, and each defaults to 0.
     */
    public int regionId;
    public int rightOfWay;
    public PsdUint32Profile roadProperties;
    /**
     * The three lane-count fields are separate PsdUint32Profile objects, and nothing here checks
     * that their contents agree with each other or with roadProperties.
     */
    public PsdUint32Profile numberNormalLanes;
    public PsdUint32Profile numberEntryExitLanesRight;
    public PsdUint32Profile numberEntryExitLanesLeft;
    /**
     * timeZone and maxAvgSpeedKmh default to 0, so an unset value cannot be told apart from a
     * stored 0.
     */
    public int timeZone;
    public int maxAvgSpeedKmh;

    /**
     * Leaves every field at its Java default, so the object is only meaningful after the caller
     * fills it through setters, setAttriField or direct field writes.
     */
    public LinkAttributes() {
    }

    /**
     * Like every getter here, returns the stored reference itself, so a caller that changes the
     * returned list changes this object's state too.
     */
    public List<PsdSpeedLimitProfile> getAdvisorySpeedLimitList() {
        return this.advisorySpeedLimitList;
    }

    public int getAvgSpeedKmh() {
        return this.avgSpeedKmh;
    }

    public BoolConstraintProfile getConditionalProhibitions() {
        return this.conditionalProhibitions;
    }

    public PsdUint32Sequence getCrossings() {
        return this.crossings;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getMaxAvgSpeedKmh() {
        return this.maxAvgSpeedKmh;
    }

    public BoolConstraintProfile getOvertakingProhibitions() {
        return this.overtakingProhibitions;
    }

    public int getPluralJunctionType() {
        return this.pluralJunctionType;
    }

    public int getRegionId() {
        return this.regionId;
    }

    public int getRightOfWay() {
        return this.rightOfWay;
    }

    public PsdUint32Profile getRoadProperties() {
        return this.roadProperties;
    }

    public PsdUint32Profile getSeparations() {
        return this.separations;
    }

    public List<TurnLinkSequence> getSequentialTurnProhibitions() {
        return this.sequentialTurnProhibitions;
    }

    public PsdUint32Profile getSpecialConstruction() {
        return this.specialConstruction;
    }

    public PsdUint32Sequence getSpeedBreakers() {
        return this.speedBreakers;
    }

    public PsdSpeedLimitProfile getSpeedLimitProfile() {
        return this.speedLimitProfile;
    }

    public List<PsdSpeedLimitProfile> getSpeedLimitProfileList() {
        return this.speedLimitProfileList;
    }

    public PsdUint32Profile getSuperelevations() {
        return this.superelevations;
    }

    public int getTimeZone() {
        return this.timeZone;
    }

    public PsdVoidSequence getTollBooths() {
        return this.tollBooths;
    }

    public PsdUint32Sequence getTrafficCameras() {
        return this.trafficCameras;
    }

    public int getTrafficDirection() {
        return this.trafficDirection;
    }

    /**
     * Reads the same field as isTrafficDirectionDeviation; having both names lets either getX or
     * isX style property access find the value.
     */
    public boolean getTrafficDirectionDeviation() {
        return this.trafficDirectionDeviation;
    }

    public PsdVoidSequence getTrafficLights() {
        return this.trafficLights;
    }

    public PsdUint32Sequence getTrafficSigns() {
        return this.trafficSigns;
    }

    public PsdUint32Profile getNumberNormalLanes() {
        return this.numberNormalLanes;
    }

    public PsdUint32Profile getNumberEntryExitLanesRight() {
        return this.numberEntryExitLanesRight;
    }

    public PsdUint32Profile getNumberEntryExitLanesLeft() {
        return this.numberEntryExitLanesLeft;
    }

    public boolean isTrafficDirectionDeviation() {
        return this.trafficDirectionDeviation;
    }

    /**
     * Like every setter here, stores the argument unchanged, accepting null, and does no range or
     * consistency check against other fields.
     */
    public void setAdvisorySpeedLimitList(List<PsdSpeedLimitProfile> advisorySpeedLimitList) {
        this.advisorySpeedLimitList = advisorySpeedLimitList;
    }

    public void setAvgSpeedKmh(int avgSpeedKmh) {
        this.avgSpeedKmh = avgSpeedKmh;
    }

    public void setConditionalProhibitions(BoolConstraintProfile conditionalProhibitions) {
        this.conditionalProhibitions = conditionalProhibitions;
    }

    public void setCrossings(PsdUint32Sequence crossings) {
        this.crossings = crossings;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setMaxAvgSpeedKmh(int maxAvgSpeedKmh) {
        this.maxAvgSpeedKmh = maxAvgSpeedKmh;
    }

    public void setNumberEntryExitLanesLeft(PsdUint32Profile numberEntryExitLanesLeft) {
        this.numberEntryExitLanesLeft = numberEntryExitLanesLeft;
    }

    public void setNumberEntryExitLanesRight(PsdUint32Profile numberEntryExitLanesRight) {
        this.numberEntryExitLanesRight = numberEntryExitLanesRight;
    }

    public void setNumberNormalLanes(PsdUint32Profile numberNormalLanes) {
        this.numberNormalLanes = numberNormalLanes;
    }

    public void setOvertakingProhibitions(BoolConstraintProfile overtakingProhibitions) {
        this.overtakingProhibitions = overtakingProhibitions;
    }

    public void setPluralJunctionType(int pluralJunctionType) {
        this.pluralJunctionType = pluralJunctionType;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRightOfWay(int rightOfWay) {
        this.rightOfWay = rightOfWay;
    }

    public void setRoadProperties(PsdUint32Profile roadProperties) {
        this.roadProperties = roadProperties;
    }

    public void setSeparations(PsdUint32Profile separations) {
        this.separations = separations;
    }

    public void setSequentialTurnProhibitions(List<TurnLinkSequence> sequentialTurnProhibitions) {
        this.sequentialTurnProhibitions = sequentialTurnProhibitions;
    }

    public void setSpecialConstruction(PsdUint32Profile specialConstruction) {
        this.specialConstruction = specialConstruction;
    }

    public void setSpeedBreakers(PsdUint32Sequence speedBreakers) {
        this.speedBreakers = speedBreakers;
    }

    public void setSpeedLimitProfile(PsdSpeedLimitProfile speedLimitProfile) {
        this.speedLimitProfile = speedLimitProfile;
    }

    public void setSpeedLimitProfileList(List<PsdSpeedLimitProfile> speedLimitProfileList) {
        this.speedLimitProfileList = speedLimitProfileList;
    }

    public void setSuperelevations(PsdUint32Profile superelevations) {
        this.superelevations = superelevations;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setTollBooths(PsdVoidSequence tollBooths) {
        this.tollBooths = tollBooths;
    }

    public void setTrafficCameras(PsdUint32Sequence trafficCameras) {
        this.trafficCameras = trafficCameras;
    }

    public void setTrafficDirection(int trafficDirection) {
        this.trafficDirection = trafficDirection;
    }

    public void setTrafficDirectionDeviation(boolean trafficDirectionDeviation) {
        this.trafficDirectionDeviation = trafficDirectionDeviation;
    }

    public void setTrafficLights(PsdVoidSequence trafficLights) {
        this.trafficLights = trafficLights;
    }

    public void setTrafficSigns(PsdUint32Sequence trafficSigns) {
        this.trafficSigns = trafficSigns;
    }

    /**
     * Overwrites the fields from 27 positional arguments in one step. Many neighbours share a
     * type: six leading ints, then three PsdUint32Profile, four PsdUint32Sequence, two
     * List<PsdSpeedLimitProfile>, two BoolConstraintProfile and three trailing lane profiles. A
     * call with two same-typed arguments swapped still compiles and silently stores values in the
     * wrong fields. The parameter order also differs from the field declaration order, so match
     * calls against this signature.
     */
    public void setAttriField(int flags, int avgSpeedKmh, int rightOfWay, int regionId, int pluralJunctionType, int trafficDirection, PsdUint32Profile specialConstruction, PsdUint32Profile roadProperties, PsdUint32Profile separations, PsdUint32Sequence crossings, PsdUint32Sequence speedBreakers, PsdUint32Sequence trafficSigns, PsdUint32Sequence trafficCameras, List<PsdSpeedLimitProfile> speedLimitProfileList, PsdVoidSequence trafficLights, PsdVoidSequence tollBooths, PsdUint32Profile superelevations, BoolConstraintProfile conditionalProhibitions, BoolConstraintProfile overtakingProhibitions, List<TurnLinkSequence> sequentialTurnProhibitions, List<PsdSpeedLimitProfile> advisorySpeedLimitList, boolean trafficDirectionDeviation, int timeZone, int maxAvgSpeedKmh, PsdUint32Profile numberNormalLanes, PsdUint32Profile numberEntryExitLanesRight, PsdUint32Profile numberEntryExitLanesLeft) {
        // Each assignment stores the argument exactly as passed, with no null check or defensive
        // copy, in the same order as the parameters.
        this.flags = flags;
        this.avgSpeedKmh = avgSpeedKmh;
        this.rightOfWay = rightOfWay;
        this.regionId = regionId;
        this.pluralJunctionType = pluralJunctionType;
        this.trafficDirection = trafficDirection;
        this.specialConstruction = specialConstruction;
        this.roadProperties = roadProperties;
        this.separations = separations;
        this.crossings = crossings;
        this.speedBreakers = speedBreakers;
        this.trafficSigns = trafficSigns;
        this.trafficCameras = trafficCameras;
        this.speedLimitProfileList = speedLimitProfileList;
        this.trafficLights = trafficLights;
        this.tollBooths = tollBooths;
        this.speedLimitProfile = speedLimitProfile;
        this.superelevations = superelevations;
        this.conditionalProhibitions = conditionalProhibitions;
        this.overtakingProhibitions = overtakingProhibitions;
        this.sequentialTurnProhibitions = sequentialTurnProhibitions;
        this.advisorySpeedLimitList = advisorySpeedLimitList;
        this.trafficDirectionDeviation = trafficDirectionDeviation;
        this.timeZone = timeZone;
        this.maxAvgSpeedKmh = maxAvgSpeedKmh;
        this.numberNormalLanes = numberNormalLanes;
        this.numberEntryExitLanesRight = numberEntryExitLanesRight;
        this.numberEntryExitLanesLeft = numberEntryExitLanesLeft;
    }

    @Override
    public String toString() {
        // Plain string concatenation prints a null reference as null. Each non-null profile,
        // sequence or list adds its own toString, so the output grows with the nested data. Field
        // order follows setAttriField's grouping rather than declaration order, with
        // speedLimitProfile printed just before speedLimitProfileList.
        return "LinkAttributes{flags=" + this.flags + ", avgSpeedKmh=" + this.avgSpeedKmh + ", rightOfWay=" + this.rightOfWay + ", regionId=" + this.regionId + ", pluralJunctionType=" + this.pluralJunctionType + ", trafficDirection=" + this.trafficDirection + ", specialConstruction=" + this.specialConstruction + ", roadProperties=" + this.roadProperties + ", separations=" + this.separations + ", crossings=" + this.crossings + ", speedBreakers=" + this.speedBreakers + ", trafficSigns=" + this.trafficSigns + ", trafficCameras=" + this.trafficCameras + ", trafficLights=" + this.trafficLights + ", tollBooths=" + this.tollBooths + ", speedLimitProfile=" + this.speedLimitProfile + ", speedLimitProfileList=" + this.speedLimitProfileList + ", superelevations=" + this.superelevations + ", conditionalProhibitions=" + this.conditionalProhibitions + ", overtakingProhibitions=" + this.overtakingProhibitions + ", sequentialTurnProhibitions=" + this.sequentialTurnProhibitions + ", advisorySpeedLimitList=" + this.advisorySpeedLimitList + ", trafficDirectionDeviation=" + this.trafficDirectionDeviation + ", timeZone=" + this.timeZone + ", maxAvgSpeedKmh=" + this.maxAvgSpeedKmh + ", numberNormalLanes=" + this.numberNormalLanes + ", numberEntryExitLanesRight=" + this.numberEntryExitLanesRight + ", numberEntryExitLanesLeft=" + this.numberEntryExitLanesLeft + '}';
    }
}
