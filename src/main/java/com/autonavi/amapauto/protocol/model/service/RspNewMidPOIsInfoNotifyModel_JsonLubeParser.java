/*
 * Builds a RspNewMidPOIsInfoNotifyModel from JSON, taking scalar fields with the model's values as
 * fallbacks and turning each newViaPois element into a NewViaPoi.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.NewViaPoi;
import com.autonavi.amapauto.protocol.model.item.NewViaPoi_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RspNewMidPOIsInfoNotifyModel_JsonLubeParser implements Serializable {
    public static RspNewMidPOIsInfoNotifyModel parse(JSONObject object) {
        if (object == null) return null;
        RspNewMidPOIsInfoNotifyModel model = new RspNewMidPOIsInfoNotifyModel();
        model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        // viaPoisSize is a separate key, not taken from the array length.
        model.setViaPoisSize(object.optInt("viaPoisSize", model.getViaPoisSize()));
        JSONArray newViaPoisArr = object.optJSONArray("newViaPois");
        // With no newViaPois array, the list keeps the model's default.
        if (newViaPoisArr != null) {
            int size = newViaPoisArr.length();
            ArrayList<NewViaPoi> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // A non-object element reaches the item parser as null; one entry is added per
                // slot, so a 3-element array gives a 3-entry list.
                list.add(NewViaPoi_JsonLubeParser.parse(newViaPoisArr.optJSONObject(i)));
            }
            model.setNewViaPois(list);
        }
        return model;
    }
}
