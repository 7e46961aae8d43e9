/*
 * Turns a JSONObject into a new ReqNewMidPOIsInfoNotifyModel by copying five keys, and keeps the
 * model's constructed default for any key that is absent.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * <p>
 * Description: ClazzJSONLubeParser <br>
 * </p>
 *
 */
public final class ReqNewMidPOIsInfoNotifyModel_JsonLubeParser implements Serializable {
    public static ReqNewMidPOIsInfoNotifyModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            // A null object yields null, not an empty model.
            return null;
        }
        ReqNewMidPOIsInfoNotifyModel model = new ReqNewMidPOIsInfoNotifyModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        // A numeric string such as "42" becomes 42, while a missing or non-numeric value keeps the
        // default from getCallbackId().
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        return model;
    }
}
