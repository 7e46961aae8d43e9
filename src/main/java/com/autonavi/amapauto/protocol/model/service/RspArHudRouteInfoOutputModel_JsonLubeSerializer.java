/*
 * Writes a RspArHudRouteInfoOutputModel into a JSONObject under the same key names its parser
 * reads, so the scalar fields survive a round trip. Each route point is converted by
 * RoutePointlist_JsonLubeSerializer and collected into a JSONArray.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.RoutePointlist;
import com.autonavi.amapauto.protocol.model.item.RoutePointlist_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RspArHudRouteInfoOutputModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspArHudRouteInfoOutputModel rspArHudRouteInfoOutputModel) throws JSONException {
        // A null model gives null, not an empty object.
        if (rspArHudRouteInfoOutputModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();

        // org.json's put removes the key when the value is null, so a null string field is left
        // out of the output.
        jsonObject.put("packageName", rspArHudRouteInfoOutputModel.getPackageName());
        jsonObject.put("clientPackageName", rspArHudRouteInfoOutputModel.getClientPackageName());
        jsonObject.put("callbackId", rspArHudRouteInfoOutputModel.getCallbackId());
        jsonObject.put("timeStamp", rspArHudRouteInfoOutputModel.getTimeStamp());
        jsonObject.put("var1", rspArHudRouteInfoOutputModel.getVar1());

        {
            String key = "routeExist";
            jsonObject.put(key, rspArHudRouteInfoOutputModel.getRouteExist());
        }

        {
            String key = "routePointlist";
            // A null list omits routePointlist, while an empty list writes []; the parser treats
            // these differently.
            if (rspArHudRouteInfoOutputModel.getRoutePointlist() != null) {
                JSONArray jsonArray = new JSONArray();
                for (RoutePointlist sub : rspArHudRouteInfoOutputModel.getRoutePointlist()) {
                    // Null items are skipped, so [a, null, b] serializes to two entries and the
                    // gap cannot be recovered.
                    if (sub != null) {
                        jsonArray.put(RoutePointlist_JsonLubeSerializer.serialize(sub));
                    }
                }
                jsonObject.put(key, jsonArray);
            }
        }

        return jsonObject;
    }
}
