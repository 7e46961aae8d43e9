/*
 * Writes a RspGpsStatusNotifyModel as a JSON object with the same keys its parser reads, and
 * returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspGpsStatusNotifyModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspGpsStatusNotifyModel model) throws JSONException {
        if (null == model) {
            return null;
        }

        JSONObject data = new JSONObject();
        // A null string value removes its key rather than storing it, so such fields come back as
        // parser defaults.
        data.put("packageName", model.getPackageName());
        data.put("clientPackageName", model.getClientPackageName());
        data.put("callbackId", model.getCallbackId());
        data.put("timeStamp", model.getTimeStamp());
        data.put("var1", model.getVar1());
        data.put("geolocation", model.getGeolocation());
        return data;
    }
}
