/*
 * Serializes a SetNaviTypeModel into a JSONObject with the five common message fields plus
 * naviType, cruiseType and exitAR, the same keys its parser consumes.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetNaviTypeModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(SetNaviTypeModel setNaviTypeModel) throws JSONException {
        // Null yields null rather than an empty object.
        if (setNaviTypeModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("packageName", setNaviTypeModel.getPackageName());
        json.put("clientPackageName", setNaviTypeModel.getClientPackageName());
        json.put("callbackId", setNaviTypeModel.getCallbackId());
        json.put("timeStamp", setNaviTypeModel.getTimeStamp());
        json.put("var1", setNaviTypeModel.getVar1());
        // The three navigation settings are written as raw ints without validation.
        json.put("naviType", setNaviTypeModel.getNaviType());
        json.put("cruiseType", setNaviTypeModel.getCruiseType());
        json.put("exitAR", setNaviTypeModel.getExitAR());
        return json;
    }
}
