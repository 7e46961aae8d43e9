/*
 * Describes one link of a route: road name, geometry points, lanes, length, level, id, speed
 * limit, turn kind, form-way value, side-road, viaduct and way-point flags, and the passing points
 * on it. Field initializers give every scalar a default of 0, false or "".
 * RouteLinkInfo_JsonLubeParser passes the getters as fallbacks, so changing an initializer changes
 * what a parse yields for a missing key. The two list fields start null and are set only when
 * supplied. toString renders one "name: value" line per field.
 */
package com.autonavi.amapauto.jni.protocol.data;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * androidx Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class RouteLinkInfo {
    public int laneNum = 0;
    public int length = 0;
    public int level = 0;
    /**
     * A 64-bit id; the parser reads it with optLong, so values beyond the int range are kept
     * whole.
     */
    public long linkId = 0;
    public boolean mainRoadSeparated = false;
    public String roadName = "";
    public boolean sideRoad = false;
    public int speedLimit = 0;
    public int turnKind = 0;
    public boolean viaduct = false;
    public boolean wayPoint = false;
    public int formWay = 0;
    /**
     * Null until setGeoPointArrayList is called; the parser sets it only when "geoPointList" is
     * present.
     */
    public ArrayList<NzpGeoPoint> geoPointArrayList;
    public ArrayList<PassingPointItem> passingPointArrayList;

    public int getFormWay() {
        return this.formWay;
    }

    public ArrayList<NzpGeoPoint> getGeoPointArrayList() {
        return this.geoPointArrayList;
    }

    public int getLaneNum() {
        return this.laneNum;
    }

    public int getLength() {
        return this.length;
    }

    public int getLevel() {
        return this.level;
    }

    public long getLinkId() {
        return this.linkId;
    }

    public boolean getMainRoadSeparated() {
        return this.mainRoadSeparated;
    }

    public ArrayList<PassingPointItem> getPassingPointArrayList() {
        return this.passingPointArrayList;
    }

    /**
     * The only accessor that guards against null: after setRoadName(null) this returns "", while
     * toString prints "null".
     */
    public String getRoadName() {
        return this.roadName == null ? "" : this.roadName;
    }

    public boolean getSideRoad() {
        return this.sideRoad;
    }

    public int getSpeedLimit() {
        return this.speedLimit;
    }

    public int getTurnKind() {
        return this.turnKind;
    }

    public boolean getViaduct() {
        return this.viaduct;
    }

    public boolean getWayPoint() {
        return this.wayPoint;
    }

    public void setFormWay(int formWay) {
        this.formWay = formWay;
    }

    public void setGeoPointArrayList(ArrayList<NzpGeoPoint> geoPointArrayList) {
        this.geoPointArrayList = geoPointArrayList;
    }

    public void setLaneNum(int laneNum) {
        this.laneNum = laneNum;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public void setMainRoadSeparated(boolean mainRoadSeparated) {
        this.mainRoadSeparated = mainRoadSeparated;
    }

    public void setPassingPointArrayList(ArrayList<PassingPointItem> passingPointArrayList) {
        this.passingPointArrayList = passingPointArrayList;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setSideRoad(boolean sideRoad) {
        this.sideRoad = sideRoad;
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    public void setTurnKind(int turnKind) {
        this.turnKind = turnKind;
    }

    public void setViaduct(boolean viaduct) {
        this.viaduct = viaduct;
    }

    public void setWayPoint(boolean wayPoint) {
        this.wayPoint = wayPoint;
    }

    @Override
    public String toString() {
        // Checks both lists for null and prints "null" for either; every line, including the last,
        // ends with "\n".
        return "geoPointArrayList" + ": " + (this.geoPointArrayList != null ? this.geoPointArrayList.toString() : "null") +
                "\n" +
                "laneNum" + ": " +
                this.laneNum +
                "\n" +
                "length" + ": " +
                this.length +
                "\n" +
                "level" + ": " +
                this.level +
                "\n" +
                "linkId" + ": " +
                this.linkId +
                "\n" +
                "mainRoadSeparated" + ": " +
                this.mainRoadSeparated +
                "\n" +
                "passingPointArrayList" + ": " + (this.passingPointArrayList != null ? this.passingPointArrayList.toString() : "null") +
                "\n" +
                "roadName" + ": " +
                this.roadName +
                "\n" +
                "sideRoad" + ": " +
                this.sideRoad +
                "\n" +
                "speedLimit" + ": " +
                this.speedLimit +
                "\n" +
                "turnKind" + ": " +
                this.turnKind +
                "\n" +
                "viaduct" + ": " +
                this.viaduct +
                "\n" +
                "wayPoint" + ": " +
                this.wayPoint +
                "\n" +
                "formWay" + ": " +
                this.formWay +
                "\n";
    }
}
