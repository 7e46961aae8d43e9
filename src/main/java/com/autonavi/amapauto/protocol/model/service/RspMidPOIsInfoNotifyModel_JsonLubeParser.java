/*
 * Parses a RspMidPOIsInfoNotifyModel, including its list of via points, from JSON. Scalar keys
 * come first, using the fresh model's getters as defaults. Each element of the viaPois array is
 * then handed to ViaPoi_JsonLubeParser and added to the list in array order. viaPoisSize is read
 * as its own key and is not checked against the array's length.
 */
package com.autonavi.amapauto.protocol.model.service;

import com.autonavi.amapauto.protocol.model.item.ViaPoi;
import com.autonavi.amapauto.protocol.model.item.ViaPoi_JsonLubeParser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 途经点信息通知
 */
public final class RspMidPOIsInfoNotifyModel_JsonLubeParser implements Serializable {

    /**
     * 解析
     */
    public static RspMidPOIsInfoNotifyModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            return null;
        }

        RspMidPOIsInfoNotifyModel rspMidPOIsInfoNotifyModel = new RspMidPOIsInfoNotifyModel();
        rspMidPOIsInfoNotifyModel.setClientPackageName(jsonObject.optString("clientPackageName", rspMidPOIsInfoNotifyModel.getClientPackageName()));
        rspMidPOIsInfoNotifyModel.setPackageName(jsonObject.optString("packageName", rspMidPOIsInfoNotifyModel.getPackageName()));
        rspMidPOIsInfoNotifyModel.setCallbackId(jsonObject.optInt("callbackId", rspMidPOIsInfoNotifyModel.getCallbackId()));
        rspMidPOIsInfoNotifyModel.setTimeStamp(jsonObject.optLong("timeStamp", rspMidPOIsInfoNotifyModel.getTimeStamp()));
        rspMidPOIsInfoNotifyModel.setVar1(jsonObject.optString("var1", rspMidPOIsInfoNotifyModel.getVar1()));
        rspMidPOIsInfoNotifyModel.setViaPoisSize(jsonObject.optInt("viaPoisSize", rspMidPOIsInfoNotifyModel.getViaPoisSize()));
        // If viaPois is missing or is not an array, optJSONArray gives null. The list setter is
        // then never called, so the model keeps its default list.
        JSONArray jsonArrayViaPois = jsonObject.optJSONArray("viaPois");
        if (jsonArrayViaPois != null) {
            int jsonArrayViaPoisLength = jsonArrayViaPois.length();
            ArrayList<ViaPoi> arrayListViaPois = new ArrayList<>(jsonArrayViaPoisLength);
            for (int k = 0; k < jsonArrayViaPoisLength; k++) {
                // optJSONObject gives null for an entry that is not an object, and that null is
                // passed to the item parser. The list still gets one slot per array entry, so an
                // array of three entries gives a list of size three.
                arrayListViaPois.add(ViaPoi_JsonLubeParser.parse(jsonArrayViaPois.optJSONObject(k)));
            }
            rspMidPOIsInfoNotifyModel.setViaPois(arrayListViaPois);
        }
        return rspMidPOIsInfoNotifyModel;
    }
}
