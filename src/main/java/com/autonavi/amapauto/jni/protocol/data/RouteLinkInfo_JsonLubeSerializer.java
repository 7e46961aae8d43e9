/*
 * Converts a RouteLinkInfo into an org.json JSONObject and hands each geo point and passing point
 * to its own serializer. A null instance gives null rather than an empty object. Each list key is
 * written only when its list is non-null, and null entries in a list are dropped.
 */
package com.autonavi.amapauto.jni.protocol.data;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RouteLinkInfo_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RouteLinkInfo instance) throws JSONException {
        if (instance == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // When the list is null the "geoPointList" key is left out entirely, which is different
        // from an empty array.
        if (instance.getGeoPointArrayList() != null) {
            JSONArray jsonArray = new JSONArray();
            for (NzpGeoPoint item : instance.getGeoPointArrayList()) {
                // Null elements are skipped, so the array can be shorter than the source list.
                if (item != null) {
                    jsonArray.put(NzpGeoPoint_JsonLubeSerializer.serialize(item));
                }
            }
            jsonObject.put("geoPointList", jsonArray);
        }
        // Scalar fields are put unconditionally; under org.json a null value removes the key
        // instead of writing null.
        jsonObject.put("laneNum", instance.getLaneNum());
        jsonObject.put("length", instance.getLength());
        jsonObject.put("level", instance.getLevel());
        jsonObject.put("linkId", instance.getLinkId());
        jsonObject.put("mainRoadSeparated", instance.getMainRoadSeparated());
        if (instance.getPassingPointArrayList() != null) {
            JSONArray passingPointArray = new JSONArray();
            for (PassingPointItem passingPoint : instance.getPassingPointArrayList()) {
                if (passingPoint != null) {
                    passingPointArray.put(PassingPointItem_JsonLubeSerializer.serialize(passingPoint));
                }
            }
            jsonObject.put("passingPointList", passingPointArray);
        }
        jsonObject.put("roadName", instance.getRoadName());
        jsonObject.put("sideRoad", instance.getSideRoad());
        jsonObject.put("speedLimit", instance.getSpeedLimit());
        jsonObject.put("turnKind", instance.getTurnKind());
        jsonObject.put("viaduct", instance.getViaduct());
        jsonObject.put("wayPoint", instance.getWayPoint());
        jsonObject.put("formWay", instance.getFormWay());
        return jsonObject;
    }
}
