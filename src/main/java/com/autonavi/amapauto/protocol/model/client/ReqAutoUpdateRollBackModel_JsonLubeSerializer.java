/*
 * Writes an auto-update rollback model as a JSONObject with the five common fields and
 * operationType, keyed the same way the parser reads them. A null model yields null, and null
 * string fields are left out.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqAutoUpdateRollBackModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqAutoUpdateRollBackModel inModel) throws JSONException {
        if (inModel == null) {
            return null;
        }
        JSONObject mainObj = new JSONObject();
        mainObj.put("packageName", inModel.getPackageName());
        mainObj.put("clientPackageName", inModel.getClientPackageName());
        mainObj.put("callbackId", inModel.getCallbackId());
        mainObj.put("timeStamp", inModel.getTimeStamp());
        mainObj.put("var1", inModel.getVar1());
        mainObj.put("operationType", inModel.getOperationType());
        return mainObj;
    }
}
