/*
 * Writes a ReportNaviModel's six values into a new JSONObject under the same keys its parser
 * reads. A null model returns null.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportNaviModel_JsonLubeSerializer implements Serializable {

    public static JSONObject serialize(ReportNaviModel model) throws JSONException {
        if (model == null) {
            return null;
        }

        JSONObject json = new JSONObject();

        json.put("packageName", model.getPackageName());
        json.put("clientPackageName", model.getClientPackageName());
        json.put("callbackId", model.getCallbackId());
        json.put("timeStamp", model.getTimeStamp());
        json.put("var1", model.getVar1());
        // naviBroadcastType is stored as an int, which matches the optInt read in the parser.
        json.put("naviBroadcastType", model.getNaviBroadcastType());
        return json;
    }
}
