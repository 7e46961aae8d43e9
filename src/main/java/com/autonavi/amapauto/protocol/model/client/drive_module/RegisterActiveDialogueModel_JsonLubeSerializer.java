/*
 * Writes a RegisterActiveDialogueModel as a JSONObject with the shared request fields plus scene
 * and type, or returns null for a null model. Its keys are the ones
 * RegisterActiveDialogueModel_JsonLubeParser reads back.
 */
package com.autonavi.amapauto.protocol.model.client.drive_module;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterActiveDialogueModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RegisterActiveDialogueModel registerActiveDialogueModel) throws JSONException {
        if (registerActiveDialogueModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", registerActiveDialogueModel.getPackageName());
        object.put("clientPackageName", registerActiveDialogueModel.getClientPackageName());
        object.put("callbackId", registerActiveDialogueModel.getCallbackId());
        object.put("timeStamp", registerActiveDialogueModel.getTimeStamp());
        object.put("var1", registerActiveDialogueModel.getVar1());
        // scene and type go out as JSON numbers, which the parser's optInt reads back unchanged.
        object.put("scene", registerActiveDialogueModel.getScene());
        object.put("type", registerActiveDialogueModel.getType());
        return object;
    }
}
