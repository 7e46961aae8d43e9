/*
 * Serializes a ResponseHistoryPoiModel to JSON. It writes the common keys, then the POI list as an
 * array of objects built by HistoryPoiInfo_JsonLubeSerializer.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import com.autonavi.amapauto.protocol.model.item.HistoryPoiInfo;
import com.autonavi.amapauto.protocol.model.item.HistoryPoiInfo_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHistoryPoiModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ResponseHistoryPoiModel target) throws JSONException {
        if (target == null) return null;

        JSONObject node = new JSONObject();

            node.put("packageName", target.getPackageName());
            node.put("clientPackageName", target.getClientPackageName());
            node.put("callbackId", target.getCallbackId());
            node.put("timeStamp", target.getTimeStamp());
            node.put("var1", target.getVar1());
        
    
        // A null list writes no historyPoiList key at all, which the parser treats as leaving its
        // own list untouched.
        if (target.getHistoryPoiList() != null) {
            JSONArray array = new JSONArray();
            for (HistoryPoiInfo item : target.getHistoryPoiList()) {
                // Null items are skipped, so a list of a, null and b becomes a two-element array,
                // and positions shift after a round trip.
                if (item != null) {
                    array.put(HistoryPoiInfo_JsonLubeSerializer.serialize(item));
                }
            }
            node.put("historyPoiList", array);
        }
        
        return node;
    }
}
