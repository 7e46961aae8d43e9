/*
 * Serializes a RspAutoUpdateRollBackModel into a JSONObject using the header keys plus
 * operationType and stateValue, matching what its parser reads.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspAutoUpdateRollBackModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspAutoUpdateRollBackModel rspAutoUpdateRollBackModel) throws JSONException {
        // A null model returns null.
        if (rspAutoUpdateRollBackModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();

        // put drops a key whose value is null, so null strings do not appear in the output.
        jsonObject.put("packageName", rspAutoUpdateRollBackModel.getPackageName());
        jsonObject.put("clientPackageName", rspAutoUpdateRollBackModel.getClientPackageName());
        jsonObject.put("callbackId", rspAutoUpdateRollBackModel.getCallbackId());
        jsonObject.put("timeStamp", rspAutoUpdateRollBackModel.getTimeStamp());
        jsonObject.put("var1", rspAutoUpdateRollBackModel.getVar1());

        {
            String key = "operationType";
            // Integer fields are always written, even when they are zero.
            jsonObject.put(key, rspAutoUpdateRollBackModel.getOperationType());
        }

        {
            String key = "stateValue";
            jsonObject.put(key, rspAutoUpdateRollBackModel.getStateValue());
        }

        return jsonObject;
    }
}
