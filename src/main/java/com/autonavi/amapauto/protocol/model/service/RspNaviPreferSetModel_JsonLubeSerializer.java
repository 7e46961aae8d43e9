/*
 * Writes the five common RspNaviPreferSetModel fields into a new JSONObject, the inverse of its
 * parser; null string fields are left out because org.json removes a key put with null, and a null
 * model gives null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspNaviPreferSetModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspNaviPreferSetModel model) throws JSONException {
        if (model == null) return null;
        JSONObject obj = new JSONObject();
        obj.put("packageName",model.getPackageName());
        obj.put("clientPackageName",model.getClientPackageName());
        obj.put("callbackId",model.getCallbackId());
        obj.put("timeStamp",model.getTimeStamp());
        obj.put("var1",model.getVar1());
        return obj;
    }
}
