/*
 * Writes a RspSendLayoutTreeInformationToSystemModel into a JSONObject using the same seven keys
 * its parser reads back.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspSendLayoutTreeInformationToSystemModel_JsonLubeSerializer
implements Serializable {
    public static JSONObject serialize(RspSendLayoutTreeInformationToSystemModel rspSendLayoutTreeInformationToSystemModel) throws JSONException {
        // A null model returns null instead of an empty object.
        if (rspSendLayoutTreeInformationToSystemModel == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("packageName", rspSendLayoutTreeInformationToSystemModel.getPackageName());
        jSONObject.put("clientPackageName", rspSendLayoutTreeInformationToSystemModel.getClientPackageName());
        jSONObject.put("callbackId", rspSendLayoutTreeInformationToSystemModel.getCallbackId());
        jSONObject.put("timeStamp", rspSendLayoutTreeInformationToSystemModel.getTimeStamp());
        jSONObject.put("var1", rspSendLayoutTreeInformationToSystemModel.getVar1());
        // data is put as a plain string, so any JSON text it holds is escaped as a string value,
        // not embedded as a nested object. A null data or pageid drops that key.
        jSONObject.put("data", rspSendLayoutTreeInformationToSystemModel.getData());
        jSONObject.put("pageid", rspSendLayoutTreeInformationToSystemModel.getPageid());
        return jSONObject;
    }
}
