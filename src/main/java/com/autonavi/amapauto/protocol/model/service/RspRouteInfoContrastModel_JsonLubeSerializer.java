/*
 * Writes a route-contrast response model to JSON as the counterpart of the parser, emitting the
 * five common fields and a "route" array built by the Route serializer.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.Route;
import com.autonavi.amapauto.protocol.model.item.Route_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RspRouteInfoContrastModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspRouteInfoContrastModel object) throws JSONException {
        if (object == null) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", object.getPackageName());
        jsonObject.put("clientPackageName", object.getClientPackageName());
        jsonObject.put("callbackId", object.getCallbackId());
        jsonObject.put("timeStamp", object.getTimeStamp());
        jsonObject.put("var1", object.getVar1());
        // A null route list leaves the key out altogether, while an empty list writes an empty
        // array.
        if (object.getRoute() != null) {
            JSONArray route = new JSONArray();
            for (Route arrayItem : object.getRoute()) {
                // Null items are skipped, so the array can be shorter than the list: [a, null, b]
                // becomes two entries, and positions no longer line up with the list.
                if (arrayItem != null) {
                    route.put(Route_JsonLubeSerializer.serialize(arrayItem));
                }
            }
            jsonObject.put("route", route);
        }

        return jsonObject;
    }
}
