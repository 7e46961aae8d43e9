/*
 * Turns a RspRevealingChargingStaInfoModel into a JSONObject holding the header keys, count and a
 * pois array built by Poi_JsonLubeSerializer, with the key names its parser reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.data.search.Poi;
import com.autonavi.amapauto.protocol.data.search.Poi_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RspRevealingChargingStaInfoModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspRevealingChargingStaInfoModel bean) throws JSONException {
        if(bean == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", bean.getPackageName());
        jsonObject.put("clientPackageName", bean.getClientPackageName());
        jsonObject.put("callbackId", bean.getCallbackId());
        jsonObject.put("timeStamp", bean.getTimeStamp());
        jsonObject.put("var1", bean.getVar1());
        jsonObject.put("count", bean.getCount());
        // A null list leaves out the pois key entirely, while an empty list writes an empty array.
        if(bean.getPois() != null) {
            JSONArray pisJsonArray = new JSONArray();
            for(Poi poiBean : bean.getPois()) {
                // Null Poi entries are dropped, so the array can be shorter than the list. For
                // example, [a, null, b] gives two elements while count is still written unchanged.
                if(poiBean != null) {
                    pisJsonArray.put(Poi_JsonLubeSerializer.serialize(poiBean));
                }
            }
            jsonObject.put("pois", pisJsonArray);
        }
        return jsonObject;
    }
}
