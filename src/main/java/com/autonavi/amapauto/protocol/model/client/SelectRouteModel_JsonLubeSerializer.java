/*
 * Writes a SelectRouteModel to a JSONObject, reading selectType and isStartNavi straight from
 * fields and the common message fields through getters.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectRouteModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(SelectRouteModel selectRouteModel) throws JSONException {
        // Null input returns null.
        if (selectRouteModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // The parser reads these two keys back into the same fields, so the round trip stays
        // symmetric.
        json.put("selectType", selectRouteModel.selectType);
        json.put("isStartNavi", selectRouteModel.isStartNavi);
        json.put("packageName", selectRouteModel.getPackageName());
        json.put("clientPackageName", selectRouteModel.getClientPackageName());
        json.put("callbackId", selectRouteModel.getCallbackId());
        json.put("timeStamp", selectRouteModel.getTimeStamp());
        json.put("var1", selectRouteModel.getVar1());
        return json;
    }
}
