/*
 * Writes a RspHistoryOutputModel as a JSON object, nesting each history entry through
 * HistoryPoiInfo_JsonLubeSerializer, and returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.HistoryPoiInfo;
import com.autonavi.amapauto.protocol.model.item.HistoryPoiInfo_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspHistoryOutputModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspHistoryOutputModel model) throws JSONException {
        if (null == model) {
            return null;
        }

        JSONObject data = new JSONObject();
        data.put("packageName", model.getPackageName());
        data.put("clientPackageName", model.getClientPackageName());
        data.put("callbackId", model.getCallbackId());
        data.put("timeStamp", model.getTimeStamp());
        data.put("var1", model.getVar1());

        //nested object, class or collection
        java.util.ArrayList<HistoryPoiInfo> historyPoiList = model.getHistoryPoiList();
        // A null list leaves historyPoiList out, while an empty list writes an empty array.
        if (null != historyPoiList) {
            org.json.JSONArray arrayHistoryPoiList = new org.json.JSONArray();
            for (HistoryPoiInfo temp : historyPoiList) {
                // Null entries are dropped, so for a list of [a, null, b] the array holds two
                // objects and b moves from index 2 to index 1.
                if (null != temp) {
                    arrayHistoryPoiList.put(HistoryPoiInfo_JsonLubeSerializer.serialize(temp));
                }
            }

            data.put("historyPoiList", arrayHistoryPoiList);
        }
        return data;
    }
}
