/*
 * Builds a RouteLinkInfo from a JSONObject by reading each known key with org.json's opt methods.
 * When a key is absent, each read falls back to the new object's current value, so a partial
 * object yields defaults rather than an error. Geometry and passing-point arrays are handed entry
 * by entry to their own parsers.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RouteLinkInfo_JsonLubeParser implements Serializable {

    /**
     * Returns null for a null object. For example, {"laneNum":3,"linkId":9000000000} gives laneNum
     * 3 and linkId 9000000000, with roadName "", other numbers 0, flags false and both lists null.
     */
    public static RouteLinkInfo parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RouteLinkInfo routeLinkInfo = new RouteLinkInfo();
        routeLinkInfo.setRoadName(object.optString("roadName", routeLinkInfo.getRoadName()));
        JSONArray geoPointArray = object.optJSONArray("geoPointList");
        // The list is set only when the array exists: an absent key leaves the field null, while
        // an empty array yields an empty list. optJSONObject(i) returns null for entries that are
        // not objects, and that null is passed to the nested parser as-is.
        if (geoPointArray != null) {
            int length = geoPointArray.length();
            ArrayList<NzpGeoPoint> geoPoints = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                geoPoints.add(NzpGeoPoint_JsonLubeParser.parse(geoPointArray.optJSONObject(i)));
            }
            routeLinkInfo.setGeoPointArrayList(geoPoints);
        }
        routeLinkInfo.setLaneNum(object.optInt("laneNum", routeLinkInfo.getLaneNum()));
        routeLinkInfo.setLength(object.optInt("length", routeLinkInfo.getLength()));
        routeLinkInfo.setLevel(object.optInt("level", routeLinkInfo.getLevel()));
        routeLinkInfo.setLinkId(object.optLong("linkId", routeLinkInfo.getLinkId()));
        routeLinkInfo.setMainRoadSeparated(object.optBoolean("mainRoadSeparated", routeLinkInfo.getMainRoadSeparated()));
        // Passing points are handled the same way as the geometry points above, including the null
        // field when the key is absent.
        JSONArray passingPointArray = object.optJSONArray("passingPointList");
        if (passingPointArray != null) {
            int passingPointCount = passingPointArray.length();
            ArrayList<PassingPointItem> passingPoints = new ArrayList<>(passingPointCount);
            for (int i = 0; i < passingPointCount; i++) {
                passingPoints.add(PassingPointItem_JsonLubeParser.parse(passingPointArray.optJSONObject(i)));
            }
            routeLinkInfo.setPassingPointArrayList(passingPoints);
        }
        routeLinkInfo.setSideRoad(object.optBoolean("sideRoad", routeLinkInfo.getSideRoad()));
        routeLinkInfo.setSpeedLimit(object.optInt("speedLimit", routeLinkInfo.getSpeedLimit()));
        routeLinkInfo.setTurnKind(object.optInt("turnKind", routeLinkInfo.getTurnKind()));
        routeLinkInfo.setViaduct(object.optBoolean("viaduct", routeLinkInfo.getViaduct()));
        routeLinkInfo.setWayPoint(object.optBoolean("wayPoint", routeLinkInfo.getWayPoint()));
        routeLinkInfo.setFormWay(object.optInt("formWay", routeLinkInfo.getFormWay()));
        return routeLinkInfo;
    }

}
