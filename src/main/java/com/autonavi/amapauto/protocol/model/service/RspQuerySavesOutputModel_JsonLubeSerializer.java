/*
 * Serializes a RspQuerySavesOutputModel into a JSONObject: header keys first, then the
 * "favoriteData" array built from NewFavoriteData_JsonLubeSerializer output, matching the keys its
 * parser reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.NewFavoriteData;
import com.autonavi.amapauto.protocol.model.item.NewFavoriteData_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RspQuerySavesOutputModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(RspQuerySavesOutputModel baseModel) throws JSONException {
        // A null model returns null.
        if (null == baseModel) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", baseModel.getPackageName());
        jsonObject.put("clientPackageName", baseModel.getClientPackageName());
        jsonObject.put("callbackId", baseModel.getCallbackId());
        jsonObject.put("timeStamp", baseModel.getTimeStamp());
        jsonObject.put("var1", baseModel.getVar1());
        // A null list omits the key, whereas an empty list writes [].
        if (baseModel.getFavoriteData() != null) {
            JSONArray array = new JSONArray();
            for(NewFavoriteData data : baseModel.getFavoriteData()) {
                // Null entries are dropped, so array indexes can shift against list indexes: x,
                // null, y becomes a two-element array.
                if (data != null) {
                    array.put(NewFavoriteData_JsonLubeSerializer.serialize(data));
                }
            }
            jsonObject.put("favoriteData", array);
        }
        return jsonObject;
    }
}
