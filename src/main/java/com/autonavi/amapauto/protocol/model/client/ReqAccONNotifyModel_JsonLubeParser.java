/*
 * Builds a ReqAccONNotifyModel from a JSONObject using the five common request fields plus
 * accState. Each read falls back to the new model's current value. A null input returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqAccONNotifyModel_JsonLubeParser implements Serializable {

    public static ReqAccONNotifyModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }

        ReqAccONNotifyModel model = new ReqAccONNotifyModel();

        model.setClientPackageName(json.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(json.optString("packageName", model.getPackageName()));
        model.setCallbackId(json.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(json.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(json.optString("var1", model.getVar1()));
        // optBoolean accepts a boolean or the string "true" or "false" in any case. Anything else,
        // such as 1, keeps the model's existing accState.
        model.setAccState(json.optBoolean("accState", model.getAccState()));
        return model;
    }
}
