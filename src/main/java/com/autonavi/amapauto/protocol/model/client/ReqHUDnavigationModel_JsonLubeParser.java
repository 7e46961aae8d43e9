/*
 * Parses a ReqHUDnavigationModel from JSON, filling the common request fields and hudIsOpen on a
 * new model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqHUDnavigationModel_JsonLubeParser
        implements Serializable {
    public static ReqHUDnavigationModel parse(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        // Each opt call below uses the field's current value on this new model as fallback, so
        // missing keys never throw.
        ReqHUDnavigationModel reqHUDnavigationModel = new ReqHUDnavigationModel();
        String clientPackageName = jsonObject.optString("clientPackageName", reqHUDnavigationModel.getClientPackageName());
        reqHUDnavigationModel.setClientPackageName(clientPackageName);
        String str = jsonObject.optString("packageName", reqHUDnavigationModel.getPackageName());
        reqHUDnavigationModel.setPackageName(str);
        int i = jsonObject.optInt("callbackId", reqHUDnavigationModel.getCallbackId());
        reqHUDnavigationModel.setCallbackId(i);
        long l = jsonObject.optLong("timeStamp", reqHUDnavigationModel.getTimeStamp());
        reqHUDnavigationModel.setTimeStamp(l);
        str = jsonObject.optString("var1", reqHUDnavigationModel.getVar1());
        reqHUDnavigationModel.setVar1(str);
        // hudIsOpen is read as an int, not a boolean. {"hudIsOpen":1} gives 1, while true is not
        // numeric and leaves the default.
        i = jsonObject.optInt("hudIsOpen", reqHUDnavigationModel.getHudIsOpen());
        reqHUDnavigationModel.setHudIsOpen(i);
        return reqHUDnavigationModel;
    }
}
