/*
 * Builds a ReqSetExpansionScreenTypeModel from a JSONObject by starting from a fresh model and
 * overwriting each field from the matching key, or returns null for null input. The key names
 * match those its serializer writes, so that output parses back to the same field values.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqSetExpansionScreenTypeModel_JsonLubeParser implements Serializable {
    public static ReqSetExpansionScreenTypeModel parse(JSONObject object) {
        if(object == null) {
            return null;
        } else {
            // Each getter supplies the fresh model's default as the fallback, so an absent key, or
            // a value org.json cannot convert, keeps that default.
            ReqSetExpansionScreenTypeModel model = new ReqSetExpansionScreenTypeModel();
            model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
            model.setPackageName(object.optString("packageName", model.getPackageName()));
            model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
            model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
            model.setVar1(object.optString("var1", model.getVar1()));
            model.setExternalCrossControl(object.optBoolean("externalCrossControl", model.getExternalCrossControl()));
            model.setExternalCrossType(object.optInt("externalCrossType", model.getExternalCrossType()));
            model.setExternalEngineId(object.optInt("externalEngineId", model.getExternalEngineId()));
            return model;
        }
    }
}
