/*
 * Builds a RspRevealingChargingStaInfoModel from a JSONObject. The header keys and count are read
 * through opt calls that fall back to the bean's own values. The pois array is then converted
 * element by element through Poi_JsonLubeParser. count is taken as given and is never compared
 * with the array length.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.data.search.Poi;
import com.autonavi.amapauto.protocol.data.search.Poi_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspRevealingChargingStaInfoModel_JsonLubeParser implements Serializable {

    public static RspRevealingChargingStaInfoModel parse(JSONObject jsonObject) {
        if(jsonObject == null) {
            return null;
        }
        RspRevealingChargingStaInfoModel bean = new RspRevealingChargingStaInfoModel();
        bean.setClientPackageName(jsonObject.optString("clientPackageName", bean.getClientPackageName()));
        bean.setPackageName(jsonObject.optString("packageName", bean.getPackageName()));
        bean.setCallbackId(jsonObject.optInt("callbackId", bean.getCallbackId()));
        bean.setTimeStamp(jsonObject.optLong("timeStamp", bean.getTimeStamp()));
        bean.setVar1(jsonObject.optString("var1", bean.getVar1()));
        bean.setCount(jsonObject.optInt("count", bean.getCount()));
        JSONArray jsonArray;
        int length;
        // When pois is missing or is not an array, setPois is skipped and the bean keeps the list
        // it was constructed with.
        jsonArray = jsonObject.optJSONArray("pois");
        if(jsonArray != null) {
            length = jsonArray.length();
            // The list is sized to the array length and gets one entry per element in index order,
            // so a 3-element array gives a 3-entry list.
            ArrayList<Poi> list = new ArrayList<Poi>(length);
            for(int i = 0; i < length; i++) {
                // optJSONObject returns null for an element that is not an object, and that null
                // is passed to the Poi parser, whose result is added as is.
                list.add(Poi_JsonLubeParser.parse(jsonArray.optJSONObject(i)));
            }
            bean.setPois(list);
        }
        return bean;
    }
}
