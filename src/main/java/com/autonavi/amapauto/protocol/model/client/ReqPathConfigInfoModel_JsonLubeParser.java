/*
 * Reads the five shared request keys from a JSONObject into a new ReqPathConfigInfoModel, keeping
 * the model's constructed value for any key that is missing.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * <p>
 * Description: ClazzJSONLubeParser <br>
 * </p>
 *
 */
public final class ReqPathConfigInfoModel_JsonLubeParser implements Serializable {
    public static ReqPathConfigInfoModel parse(JSONObject jsonObject) {
        if (null == jsonObject) {
            return null;
        }
        ReqPathConfigInfoModel model = new ReqPathConfigInfoModel();
        model.setClientPackageName(jsonObject.optString("clientPackageName", model.getClientPackageName()));
        model.setPackageName(jsonObject.optString("packageName", model.getPackageName()));
        model.setCallbackId(jsonObject.optInt("callbackId", model.getCallbackId()));
        // timeStamp is read as a long, so values beyond the int range are kept, while callbackId
        // is read with optInt.
        model.setTimeStamp(jsonObject.optLong("timeStamp", model.getTimeStamp()));
        model.setVar1(jsonObject.optString("var1", model.getVar1()));
        return model;
    }
}
