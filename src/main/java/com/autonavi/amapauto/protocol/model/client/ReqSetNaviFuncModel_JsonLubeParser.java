/*
 * Builds a ReqSetNaviFuncModel from a JSONObject, reading the common request fields, var1 and
 * setNavifunc by the same keys the serializer writes. A null object gives null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqSetNaviFuncModel_JsonLubeParser implements Serializable {
    public static ReqSetNaviFuncModel parse(JSONObject object) {
        if(object == null) {
            return null;
        } else {
            ReqSetNaviFuncModel model = new ReqSetNaviFuncModel();
            model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
            model.setPackageName(object.optString("packageName", model.getPackageName()));
            // optInt coerces numeric strings, so "callbackId":"7" sets 7, while "abc" or an absent
            // key keeps the fresh model's value.
            model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
            model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
            model.setVar1(object.optString("var1", model.getVar1()));
            model.setSetNavifunc(object.optInt("setNavifunc", model.getSetNavifunc()));
            return model;
        }
    }
}
