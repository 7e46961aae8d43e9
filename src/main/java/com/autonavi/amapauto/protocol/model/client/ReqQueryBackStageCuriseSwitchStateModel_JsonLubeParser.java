/*
 * Creates a ReqQueryBackStageCuriseSwitchStateModel from a JSONObject, reading the five shared
 * request keys and settingType. Each opt call is given the fresh model's current value, so missing
 * keys change nothing.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * <p>
 * Description: ClazzJSONLubeParser <br>
 * </p>
 *
 */
public final class ReqQueryBackStageCuriseSwitchStateModel_JsonLubeParser implements Serializable {
    public static ReqQueryBackStageCuriseSwitchStateModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            return null;
        }
        ReqQueryBackStageCuriseSwitchStateModel model = new ReqQueryBackStageCuriseSwitchStateModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        // settingType accepts a number or a numeric string, so "1" gives 1, while a non-numeric
        // value keeps the default from getSettingType().
        model.setSettingType(jsonObject.optInt("settingType", model.getSettingType()));
        return model;
    }
}
