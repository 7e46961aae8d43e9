/*
 * Restores a ReqWhetherBackOverviewStatusModel from a JSONObject, reading five shared request keys
 * and the autoBackNaviData flag. Any key that is missing or unreadable keeps the freshly
 * constructed model's value.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqWhetherBackOverviewStatusModel_JsonLubeParser  implements Serializable {
    public static ReqWhetherBackOverviewStatusModel parse(JSONObject jsonObject) {
        // Null input returns null before any model is created.
        if (jsonObject == null) {
            return null;
        }
        ReqWhetherBackOverviewStatusModel reqWhetherBackOverviewStatusModel = new ReqWhetherBackOverviewStatusModel();
        reqWhetherBackOverviewStatusModel.setClientPackageName(jsonObject.optString("clientPackageName", reqWhetherBackOverviewStatusModel.getClientPackageName()));
        reqWhetherBackOverviewStatusModel.setPackageName(jsonObject.optString("packageName", reqWhetherBackOverviewStatusModel.getPackageName()));
        reqWhetherBackOverviewStatusModel.setCallbackId(jsonObject.optInt("callbackId", reqWhetherBackOverviewStatusModel.getCallbackId()));
        reqWhetherBackOverviewStatusModel.setTimeStamp(jsonObject.optLong("timeStamp", reqWhetherBackOverviewStatusModel.getTimeStamp()));
        reqWhetherBackOverviewStatusModel.setVar1(jsonObject.optString("var1", reqWhetherBackOverviewStatusModel.getVar1()));
        // optBoolean takes a JSON boolean or the strings "true" or "false" in any letter case, so
        // "TRUE" gives true, while 1 or "yes" keeps the default.
        reqWhetherBackOverviewStatusModel.setAutoBackNaviData(jsonObject.optBoolean("autoBackNaviData", reqWhetherBackOverviewStatusModel.getAutoBackNaviData()));
        return reqWhetherBackOverviewStatusModel;
    }
}
