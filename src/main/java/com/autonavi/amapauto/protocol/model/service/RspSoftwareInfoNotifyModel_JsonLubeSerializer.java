/*
 * Writes every field of a software-info notify model under the same keys that
 * RspSoftwareInfoNotifyModel_JsonLubeParser reads. A null model returns null, and JSONException
 * from put reaches the caller.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspSoftwareInfoNotifyModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspSoftwareInfoNotifyModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        // If a getter returns null, put drops that key, so the parser later falls back to the
        // model default for that field.
        object.put("packageName", model.getPackageName());
        object.put("clientPackageName", model.getClientPackageName());
        object.put("callbackId", model.getCallbackId());
        object.put("timeStamp", model.getTimeStamp());
        object.put("var1", model.getVar1());
        object.put("dataVer", model.getDataVer());
        object.put("versionNum", model.getVersionNum());
        object.put("channelNum", model.getChannelNum());
        return object;
    }
}
