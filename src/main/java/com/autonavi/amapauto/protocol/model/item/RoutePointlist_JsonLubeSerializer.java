/*
 * Turns a RoutePointlist into a JSON object under the same key names the matching parser reads,
 * and returns null for a null model. A NaN or infinite coordinate makes put throw JSONException,
 * which is passed on to the caller.
 */
package com.autonavi.amapauto.protocol.model.item;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RoutePointlist_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RoutePointlist m) throws JSONException {
        if (m == null) {
            return null;
        }

        JSONObject jo = new JSONObject();
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        jo.put("area", m.getArea());
        jo.put("confidence", m.getConfidence());
        jo.put("pointX", m.getPointX());
        jo.put("pointY", m.getPointY());
        jo.put("pointZ", m.getPointZ());
        return jo;
    }
}
