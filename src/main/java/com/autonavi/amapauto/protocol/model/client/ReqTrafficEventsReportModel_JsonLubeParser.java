/*
 * Rebuilds a ReqTrafficEventsReportModel from a JSONObject, first the five request keys shared by
 * the other client models, then four integer report fields. Every read passes the freshly
 * constructed model's getter as its fallback, so absent keys keep their initial values.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqTrafficEventsReportModel_JsonLubeParser  implements Serializable {
    public static ReqTrafficEventsReportModel parse(JSONObject jsonObject) {
        // The opt reads below never throw, so malformed values fall back to defaults rather than
        // failing the parse.
        if (jsonObject == null) {
            return null;
        }
        ReqTrafficEventsReportModel reqTrafficEventsReportModel = new ReqTrafficEventsReportModel();
        reqTrafficEventsReportModel.setClientPackageName(jsonObject.optString("clientPackageName", reqTrafficEventsReportModel.getClientPackageName()));
        reqTrafficEventsReportModel.setPackageName(jsonObject.optString("packageName", reqTrafficEventsReportModel.getPackageName()));
        reqTrafficEventsReportModel.setCallbackId(jsonObject.optInt("callbackId", reqTrafficEventsReportModel.getCallbackId()));
        reqTrafficEventsReportModel.setTimeStamp(jsonObject.optLong("timeStamp", reqTrafficEventsReportModel.getTimeStamp()));
        reqTrafficEventsReportModel.setVar1(jsonObject.optString("var1", reqTrafficEventsReportModel.getVar1()));
        // Each report field goes through optInt, so 2, "2" and 2.5 all store 2, but "two" keeps
        // the default.
        reqTrafficEventsReportModel.setReportEventType(jsonObject.optInt("reportEventType", reqTrafficEventsReportModel.getReportEventType()));
        reqTrafficEventsReportModel.setReportOperateType(jsonObject.optInt("reportOperateType", reqTrafficEventsReportModel.getReportOperateType()));
        reqTrafficEventsReportModel.setReportType(jsonObject.optInt("reportType", reqTrafficEventsReportModel.getReportType()));
        reqTrafficEventsReportModel.setReportViewOperate(jsonObject.optInt("reportViewOperate", reqTrafficEventsReportModel.getReportViewOperate()));
        return reqTrafficEventsReportModel;
    }
}
