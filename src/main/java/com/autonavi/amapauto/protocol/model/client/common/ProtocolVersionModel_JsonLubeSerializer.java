/*
 * Writes a ProtocolVersionModel as a JSONObject holding the shared request fields and versionName,
 * or returns null for a null model. Its keys match the ones ProtocolVersionModel_JsonLubeParser
 * reads.
 */
package com.autonavi.amapauto.protocol.model.client.common;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProtocolVersionModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ProtocolVersionModel protocolVersionModel) throws JSONException {
        if (protocolVersionModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", protocolVersionModel.getPackageName());
        object.put("clientPackageName", protocolVersionModel.getClientPackageName());
        object.put("callbackId", protocolVersionModel.getCallbackId());
        object.put("timeStamp", protocolVersionModel.getTimeStamp());
        object.put("var1", protocolVersionModel.getVar1());
        // If the version name is null, put drops the key instead of writing JSON null.
        object.put("versionName", protocolVersionModel.getVersionName());
        return object;
    }
}
