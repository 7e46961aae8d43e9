/*
 * Serializes a traffic-event report response. It writes the header fields, var1, the three flags
 * and reportResultCode under the keys the matching parser reads. A null model returns null instead
 * of an empty object.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RspTrafficEventsReportModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspTrafficEventsReportModel model) throws JSONException {
        if (model == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        object.put("packageName", model.getPackageName());
        object.put("clientPackageName", model.getClientPackageName());
        object.put("callbackId", model.getCallbackId());
        object.put("timeStamp", model.getTimeStamp());
        object.put("var1", model.getVar1());
        // The flags go out as JSON booleans, the form the parser's optBoolean reads directly; a
        // JSONException from put is passed to the caller.
        object.put("isManualTrafficReportGuide", model.getIsManualTrafficReportGuide());
        object.put("isReportViewClose", model.getIsReportViewClose());
        object.put("isReportViewShow", model.getIsReportViewShow());
        object.put("reportResultCode", model.getReportResultCode());
        return object;
    }
}
