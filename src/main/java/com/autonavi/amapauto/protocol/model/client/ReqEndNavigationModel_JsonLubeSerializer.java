/*
 * Writes a ReqEndNavigationModel as a JSON object with just the five common request keys.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqEndNavigationModel_JsonLubeSerializer implements Serializable {
    /**
     * A null model gives null. Otherwise up to five keys are written, and fewer when string fields
     * are null and put drops them.
     */
    public static JSONObject serialize(ReqEndNavigationModel reqEndNavigationModel) throws JSONException {
        if (reqEndNavigationModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", reqEndNavigationModel.getPackageName());
        jsonObject.put("clientPackageName", reqEndNavigationModel.getClientPackageName());
        jsonObject.put("callbackId", reqEndNavigationModel.getCallbackId());
        jsonObject.put("timeStamp", reqEndNavigationModel.getTimeStamp());
        jsonObject.put("var1", reqEndNavigationModel.getVar1());
        return jsonObject;
    }
}
