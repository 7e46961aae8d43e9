/*
 * Writes a ReqSwitchMainAndAuxiliaryRoadModel into a new JSONObject under the six keys its parser
 * reads, returning null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqSwitchMainAndAuxiliaryRoadModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqSwitchMainAndAuxiliaryRoadModel model) throws JSONException {
        if(model == null) {
            return null;
        } else {
            JSONObject object = new JSONObject();
            object.put("packageName", model.getPackageName());
            object.put("clientPackageName", model.getClientPackageName());
            object.put("callbackId", model.getCallbackId());
            object.put("timeStamp", model.getTimeStamp());
            object.put("var1", model.getVar1());
            // type is written as a number to match the parser's optInt, so a value such as 2
            // parses back as 2.
            object.put("type", model.getType());
            return object;
        }
    }
}
