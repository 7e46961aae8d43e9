/*
 * Rebuilds a ResponseHistoryPoiModel from JSON. The common keys are read with the object's current
 * values as fallbacks, then the historyPoiList array, if present, is parsed element by element
 * through HistoryPoiInfo_JsonLubeParser.
 */
package com.autonavi.amapauto.protocol.model.service.user;

import com.autonavi.amapauto.protocol.model.item.HistoryPoiInfo;
import com.autonavi.amapauto.protocol.model.item.HistoryPoiInfo_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseHistoryPoiModel_JsonLubeParser implements Serializable {

    public static ResponseHistoryPoiModel parse(JSONObject node) {
        if (node == null) return null;

        ResponseHistoryPoiModel target = new ResponseHistoryPoiModel();

            target.setClientPackageName(node.optString("clientPackageName", target.getClientPackageName()));
            target.setPackageName(node.optString("packageName", target.getPackageName()));
            target.setCallbackId(node.optInt("callbackId", target.getCallbackId()));
            target.setTimeStamp(node.optLong("timeStamp", target.getTimeStamp()));
            target.setVar1(node.optString("var1", target.getVar1()));
        
    
        // When the key is absent or is not an array, setHistoryPoiList is never called and the
        // list stays as the constructor left it.
        JSONArray array = node.optJSONArray("historyPoiList");
        if (array != null) {
            int count = array.length();
            List<HistoryPoiInfo> list = new ArrayList<HistoryPoiInfo>(count);

            HistoryPoiInfo entry = null;
            for (int i = 0; i < count; ++i) {
                // optJSONObject yields null for an element that is not an object, and that null is
                // passed to the item parser. Every result is added, so a three-element array gives
                // a three-entry list.
                entry = HistoryPoiInfo_JsonLubeParser.parse(array.optJSONObject(i));
                list.add(entry);
            }
            target.setHistoryPoiList(list);
        }
        
        return target;
    }
}
