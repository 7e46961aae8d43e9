/*
 * Parses a main/auxiliary road switch response from JSON: the shared header keys, var1 and an
 * integer state. Each value falls back to a new model's current value when it is missing or can't
 * be converted. Null input returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspSwitchMainAndAuxiliaryRoadModel_JsonLubeParser implements Serializable {
    public static RspSwitchMainAndAuxiliaryRoadModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RspSwitchMainAndAuxiliaryRoadModel model = new RspSwitchMainAndAuxiliaryRoadModel();
        model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        // optInt also accepts a numeric string, so "2" and 2 both give state 2, while a value such
        // as "on" keeps the default.
        model.setState(object.optInt("state", model.getState()));
        return model;
    }
}
