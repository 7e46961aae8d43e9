/*
 * Writes a ReqGuideInfoOutputModel to a new JSONObject under the keys its parser reads; a null
 * model yields null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGuideInfoOutputModel_JsonLubeSerializer
        implements Serializable {
    public static JSONObject serialize(ReqGuideInfoOutputModel model) throws JSONException {
        if (model == null)
            return null;
        JSONObject jsonObject = new JSONObject();
        // String fields that are null are left out, because put with null removes the key; the
        // parser then restores the default for them.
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
        i = model.getGuideinfoOutput();
        jsonObject.put("guideinfoOutput", i);
        return jsonObject;
    }
}
