/*
 * Rebuilds a ReqEnterAutoModel from JSON: the five common request fields plus the sourceApp
 * string, the same keys its serializer writes.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqEnterAutoModel_JsonLubeParser implements Serializable {
    /**
     * Returns null for null JSON, so callers must test the result.
     */
    public static ReqEnterAutoModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ReqEnterAutoModel reqEnterAutoModel = new ReqEnterAutoModel();
        reqEnterAutoModel.setClientPackageName(jsonObject.optString("clientPackageName", reqEnterAutoModel.getClientPackageName()));
        reqEnterAutoModel.setPackageName(jsonObject.optString("packageName", reqEnterAutoModel.getPackageName()));
        reqEnterAutoModel.setCallbackId(jsonObject.optInt("callbackId", reqEnterAutoModel.getCallbackId()));
        reqEnterAutoModel.setTimeStamp(jsonObject.optLong("timeStamp", reqEnterAutoModel.getTimeStamp()));
        reqEnterAutoModel.setVar1(jsonObject.optString("var1", reqEnterAutoModel.getVar1()));
        // An absent sourceApp leaves the model's constructed value, and a non-string value is
        // converted to its text.
        reqEnterAutoModel.setSourceApp(jsonObject.optString("sourceApp", reqEnterAutoModel.getSourceApp()));
        return reqEnterAutoModel;
    }
}
