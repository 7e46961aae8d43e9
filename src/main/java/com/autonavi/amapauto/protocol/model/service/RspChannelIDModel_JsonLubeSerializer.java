/*
 * Writes an RspChannelIDModel into JSON under the six keys its parser reads; a null model gives
 * null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspChannelIDModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspChannelIDModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", model.getPackageName());
        object.put("clientPackageName", model.getClientPackageName());
        object.put("callbackId", model.getCallbackId());
        object.put("timeStamp", model.getTimeStamp());
        object.put("var1", model.getVar1());
        // A null channelID is left out of the object, so parsing the object back gives whatever
        // default the new model holds.
        object.put("channelID", model.getChannelID());
        return object;
    }
}
