/*
 * Builds a RspGetRouteContinueInfoModel from a JSON object. Scalar fields are copied over the
 * model's constructor defaults, and each POI object is passed to ProtocolPoi_JsonLubeParser. A
 * null input yields null.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.ProtocolPoi_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspGetRouteContinueInfoModel_JsonLubeParser implements Serializable {
    public static RspGetRouteContinueInfoModel parse(JSONObject data) {
        if (null == data) {
            return null;
        }

        RspGetRouteContinueInfoModel model = new RspGetRouteContinueInfoModel();

        // Each fallback is the new model's own getter, so a missing key leaves that field at its
        // constructor default.
        model.setClientPackageName(data.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(data.optString("packageName", model.getPackageName()));
        model.setCallbackId(data.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(data.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(data.optString("var1", model.getVar1()));

        //nested object, class or collection
        model.setEndPoi(ProtocolPoi_JsonLubeParser.parse(data.optJSONObject("endPoi")));

        // Both POI setters run even when the key is absent, so the nested parser receives the null
        // that optJSONObject returns.
        model.setStartPoi(ProtocolPoi_JsonLubeParser.parse(data.optJSONObject("startPoi")));

        JSONArray viaPois = data.optJSONArray("viaPois");
        // A missing or non-array viaPois skips the setter and keeps the model's default list. Each
        // array element gets one slot, so a non-object entry still takes up its index.
        if (null != viaPois) {
            int len = viaPois.length();
            ArrayList<com.autonavi.amapauto.protocol.model.item.ProtocolPoi> valueTemp = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                valueTemp.add(ProtocolPoi_JsonLubeParser.parse(viaPois.optJSONObject(i)));
            }

            model.setViaPois(valueTemp);
        }
        return model;
    }
}
