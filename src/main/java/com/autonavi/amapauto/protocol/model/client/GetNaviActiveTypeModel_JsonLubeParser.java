/*
 * Builds a GetNaviActiveTypeModel from a JSONObject. The model has only the shared base fields, so
 * just those five keys are read, each falling back to the fresh model's value.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class GetNaviActiveTypeModel_JsonLubeParser implements Serializable {
    public static GetNaviActiveTypeModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // The no-arg constructor sets the protocol ID, which no JSON key overrides here.
        GetNaviActiveTypeModel model = new GetNaviActiveTypeModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        return model;
    }
}
