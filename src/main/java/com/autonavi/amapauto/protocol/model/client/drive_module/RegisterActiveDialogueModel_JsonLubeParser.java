/*
 * Builds a RegisterActiveDialogueModel from a JSONObject, returning null for null input. The fresh
 * model's getters supply the fallback for each key, so absent or unusable keys keep constructor
 * defaults. The keys match RegisterActiveDialogueModel_JsonLubeSerializer.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import java.io.Serializable;

import org.json.JSONObject;

public final class RegisterActiveDialogueModel_JsonLubeParser implements Serializable {
    public static RegisterActiveDialogueModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RegisterActiveDialogueModel registerActiveDialogueModel = new RegisterActiveDialogueModel();
        registerActiveDialogueModel.setClientPackageName(object.optString("clientPackageName", registerActiveDialogueModel.getClientPackageName()));
        registerActiveDialogueModel.setPackageName(object.optString("packageName", registerActiveDialogueModel.getPackageName()));
        registerActiveDialogueModel.setCallbackId(object.optInt("callbackId", registerActiveDialogueModel.getCallbackId()));
        registerActiveDialogueModel.setTimeStamp(object.optLong("timeStamp", registerActiveDialogueModel.getTimeStamp()));
        registerActiveDialogueModel.setVar1(object.optString("var1", registerActiveDialogueModel.getVar1()));
        // optInt coerces numeric values: "3" becomes 3 and 3.9 is truncated to 3. A non-numeric
        // value such as "x" keeps the default, and the same applies to type below.
        registerActiveDialogueModel.setScene(object.optInt("scene", registerActiveDialogueModel.getScene()));
        registerActiveDialogueModel.setType(object.optInt("type", registerActiveDialogueModel.getType()));
        return registerActiveDialogueModel;
    }
}
