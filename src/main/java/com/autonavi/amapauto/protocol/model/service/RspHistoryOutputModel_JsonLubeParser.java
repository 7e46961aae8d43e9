/*
 * Builds a RspHistoryOutputModel from a JSON object. Five scalar fields are copied over
 * constructor defaults, then each element of historyPoiList goes through
 * HistoryPoiInfo_JsonLubeParser into a new list. Null input yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.HistoryPoiInfo;
import com.autonavi.amapauto.protocol.model.item.HistoryPoiInfo_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspHistoryOutputModel_JsonLubeParser implements Serializable {
    public static RspHistoryOutputModel parse(JSONObject data) {
        if (null == data) {
            return null;
        }

        RspHistoryOutputModel model = new RspHistoryOutputModel();

        model.setClientPackageName(data.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(data.optString("packageName", model.getPackageName()));
        model.setCallbackId(data.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(data.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(data.optString("var1", model.getVar1()));

        //nested object, class or collection
        JSONArray historyPoiList = data.optJSONArray("historyPoiList");
        // When historyPoiList is missing or not an array, the setter is skipped and the model
        // keeps its default list.
        if (null != historyPoiList) {
            int len = historyPoiList.length();
            ArrayList<HistoryPoiInfo> valueTemp = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // Every array position adds one entry, so a non-object element reaches the nested
                // parser as null and the list length matches the array length.
                valueTemp.add(HistoryPoiInfo_JsonLubeParser.parse(historyPoiList.optJSONObject(i)));
            }

            model.setHistoryPoiList(valueTemp);
        }
        return model;
    }
}
