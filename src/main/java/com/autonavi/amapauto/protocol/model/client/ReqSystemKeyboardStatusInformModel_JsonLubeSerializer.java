/*
 * Turns a ReqSystemKeyboardStatusInformModel into a JSONObject under the same six keys its parser
 * reads, so the parser can read the output back.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqSystemKeyboardStatusInformModel_JsonLubeSerializer  implements Serializable {
    public static JSONObject serialize(ReqSystemKeyboardStatusInformModel reqSystemKeyboardStatusInformModel) throws JSONException {
        if (reqSystemKeyboardStatusInformModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // put with a null value removes the key instead of storing it, so a null package name or
        // var1 is simply absent from the output; key order carries no meaning.
        jsonObject.put("packageName", reqSystemKeyboardStatusInformModel.getPackageName());
        jsonObject.put("clientPackageName", reqSystemKeyboardStatusInformModel.getClientPackageName());
        jsonObject.put("callbackId", reqSystemKeyboardStatusInformModel.getCallbackId());
        jsonObject.put("timeStamp", reqSystemKeyboardStatusInformModel.getTimeStamp());
        jsonObject.put("var1", reqSystemKeyboardStatusInformModel.getVar1());
        jsonObject.put("actionType", reqSystemKeyboardStatusInformModel.getActionType());
        return jsonObject;
    }
}
