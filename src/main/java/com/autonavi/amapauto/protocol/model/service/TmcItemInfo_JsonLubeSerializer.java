/*
 * Writes a TmcItemInfo into a JSONObject under the keys its parser reads.
 * TmcSegmentModel_JsonLubeSerializer calls it for each non-null item.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TmcItemInfo_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(TmcItemInfo m) throws JSONException {
        if (m == null) {
            return null;
        }

        JSONObject jo = new JSONObject();
        jo.put("packageName", m.getPackageName());
        jo.put("clientPackageName", m.getClientPackageName());
        jo.put("callbackId", m.getCallbackId());
        jo.put("timeStamp", m.getTimeStamp());
        jo.put("var1", m.getVar1());
        jo.put("state", m.getState());
        jo.put("duration", m.getDuration());
        jo.put("distance", m.getDistance());
        // The float speed widens to the put(String, double) overload, which throws JSONException
        // for NaN or infinite values, so such a speed aborts the whole serialization.
        jo.put("speed", m.getSpeed());
        jo.put("level", m.getLevel());
        return jo;
    }
}
