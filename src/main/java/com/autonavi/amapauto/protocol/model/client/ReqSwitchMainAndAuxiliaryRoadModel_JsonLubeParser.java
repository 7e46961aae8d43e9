/*
 * Builds a ReqSwitchMainAndAuxiliaryRoadModel from a JSONObject, copying the common request
 * fields, var1 and an int type. It returns null for null input.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqSwitchMainAndAuxiliaryRoadModel_JsonLubeParser implements Serializable {
    public static ReqSwitchMainAndAuxiliaryRoadModel parse(JSONObject object) {
        if(object == null) {
            return null;
        } else {
            ReqSwitchMainAndAuxiliaryRoadModel model = new ReqSwitchMainAndAuxiliaryRoadModel();
            model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
            model.setPackageName(object.optString("packageName", model.getPackageName()));
            model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
            model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
            model.setVar1(object.optString("var1", model.getVar1()));
            // type is read with no check on its value, so any int passes through. A missing or
            // unconvertible value keeps the model's default.
            model.setType(object.optInt("type", model.getType()));
            return model;
        }
    }
}
