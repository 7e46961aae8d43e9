/*
 * Reads a ReqTTStextforAutoModel out of a JSONObject, copying five shared request keys plus
 * playSoundText into the model through its setters.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqTTStextforAutoModel_JsonLubeParser  implements Serializable {
    public static ReqTTStextforAutoModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Each getter on this fresh model supplies the fallback for its key, so a missing key
        // keeps whatever value the model starts with instead of overwriting it.
        ReqTTStextforAutoModel reqTTStextforAutoModel = new ReqTTStextforAutoModel();
        reqTTStextforAutoModel.setClientPackageName(jsonObject.optString("clientPackageName", reqTTStextforAutoModel.getClientPackageName()));
        reqTTStextforAutoModel.setPackageName(jsonObject.optString("packageName", reqTTStextforAutoModel.getPackageName()));
        reqTTStextforAutoModel.setCallbackId(jsonObject.optInt("callbackId", reqTTStextforAutoModel.getCallbackId()));
        reqTTStextforAutoModel.setTimeStamp(jsonObject.optLong("timeStamp", reqTTStextforAutoModel.getTimeStamp()));
        reqTTStextforAutoModel.setVar1(jsonObject.optString("var1", reqTTStextforAutoModel.getVar1()));
        // optString turns a non-string value into its text, so 42 becomes "42".
        reqTTStextforAutoModel.setPlaySoundText(jsonObject.optString("playSoundText", reqTTStextforAutoModel.getPlaySoundText()));
        return reqTTStextforAutoModel;
    }
}
