/*
 * Writes a group-notification model as JSON with the five common fields and the four notification
 * fields, under the same keys the parser reads. A null model yields null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqAgroupNotificationModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReqAgroupNotificationModel inModel) throws JSONException {
        if (inModel == null) {
            return null;
        }
        JSONObject mainObj = new JSONObject();
        mainObj.put("packageName", inModel.getPackageName());
        mainObj.put("clientPackageName", inModel.getClientPackageName());
        mainObj.put("callbackId", inModel.getCallbackId());
        mainObj.put("timeStamp", inModel.getTimeStamp());
        mainObj.put("var1", inModel.getVar1());
        mainObj.put("message", inModel.getMessage());
        mainObj.put("teamNumber", inModel.getTeamNumber());
        // When a string getter returns null, put removes that key rather than storing JSON null.
        mainObj.put("title", inModel.getTitle());
        mainObj.put("type", inModel.getType());
        return mainObj;
    }
}
