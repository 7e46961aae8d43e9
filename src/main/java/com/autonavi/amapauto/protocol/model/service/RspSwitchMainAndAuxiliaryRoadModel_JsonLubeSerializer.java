/*
 * Writes a main/auxiliary road switch response model as JSON, with the header fields, var1 and
 * state under the keys its parser in this package reads. A null model gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspSwitchMainAndAuxiliaryRoadModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspSwitchMainAndAuxiliaryRoadModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", model.getPackageName());
        object.put("clientPackageName", model.getClientPackageName());
        object.put("callbackId", model.getCallbackId());
        object.put("timeStamp", model.getTimeStamp());
        object.put("var1", model.getVar1());
        // state is written as a JSON number, which the parser's optInt reads back without string
        // conversion.
        object.put("state", model.getState());
        return object;
    }
}
