/*
 * Produces a JSONObject from a ReqSettingDayNightModeModel with the six keys its parser expects,
 * and returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqSettingDayNightModeModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqSettingDayNightModeModel model) throws JSONException {
        if(model == null) {
            return null;
        } else {
            JSONObject object = new JSONObject();
            object.put("packageName", model.getPackageName());
            object.put("clientPackageName", model.getClientPackageName());
            object.put("callbackId", model.getCallbackId());
            object.put("timeStamp", model.getTimeStamp());
            object.put("var1", model.getVar1());
            // The int is written unchanged, so parsing this object back restores dayNightMode
            // exactly.
            object.put("dayNightMode", model.getDayNightMode());
            return object;
        }
    }
}
