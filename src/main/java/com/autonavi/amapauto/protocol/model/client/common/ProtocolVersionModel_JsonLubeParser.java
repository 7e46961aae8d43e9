/*
 * Builds a ProtocolVersionModel from a JSONObject, or returns null for null input. It reads the
 * shared request fields plus versionName, using the keys ProtocolVersionModel_JsonLubeSerializer
 * writes.
 */
package com.autonavi.amapauto.protocol.model.client.common;

import java.io.Serializable;

import org.json.JSONObject;

public final class ProtocolVersionModel_JsonLubeParser implements Serializable {
    public static ProtocolVersionModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        // The two constructor arguments only seed the starting state. Each field read below
        // overwrites it when its key is present and usable; otherwise the value these arguments
        // and the constructor set stays.
        ProtocolVersionModel protocolVersionModel = new ProtocolVersionModel("", null);
        protocolVersionModel.setClientPackageName(object.optString("clientPackageName", protocolVersionModel.getClientPackageName()));
        protocolVersionModel.setPackageName(object.optString("packageName", protocolVersionModel.getPackageName()));
        protocolVersionModel.setCallbackId(object.optInt("callbackId", protocolVersionModel.getCallbackId()));
        protocolVersionModel.setTimeStamp(object.optLong("timeStamp", protocolVersionModel.getTimeStamp()));
        protocolVersionModel.setVar1(object.optString("var1", protocolVersionModel.getVar1()));
        protocolVersionModel.setVersionName(object.optString("versionName", protocolVersionModel.getVersionName()));
        return protocolVersionModel;
    }
}
