/*
 * Parses a traffic segment, reading the header and segment fields with the new model's values as
 * fallbacks. It then builds the item list by handing each array element to
 * TmcItemInfo_JsonLubeParser. itemCount is read from its own key and is not checked against the
 * array length.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TmcSegmentModel_JsonLubeParser implements Serializable {
    public static TmcSegmentModel parse(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        TmcSegmentModel m = new TmcSegmentModel();
        m.setClientPackageName(jo.optString("clientPackageName", m.getClientPackageName()));
        m.setPackageName(jo.optString("packageName", m.getPackageName()));
        m.setCallbackId(jo.optInt("callbackId", m.getCallbackId()));
        m.setTimeStamp(jo.optLong("timeStamp", m.getTimeStamp()));
        m.setVar1(jo.optString("var1", m.getVar1()));
        m.setState(jo.optInt("state", m.getState()));
        m.setLength(jo.optInt("length", m.getLength()));
        m.setSpeed(jo.optInt("speed", m.getSpeed()));
        m.setLevel(jo.optInt("level", m.getLevel()));
        m.setItemCount(jo.optInt("itemCount", m.getItemCount()));
        // A missing or non-array items key skips setItems, which leaves whatever list the model
        // holds by default.
        JSONArray jaItems = jo.optJSONArray("items");
        if (jaItems != null) {
            int count = jaItems.length();
            ArrayList<TmcItemInfo> list = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // optJSONObject returns null for an element that is not an object, and parse then
                // returns null. So [{...}, 3] yields a two-entry list whose second entry is null,
                // keeping list size equal to array length.
                list.add(TmcItemInfo_JsonLubeParser.parse(jaItems.optJSONObject(i)));
            }
            m.setItems(list);
        }
        m.setStartOffset(jo.optInt("startOffset", m.getStartOffset()));
        m.setRemainTime(jo.optInt("remainTime", m.getRemainTime()));
        return m;
    }
}
