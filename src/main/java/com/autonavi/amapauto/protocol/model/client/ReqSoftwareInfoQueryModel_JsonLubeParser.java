/*
 * Parses a ReqSoftwareInfoQueryModel, which carries only the common request fields and var1, from
 * a JSONObject. Null input returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqSoftwareInfoQueryModel_JsonLubeParser implements Serializable {
    public static ReqSoftwareInfoQueryModel parse(JSONObject object) {
        if(object == null) {
            return null;
        } else {
            ReqSoftwareInfoQueryModel model = new ReqSoftwareInfoQueryModel();
            // The order of these reads does not matter, because each reads one key and sets one
            // field. A missing key keeps the default from the fresh model.
            model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
            model.setPackageName(object.optString("packageName", model.getPackageName()));
            model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
            model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
            model.setVar1(object.optString("var1", model.getVar1()));
            return model;
        }
    }
}
