/*
 * Writes a RspFingersSlidingOperationNotifyModel to a JSONObject under the same seven keys its
 * parser reads; a null model returns null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspFingersSlidingOperationNotifyModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspFingersSlidingOperationNotifyModel rspFingersSlidingOperationNotifyModel) throws JSONException {
        if (rspFingersSlidingOperationNotifyModel == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        // Strings go through put, which drops a key whose value is null, so null package names are
        // absent from the output rather than JSON null.
        jsonObject.put("packageName", rspFingersSlidingOperationNotifyModel.getPackageName());
        jsonObject.put("clientPackageName", rspFingersSlidingOperationNotifyModel.getClientPackageName());
        jsonObject.put("callbackId", rspFingersSlidingOperationNotifyModel.getCallbackId());
        jsonObject.put("timeStamp", rspFingersSlidingOperationNotifyModel.getTimeStamp());
        jsonObject.put("var1", rspFingersSlidingOperationNotifyModel.getVar1());
        // Integer fields are written as JSON numbers, which optInt on the parser side reads back
        // unchanged.
        jsonObject.put("operaType", rspFingersSlidingOperationNotifyModel.getOperaType());
        jsonObject.put("fingerCounts", rspFingersSlidingOperationNotifyModel.getFingerCounts());
        return jsonObject;
    }
}
