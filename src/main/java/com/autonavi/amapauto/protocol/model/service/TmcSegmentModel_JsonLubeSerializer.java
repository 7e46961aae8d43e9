/*
 * Writes a traffic segment into a JSONObject, with a null model giving null. Each item goes
 * through TmcItemInfo_JsonLubeSerializer into an items array, and the scalar fields come before
 * and after it.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TmcSegmentModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(TmcSegmentModel m) throws JSONException {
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
        jo.put("length", m.getLength());
        jo.put("speed", m.getSpeed());
        jo.put("level", m.getLevel());
        jo.put("itemCount", m.getItemCount());
        // A null list leaves out the items key entirely, while an empty list writes an empty
        // array.
        if (m.getItems() != null) {
            JSONArray ja = new JSONArray();
            for (TmcItemInfo item : m.getItems()) {
                // Null entries are dropped, so items [a, null, b] produce a two-element array
                // while itemCount is still written as stored, and parsing the output loses the
                // null.
                if (item != null) {
                    ja.put(TmcItemInfo_JsonLubeSerializer.serialize(item));
                }
            }
            jo.put("items", ja);
        }
        jo.put("startOffset", m.getStartOffset());
        jo.put("remainTime", m.getRemainTime());
        return jo;
    }
}
