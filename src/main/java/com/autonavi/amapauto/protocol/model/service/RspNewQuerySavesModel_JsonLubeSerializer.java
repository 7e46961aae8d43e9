/*
 * Serializes a RspNewQuerySavesModel to JSON as the inverse of its parser: five scalar fields plus
 * a newFavoriteData array whose elements come from the NewFavoriteData serializer.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.NewFavoriteData;
import com.autonavi.amapauto.protocol.model.item.NewFavoriteData_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RspNewQuerySavesModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspNewQuerySavesModel model) throws JSONException {
        if (model == null) return null;
        JSONObject obj = new JSONObject();
        obj.put("packageName", model.getPackageName());
        obj.put("clientPackageName", model.getClientPackageName());
        obj.put("callbackId", model.getCallbackId());
        obj.put("timeStamp", model.getTimeStamp());
        obj.put("var1", model.getVar1());
        // A null list leaves out the key; an empty list writes an empty array.
        if (model.getNewFavoriteData() != null) {
            JSONArray newFavoriteDataArr = new JSONArray();
            for (NewFavoriteData item : model.getNewFavoriteData()) {
                // Null items are dropped, so a list of [a, null] yields a one-element array, and
                // parsing it back gives a shorter list.
                if (item != null) newFavoriteDataArr.put(NewFavoriteData_JsonLubeSerializer.serialize(item));
            }
            obj.put("newFavoriteData", newFavoriteDataArr);
        }
        return obj;
    }
}
