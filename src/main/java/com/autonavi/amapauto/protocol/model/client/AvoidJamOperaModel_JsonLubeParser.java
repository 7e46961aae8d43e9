/*
 * Builds an AvoidJamOperaModel from a JSONObject by copying the shared base keys and operaSelect
 * into a fresh model. Each key that is absent keeps the value the new model already holds.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class AvoidJamOperaModel_JsonLubeParser implements Serializable {
    public static AvoidJamOperaModel parse(JSONObject jsonObject) {
        // A null input yields null, so callers must check the result before using it.
        if (jsonObject == null) {
            return null;
        }
        AvoidJamOperaModel model = new AvoidJamOperaModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        model.setOperaSelect(jsonObject.optInt("operaSelect", model.getOperaSelect()));
        return model;
    }
}
