/*
 * Writes a ReqTTStextforAutoModel into a new JSONObject using the keys its parser reads, returning
 * null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqTTStextforAutoModel_JsonLubeSerializer  implements Serializable {
    public static JSONObject serialize(ReqTTStextforAutoModel reqTTStextforAutoModel) throws JSONException {
        if (reqTTStextforAutoModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", reqTTStextforAutoModel.getPackageName());
        jsonObject.put("clientPackageName", reqTTStextforAutoModel.getClientPackageName());
        jsonObject.put("callbackId", reqTTStextforAutoModel.getCallbackId());
        jsonObject.put("timeStamp", reqTTStextforAutoModel.getTimeStamp());
        jsonObject.put("var1", reqTTStextforAutoModel.getVar1());
        // A null playSoundText leaves the key out, which the parser then treats as missing and
        // replaces with the model's initial value.
        jsonObject.put("playSoundText", reqTTStextforAutoModel.getPlaySoundText());
        return jsonObject;
    }
}
