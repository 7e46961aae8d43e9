/*
 * Serializes a RspNewMidPOIsInfoNotifyModel to JSON, writing the scalar fields and then a
 * newViaPois array built from each list item through the NewViaPoi serializer.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.NewViaPoi;
import com.autonavi.amapauto.protocol.model.item.NewViaPoi_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RspNewMidPOIsInfoNotifyModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspNewMidPOIsInfoNotifyModel model) throws JSONException {
        if (model == null) return null;
        JSONObject obj = new JSONObject();
        obj.put("packageName", model.getPackageName());
        obj.put("clientPackageName", model.getClientPackageName());
        obj.put("callbackId", model.getCallbackId());
        obj.put("timeStamp", model.getTimeStamp());
        obj.put("var1", model.getVar1());
        obj.put("viaPoisSize", model.getViaPoisSize());
        // A null list omits the newViaPois key altogether, while an empty list writes an empty
        // array.
        if (model.getNewViaPois() != null) {
            JSONArray newViaPoisArr = new JSONArray();
            for (NewViaPoi item : model.getNewViaPois()) {
                // Null items are skipped, so a list of [a, null, b] yields a two-element array
                // while viaPoisSize is written unchanged.
                if (item != null) newViaPoisArr.put(NewViaPoi_JsonLubeSerializer.serialize(item));
            }
            obj.put("newViaPois", newViaPoisArr);
        }
        return obj;
    }
}
