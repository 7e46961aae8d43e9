/*
 * Parses a RspMultiScreenStatusModel from JSON: first the shared header keys, then eight integer
 * external* settings. Each key is read with the fresh model's getter as its fallback. A partial
 * JSON object therefore sets only the keys it carries and leaves the rest at constructor defaults.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 多屏状态
 */
public final class RspMultiScreenStatusModel_JsonLubeParser implements Serializable {

    /**
     * 解析
     */
    public static RspMultiScreenStatusModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            return null;
        }

        RspMultiScreenStatusModel rspMultiScreenStatusModel = new RspMultiScreenStatusModel();
        rspMultiScreenStatusModel.setClientPackageName(jsonObject.optString("clientPackageName", rspMultiScreenStatusModel.getClientPackageName()));
        rspMultiScreenStatusModel.setPackageName(jsonObject.optString("packageName", rspMultiScreenStatusModel.getPackageName()));
        rspMultiScreenStatusModel.setCallbackId(jsonObject.optInt("callbackId", rspMultiScreenStatusModel.getCallbackId()));
        rspMultiScreenStatusModel.setTimeStamp(jsonObject.optLong("timeStamp", rspMultiScreenStatusModel.getTimeStamp()));
        rspMultiScreenStatusModel.setVar1(jsonObject.optString("var1", rspMultiScreenStatusModel.getVar1()));
        // Each external* value goes through optInt, which drops fractions and parses numeric text.
        // For example, 12.8 or "12" gives 12, while true or "abc" gives the getter's default.
        rspMultiScreenStatusModel.setExternalEngineId(jsonObject.optInt("externalEngineId", rspMultiScreenStatusModel.getExternalEngineId()));
        rspMultiScreenStatusModel.setExternalMiniMap(jsonObject.optInt("externalMiniMap", rspMultiScreenStatusModel.getExternalMiniMap()));
        rspMultiScreenStatusModel.setExternalCrossControl(jsonObject.optInt("externalCrossControl", rspMultiScreenStatusModel.getExternalCrossControl()));
        rspMultiScreenStatusModel.setExternalFullView(jsonObject.optInt("externalFullView", rspMultiScreenStatusModel.getExternalFullView()));
        rspMultiScreenStatusModel.setExternalMapLevel(jsonObject.optInt("externalMapLevel", rspMultiScreenStatusModel.getExternalMapLevel()));
        rspMultiScreenStatusModel.setExternalMapMode(jsonObject.optInt("externalMapMode", rspMultiScreenStatusModel.getExternalMapMode()));
        // This key is spelled externalMaplevelStatus with a lower-case l, unlike externalMapLevel
        // above. It must match the serializer's key exactly, or the value falls back to its
        // default when read.
        rspMultiScreenStatusModel.setExternalMaplevelStatus(jsonObject.optInt("externalMaplevelStatus", rspMultiScreenStatusModel.getExternalMaplevelStatus()));
        rspMultiScreenStatusModel.setExternalConfigMode(jsonObject.optInt("externalConfigMode", rspMultiScreenStatusModel.getExternalConfigMode()));
        return rspMultiScreenStatusModel;
    }
}
