/*
 * Serializes a RspQuerySavesModel into a JSONObject with the header keys and a "favoriteData"
 * array, passing each list entry to FavoriteData_JsonLubeSerializer.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.FavoriteData;
import com.autonavi.amapauto.protocol.model.item.FavoriteData_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RspQuerySavesModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspQuerySavesModel baseModel) throws JSONException {
        // Returns null for a null model.
        if (null == baseModel) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", baseModel.getPackageName());
        jsonObject.put("clientPackageName", baseModel.getClientPackageName());
        jsonObject.put("callbackId", baseModel.getCallbackId());
        jsonObject.put("timeStamp", baseModel.getTimeStamp());
        jsonObject.put("var1", baseModel.getVar1());
        // A null list leaves the key out entirely, while an empty list still writes an empty
        // array. The parser then leaves its list unset in the first case and sets it empty in the
        // second.
        if (baseModel.getFavoriteData() != null) {
            JSONArray array = new JSONArray();
            for(FavoriteData data : baseModel.getFavoriteData()) {
                // Null entries are skipped, so a list of a, null, b writes a two-element array,
                // and the parser later rebuilds only two items.
                if (data != null) {
                    array.put(FavoriteData_JsonLubeSerializer.serialize(data));
                }
            }
            jsonObject.put("favoriteData", array);
        }
        return jsonObject;
    }
}
