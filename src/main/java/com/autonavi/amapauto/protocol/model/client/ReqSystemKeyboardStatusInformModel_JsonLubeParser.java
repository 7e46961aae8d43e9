/*
 * Builds a ReqSystemKeyboardStatusInformModel from a JSONObject by reading six keys, one per
 * setter, and keeps the model's own initial value for any key that is absent or cannot be read as
 * the needed type.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqSystemKeyboardStatusInformModel_JsonLubeParser  implements Serializable {
    public static ReqSystemKeyboardStatusInformModel parse(JSONObject jsonObject) {
        // A null input yields null rather than an empty model, so callers must check the result
        // before using it.
        if (jsonObject == null) {
            return null;
        }
        ReqSystemKeyboardStatusInformModel reqSystemKeyboardStatusInformModel = new ReqSystemKeyboardStatusInformModel();
        reqSystemKeyboardStatusInformModel.setClientPackageName(jsonObject.optString("clientPackageName", reqSystemKeyboardStatusInformModel.getClientPackageName()));
        reqSystemKeyboardStatusInformModel.setPackageName(jsonObject.optString("packageName", reqSystemKeyboardStatusInformModel.getPackageName()));
        // optInt accepts numbers or numeric strings and truncates, so "12" or 12.9 both give 12,
        // while a value such as true leaves the default.
        reqSystemKeyboardStatusInformModel.setCallbackId(jsonObject.optInt("callbackId", reqSystemKeyboardStatusInformModel.getCallbackId()));
        reqSystemKeyboardStatusInformModel.setTimeStamp(jsonObject.optLong("timeStamp", reqSystemKeyboardStatusInformModel.getTimeStamp()));
        reqSystemKeyboardStatusInformModel.setVar1(jsonObject.optString("var1", reqSystemKeyboardStatusInformModel.getVar1()));
        reqSystemKeyboardStatusInformModel.setActionType(jsonObject.optInt("actionType", reqSystemKeyboardStatusInformModel.getActionType()));
        return reqSystemKeyboardStatusInformModel;
    }
}
