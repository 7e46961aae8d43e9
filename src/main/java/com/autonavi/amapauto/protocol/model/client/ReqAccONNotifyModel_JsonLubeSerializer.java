/*
 * Writes a ReqAccONNotifyModel into a new JSONObject: the five common request fields plus
 * accState, under the keys its parser reads. A null model returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqAccONNotifyModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqAccONNotifyModel model) throws JSONException {
        if (model == null) {
            return null;
        }

        JSONObject json = new JSONObject();

        json.put("packageName", model.getPackageName());
        json.put("clientPackageName", model.getClientPackageName());
        json.put("callbackId", model.getCallbackId());
        json.put("timeStamp", model.getTimeStamp());
        json.put("var1", model.getVar1());
        // accState is stored as a JSON boolean, which the parser's optBoolean reads back directly.
        json.put("accState", model.getAccState());
        return json;
    }
}
