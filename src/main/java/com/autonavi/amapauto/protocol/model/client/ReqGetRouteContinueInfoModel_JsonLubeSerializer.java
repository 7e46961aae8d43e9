/*
 * Writes a ReqGetRouteContinueInfoModel into a new JSONObject under the same six keys its parser
 * reads, so the output parses back to the same field values. A null model returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqGetRouteContinueInfoModel_JsonLubeSerializer
        implements Serializable {
    public static JSONObject serialize(ReqGetRouteContinueInfoModel model)
            throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();

        // A null string leaves its key out, because put with a null value removes the mapping.
        jsonObject.put("packageName",
                model.getPackageName());
        jsonObject.put("clientPackageName",
                model.getClientPackageName());

        jsonObject.put("callbackId",
                model
                        .getCallbackId());
        jsonObject.put("timeStamp",
                model
                        .getTimeStamp());

        jsonObject.put("var1",
                model.getVar1());

        jsonObject.put("requestType",
                model.getRequestType());

        return jsonObject;
    }
}
