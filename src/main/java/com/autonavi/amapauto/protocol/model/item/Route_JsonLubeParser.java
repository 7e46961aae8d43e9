/*
 * Builds a Route from a JSON object; null in gives null out. Every key is read through an opt call
 * whose fallback is the fresh Route's own getter value, so missing keys keep their defaults. For
 * example, {"distance":1200} yields distance 1200, time 0 and labelText null. time is read with
 * optLong to match its long field.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONObject;

public final class Route_JsonLubeParser implements Serializable {
    public static Route parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        Route m = new Route();
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setDistance(jo.optInt("distance", m.getDistance()));
        m.setTime(jo.optLong("time", m.getTime()));
        m.setTolls(jo.optInt("tolls", m.getTolls()));
        m.setTrafficLights(jo.optInt("trafficLights", m.getTrafficLights()));
        m.setRoutePreference(jo.optInt("routePreference", m.getRoutePreference()));
        m.setLabelText(jo.optString("labelText", m.getLabelText()));
        return m;
    }
}
