/*
 * Writes a Route to a JSON object with the same keys its parser reads; null in gives null out.
 * With org.json, put with a null value removes the key, so a null labelText or var1 is simply
 * absent and the parser then keeps its default.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class Route_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(Route m) throws JSONException {
        if (m == null) {
            return null;
        }

        JSONObject jo = new JSONObject();
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        jo.put("distance", m.getDistance());
        jo.put("time", m.getTime());
        jo.put("tolls", m.getTolls());
        jo.put("trafficLights", m.getTrafficLights());
        jo.put("routePreference", m.getRoutePreference());
        jo.put("labelText", m.getLabelText());
        return jo;
    }
}
