/*
 * Reads a traffic-event report response from JSON into a new model: header fields, var1, three
 * boolean flags and an integer reportResultCode. Every key is optional. When a key is missing or
 * holds a type that can't be converted, the model's constructor default stays. Null input returns
 * null.
 */
package com.autonavi.amapauto.protocol.model.service;

import java.io.Serializable;

import org.json.JSONObject;

public final class RspTrafficEventsReportModel_JsonLubeParser implements Serializable {
    public static RspTrafficEventsReportModel parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        RspTrafficEventsReportModel model = new RspTrafficEventsReportModel();
        model.setClientPackageName(object.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(object.optString("packageName", model.getPackageName()));
        model.setCallbackId(object.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(object.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(object.optString("var1", model.getVar1()));
        // optBoolean accepts a JSON boolean or the strings "true"/"false" in any case. Any other
        // value, such as 1, keeps the default.
        model.setIsManualTrafficReportGuide(object.optBoolean("isManualTrafficReportGuide", model.getIsManualTrafficReportGuide()));
        model.setIsReportViewClose(object.optBoolean("isReportViewClose", model.getIsReportViewClose()));
        model.setIsReportViewShow(object.optBoolean("isReportViewShow", model.getIsReportViewShow()));
        model.setReportResultCode(object.optInt("reportResultCode", model.getReportResultCode()));
        return model;
    }
}
