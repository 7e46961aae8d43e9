/*
 * Builds a RspArHudRouteInfoOutputModel from a JSONObject by creating an empty model and copying
 * each known key into it through its setter. Each read falls back to the model's current getter
 * value. The routePointlist array is passed one element at a time to
 * RoutePointlist_JsonLubeParser, which defines how a route point is read.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.RoutePointlist;
import com.autonavi.amapauto.protocol.model.item.RoutePointlist_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspArHudRouteInfoOutputModel_JsonLubeParser implements Serializable {
    public static RspArHudRouteInfoOutputModel parse(JSONObject jsonObject) {
        // A null input gives null rather than an empty model, so callers must check the result.
        if (jsonObject == null) {
            return null;
        }
        RspArHudRouteInfoOutputModel rspArHudRouteInfoOutputModel = new RspArHudRouteInfoOutputModel();

        // Because the fallback is the new model's own getter value, a missing or uncoercible key
        // keeps whatever the constructor set.
        rspArHudRouteInfoOutputModel.setClientPackageName(jsonObject.optString("clientPackageName", rspArHudRouteInfoOutputModel.getClientPackageName()));

        rspArHudRouteInfoOutputModel.setPackageName(jsonObject.optString("packageName", rspArHudRouteInfoOutputModel.getPackageName()));

        rspArHudRouteInfoOutputModel.setCallbackId(jsonObject.optInt("callbackId", rspArHudRouteInfoOutputModel.getCallbackId()));

        rspArHudRouteInfoOutputModel.setTimeStamp(jsonObject.optLong("timeStamp", rspArHudRouteInfoOutputModel.getTimeStamp()));

        rspArHudRouteInfoOutputModel.setVar1(jsonObject.optString("var1", rspArHudRouteInfoOutputModel.getVar1()));

        String strKey = "";

        strKey = "routeExist";
        rspArHudRouteInfoOutputModel.setRouteExist(jsonObject.optInt(strKey, rspArHudRouteInfoOutputModel.getRouteExist()));

        strKey = "routePointlist";
        JSONArray jsonArray_routePointlist = jsonObject.optJSONArray(strKey);
        // optJSONArray returns null both when the key is absent and when it holds a non-array, and
        // in either case the list is left unset.
        if (jsonArray_routePointlist != null) {
            int length = jsonArray_routePointlist.length();
            ArrayList<RoutePointlist> list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // One entry is added for every index, so the list length equals the array length;
                // a non-object element reaches the nested parser as null from optJSONObject.
                list.add(RoutePointlist_JsonLubeParser.parse(jsonArray_routePointlist.optJSONObject(i)));
            }
            rspArHudRouteInfoOutputModel.setRoutePointlist(list);
        }


        return rspArHudRouteInfoOutputModel;
    }

}
