/*
 * Rebuilds a CruisePlayTypeModel from a JSONObject. It reads the shared base keys plus
 * naviCruiseType, isSuccess and operaType, each with a fallback to the value the fresh model
 * already holds.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class CruisePlayTypeModel_JsonLubeParser implements Serializable {
    public static CruisePlayTypeModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        CruisePlayTypeModel model = new CruisePlayTypeModel(0);
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        model.setNaviCruiseType(jsonObject.optInt("naviCruiseType", model.getNaviCruiseType()));
        // isSuccess is read as an int, not a boolean. A JSON true or false here is not a number,
        // so optInt keeps the current value.
        model.setIsSuccess(jsonObject.optInt("isSuccess", model.getIsSuccess()));
        model.setOperaType(jsonObject.optInt("operaType", model.getOperaType()));
        return model;
    }
}
