/*
 * Converts a RspArHudTBTInfoOutputModel into a JSONObject using the key names its parser expects.
 * Each turn-by-turn point is written by TbtPointlist_JsonLubeSerializer into a JSONArray.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.TbtPointlist;
import com.autonavi.amapauto.protocol.model.item.TbtPointlist_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RspArHudTBTInfoOutputModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspArHudTBTInfoOutputModel rspArHudTBTInfoOutputModel) throws JSONException {
        // A null model yields null instead of an empty object.
        if (rspArHudTBTInfoOutputModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();

        // A null string value makes put drop the key, so the parser later keeps its default for
        // it.
        jsonObject.put("packageName", rspArHudTBTInfoOutputModel.getPackageName());
        jsonObject.put("clientPackageName", rspArHudTBTInfoOutputModel.getClientPackageName());
        jsonObject.put("callbackId", rspArHudTBTInfoOutputModel.getCallbackId());
        jsonObject.put("timeStamp", rspArHudTBTInfoOutputModel.getTimeStamp());
        jsonObject.put("var1", rspArHudTBTInfoOutputModel.getVar1());

        {
            String key = "tbtExist";
            jsonObject.put(key, rspArHudTBTInfoOutputModel.getTbtExist());
        }

        {
            String key = "tbtPointlist";
            // When the list is null the key is omitted; when it is empty an empty array is
            // written.
            if (rspArHudTBTInfoOutputModel.getTbtPointlist() != null) {
                JSONArray jsonArray = new JSONArray();
                for (TbtPointlist sub : rspArHudTBTInfoOutputModel.getTbtPointlist()) {
                    // Null points are dropped, so the JSON array can be shorter than the list and
                    // indices may shift.
                    if (sub != null) {
                        jsonArray.put(TbtPointlist_JsonLubeSerializer.serialize(sub));
                    }
                }
                jsonObject.put(key, jsonArray);
            }
        }

        return jsonObject;
    }
}
