/*
 * Builds a RspNewQuerySavesModel from JSON; missing scalar keys keep the model's current values,
 * and each newFavoriteData element goes through the NewFavoriteData parser.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.NewFavoriteData;
import com.autonavi.amapauto.protocol.model.item.NewFavoriteData_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspNewQuerySavesModel_JsonLubeParser implements Serializable {
    public static RspNewQuerySavesModel parse(JSONObject object) {
        if (object == null) return null;
        RspNewQuerySavesModel model = new RspNewQuerySavesModel();
        model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        JSONArray newFavoriteDataArr = object.optJSONArray("newFavoriteData");
        // When newFavoriteData is absent or not an array, the setter is skipped, keeping the
        // model's default.
        if (newFavoriteDataArr != null) {
            int size = newFavoriteDataArr.length();
            ArrayList<NewFavoriteData> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // Each slot adds one entry, with a non-object slot passed to the item parser as
                // null, so list order and length match the array.
                list.add(NewFavoriteData_JsonLubeParser.parse(newFavoriteDataArr.optJSONObject(i)));
            }
            model.setNewFavoriteData(list);
        }
        return model;
    }
}
