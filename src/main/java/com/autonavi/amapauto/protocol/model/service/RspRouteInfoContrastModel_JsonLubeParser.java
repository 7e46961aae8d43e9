/*
 * Builds a route-contrast response model from JSON by copying the five common fields and, when
 * present, a "route" array whose elements each go to the Route parser. Every optX call uses the
 * model's current getter value as its fallback, so a missing key keeps the model's default.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.Route;
import com.autonavi.amapauto.protocol.model.item.Route_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspRouteInfoContrastModel_JsonLubeParser implements Serializable {

    public static RspRouteInfoContrastModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        RspRouteInfoContrastModel object = new RspRouteInfoContrastModel();
        object.setClientPackageName(jsonObject.optString("clientPackageName", object.getClientPackageName()));
        object.setPackageName(jsonObject.optString("packageName", object.getPackageName()));
        object.setCallbackId(jsonObject.optInt("callbackId", object.getCallbackId()));
        object.setTimeStamp(jsonObject.optLong("timeStamp", object.getTimeStamp()));
        object.setVar1(jsonObject.optString("var1", object.getVar1()));
        // A missing or non-array "route" skips setRoute entirely, which leaves the model's own
        // default.
        JSONArray route = jsonObject.optJSONArray("route");
        if (route != null) {
            int jasonArrayLen = route.length();
            ArrayList<Route> temp = new ArrayList<>(jasonArrayLen);
            for (int i = 0; i < jasonArrayLen; i++) {
                // Non-object elements reach the item parser as null, but every index still adds
                // one entry, so an array of three elements gives a list of size three.
                temp.add(Route_JsonLubeParser.parse(route.optJSONObject(i)));
            }
            object.setRoute(temp);
        }

        return object;
    }
}
