/*
 * Builds a ReqGetRouteContinueInfoModel from a JSON object, the reverse of the matching
 * serializer, which writes the same six keys. Each key is read with an opt call. Its fallback is
 * the value a freshly constructed model already holds, so an absent key leaves that field at its
 * default instead of failing.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqGetRouteContinueInfoModel_JsonLubeParser
        implements Serializable {
    public static ReqGetRouteContinueInfoModel parse(JSONObject jsonObject) {
        // A null input yields null rather than an empty model.
        if (jsonObject == null) {
            return null;
        }
        ReqGetRouteContinueInfoModel model =
                new ReqGetRouteContinueInfoModel();
        String s = jsonObject.optString(
                "clientPackageName",
                model.getClientPackageName());
        model.setClientPackageName(s);

        s = jsonObject.optString("packageName",
                model.getPackageName());
        model.setPackageName(s);

        int i = jsonObject.optInt("callbackId",
                model.getCallbackId());
        model.setCallbackId(i);

        long l = jsonObject.optLong("timeStamp",
                model.getTimeStamp());
        model.setTimeStamp(l);

        s = jsonObject.optString("var1",
                model.getVar1());
        model.setVar1(s);

        i = jsonObject.optInt("requestType",
                model.getRequestType());
        model.setRequestType(i);

        return model;
    }
}
