/*
 * Turns a ReqGetVehicleEnergyTypeFromAutoModel into a JSONObject with the five keys its parser
 * reads; a null model gives null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetVehicleEnergyTypeFromAutoModel_JsonLubeSerializer
        implements Serializable {
    public static JSONObject serialize(ReqGetVehicleEnergyTypeFromAutoModel model) throws JSONException {
        if (model == null)
            return null;
        JSONObject jsonObject = new JSONObject();
        // A null package name or other null string omits that key, since put with null removes the
        // mapping; the parser then falls back to the default for it.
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
        return jsonObject;
    }
}
