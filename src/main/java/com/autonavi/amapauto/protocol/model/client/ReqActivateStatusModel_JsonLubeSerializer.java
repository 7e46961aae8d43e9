/*
 * Builds the outgoing JSON for an activate-status request from a ReqActivateStatusModel. It copies
 * the five common header fields (packageName, clientPackageName, callbackId, timeStamp and var1)
 * under keys of the same names. A null model yields null, not an empty object.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqActivateStatusModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqActivateStatusModel inModel) throws JSONException {
        if (inModel == null) {
            return null;
        }
        JSONObject mainObj = new JSONObject();
        // JSONObject.put removes the key when a string value is null, so a null packageName or
        // clientPackageName is simply missing from the output.
        mainObj.put("packageName", inModel.getPackageName());
        mainObj.put("clientPackageName", inModel.getClientPackageName());
        mainObj.put("callbackId", inModel.getCallbackId());
        mainObj.put("timeStamp", inModel.getTimeStamp());
        mainObj.put("var1", inModel.getVar1());
        return mainObj;
    }
}
