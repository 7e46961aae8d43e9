/*
 * Builds a RspArHudTBTInfoOutputModel from a JSONObject by starting from a fresh model and setting
 * each known key on it. Each read uses the model's current value as its fallback. Elements of the
 * tbtPointlist array are handed one by one to TbtPointlist_JsonLubeParser, which owns the
 * per-point format.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.TbtPointlist;
import com.autonavi.amapauto.protocol.model.item.TbtPointlist_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspArHudTBTInfoOutputModel_JsonLubeParser implements Serializable {
    public static RspArHudTBTInfoOutputModel parse(JSONObject jsonObject) {
        // Null input returns null, so no model is produced.
        if (jsonObject == null) {
            return null;
        }
        RspArHudTBTInfoOutputModel rspArHudTBTInfoOutputModel = new RspArHudTBTInfoOutputModel();

        // Using the getter as the fallback means an absent key, or a value of the wrong type,
        // leaves the constructor default in place.
        rspArHudTBTInfoOutputModel.setClientPackageName(jsonObject.optString("clientPackageName", rspArHudTBTInfoOutputModel.getClientPackageName()));

        rspArHudTBTInfoOutputModel.setPackageName(jsonObject.optString("packageName", rspArHudTBTInfoOutputModel.getPackageName()));

        rspArHudTBTInfoOutputModel.setCallbackId(jsonObject.optInt("callbackId", rspArHudTBTInfoOutputModel.getCallbackId()));

        rspArHudTBTInfoOutputModel.setTimeStamp(jsonObject.optLong("timeStamp", rspArHudTBTInfoOutputModel.getTimeStamp()));

        rspArHudTBTInfoOutputModel.setVar1(jsonObject.optString("var1", rspArHudTBTInfoOutputModel.getVar1()));

        String strKey = "";

        strKey = "tbtExist";
        rspArHudTBTInfoOutputModel.setTbtExist(jsonObject.optInt(strKey, rspArHudTBTInfoOutputModel.getTbtExist()));

        strKey = "tbtPointlist";
        JSONArray jsonArray_tbtPointlist = jsonObject.optJSONArray(strKey);
        // If tbtPointlist is missing or is not an array, setTbtPointlist is never called and the
        // model keeps its initial list.
        if (jsonArray_tbtPointlist != null) {
            int length = jsonArray_tbtPointlist.length();
            ArrayList<TbtPointlist> list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // Every index adds exactly one entry, so a three-element array always gives a
                // three-entry list; optJSONObject hands null to the nested parser for a non-object
                // element.
                list.add(TbtPointlist_JsonLubeParser.parse(jsonArray_tbtPointlist.optJSONObject(i)));
            }
            rspArHudTBTInfoOutputModel.setTbtPointlist(list);
        }


        return rspArHudTBTInfoOutputModel;
    }

}
