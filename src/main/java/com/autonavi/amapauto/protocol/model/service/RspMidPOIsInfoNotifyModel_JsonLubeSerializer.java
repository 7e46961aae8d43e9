/*
 * Serializes a RspMidPOIsInfoNotifyModel, writing its scalar fields and then its via points in
 * list order as a JSON array built with ViaPoi_JsonLubeSerializer. The viaPois key is left out
 * entirely when the list is null, and an empty list gives an empty array.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.ViaPoi;
import com.autonavi.amapauto.protocol.model.item.ViaPoi_JsonLubeSerializer;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 途经点信息通知
 */
public final class RspMidPOIsInfoNotifyModel_JsonLubeSerializer implements Serializable {

    /**
     * 序列化
     */
    public static JSONObject serialize(RspMidPOIsInfoNotifyModel rspMidPOIsInfoNotifyModel) throws JSONException {
        if (null == rspMidPOIsInfoNotifyModel) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", rspMidPOIsInfoNotifyModel.getPackageName());
        jsonObject.put("clientPackageName", rspMidPOIsInfoNotifyModel.getClientPackageName());
        jsonObject.put("callbackId", rspMidPOIsInfoNotifyModel.getCallbackId());
        jsonObject.put("timeStamp", rspMidPOIsInfoNotifyModel.getTimeStamp());
        jsonObject.put("var1", rspMidPOIsInfoNotifyModel.getVar1());
        jsonObject.put("viaPoisSize", rspMidPOIsInfoNotifyModel.getViaPoisSize());
        JSONArray jsonArrayViaPois = null;
        if (rspMidPOIsInfoNotifyModel.getViaPois() != null) {
            jsonArrayViaPois = new JSONArray();
            for (ViaPoi item : rspMidPOIsInfoNotifyModel.getViaPois()) {
                // Null items are skipped, so the list [a, null, b] becomes a two-entry array.
                // viaPoisSize, written above from its own field, is not recomputed to match.
                if (item != null) {
                    jsonArrayViaPois.put(ViaPoi_JsonLubeSerializer.serialize(item));
                }
            }
            jsonObject.put("viaPois", jsonArrayViaPois);
        }
        return jsonObject;
    }
}
