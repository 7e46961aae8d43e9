/*
 * Builds a SelectRouteModel from a JSONObject, setting selectType and isStartNavi directly as
 * fields and the five common message fields through setters.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class SelectRouteModel_JsonLubeParser implements Serializable {
    public static SelectRouteModel parse(JSONObject json) {
        // Null input gives null.
        if (json == null) {
            return null;
        }
        // The fallback for every key comes from this freshly constructed instance, so absent keys
        // keep whatever the constructor assigned when given the argument 0.
        SelectRouteModel selectRouteModel = new SelectRouteModel(0);
        selectRouteModel.selectType = json.optInt("selectType", selectRouteModel.selectType);
        // isStartNavi also accepts the strings "true" and "false".
        selectRouteModel.isStartNavi = json.optBoolean("isStartNavi", selectRouteModel.isStartNavi);
        selectRouteModel.setClientPackageName(json.optString("clientPackageName", selectRouteModel.getClientPackageName()));
        selectRouteModel.setPackageName(json.optString("packageName", selectRouteModel.getPackageName()));
        selectRouteModel.setCallbackId(json.optInt("callbackId", selectRouteModel.getCallbackId()));
        selectRouteModel.setTimeStamp(json.optLong("timeStamp", selectRouteModel.getTimeStamp()));
        selectRouteModel.setVar1(json.optString("var1", selectRouteModel.getVar1()));
        return selectRouteModel;
    }
}
