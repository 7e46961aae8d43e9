/*
 * Serializes a ReqTrafficEventsReportModel into a JSONObject with the nine keys
 * ReqTrafficEventsReportModel_JsonLubeParser reads, so the result can be fed back through that
 * parser.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqTrafficEventsReportModel_JsonLubeSerializer  implements Serializable {
    public static JSONObject serialize(ReqTrafficEventsReportModel reqTrafficEventsReportModel) throws JSONException {
        if (reqTrafficEventsReportModel == null) {
            return null;
        }
        // A new object is built on each call and handed to the caller; nothing is cached or shared
        // between calls.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packageName", reqTrafficEventsReportModel.getPackageName());
        jsonObject.put("clientPackageName", reqTrafficEventsReportModel.getClientPackageName());
        jsonObject.put("callbackId", reqTrafficEventsReportModel.getCallbackId());
        jsonObject.put("timeStamp", reqTrafficEventsReportModel.getTimeStamp());
        jsonObject.put("var1", reqTrafficEventsReportModel.getVar1());
        // The four report values go in as numbers, which put always stores, unlike null strings,
        // which it drops.
        jsonObject.put("reportEventType", reqTrafficEventsReportModel.getReportEventType());
        jsonObject.put("reportOperateType", reqTrafficEventsReportModel.getReportOperateType());
        jsonObject.put("reportType", reqTrafficEventsReportModel.getReportType());
        jsonObject.put("reportViewOperate", reqTrafficEventsReportModel.getReportViewOperate());
        return jsonObject;
    }
}
