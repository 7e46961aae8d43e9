/*
 * Creates a ContinueNaviOperaModel from a JSONObject. It reads the same keys as the
 * AvoidJamOperaModel parser: the shared base fields plus operaSelect.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ContinueNaviOperaModel_JsonLubeParser implements Serializable {
    public static ContinueNaviOperaModel parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ContinueNaviOperaModel model = new ContinueNaviOperaModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        // timeStamp is read with optLong so values beyond the int range survive; it falls back to
        // the model's own timestamp when absent.
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        model.setOperaSelect(jsonObject.optInt("operaSelect", model.getOperaSelect()));
        return model;
    }
}
