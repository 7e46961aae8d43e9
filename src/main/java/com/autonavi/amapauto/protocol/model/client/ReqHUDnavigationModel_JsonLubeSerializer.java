/*
 * Serializes a ReqHUDnavigationModel into a new JSONObject with the same keys its parser reads;
 * null input returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqHUDnavigationModel_JsonLubeSerializer
        implements Serializable {
    public static JSONObject serialize(ReqHUDnavigationModel model) throws JSONException {
        if (model == null)
            return null;
        JSONObject jsonObject = new JSONObject();
        String str = model.getPackageName();
        jsonObject.put("packageName", str);
        str = model.getClientPackageName();
        jsonObject.put("clientPackageName", str);
        int i = model.getCallbackId();
        jsonObject.put("callbackId", i);
        long l = model.getTimeStamp();
        jsonObject.put("timeStamp", l);
        str = model.getVar1();
        jsonObject.put("var1", str);
        // hudIsOpen is written as an int, so the matching parser reads the number back unchanged
        // with optInt.
        i = model.getHudIsOpen();
        jsonObject.put("hudIsOpen", i);
        return jsonObject;
    }
}
