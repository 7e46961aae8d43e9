/*
 * Writes a ReqChooseHomeAndCompanyInfoModel into a new JSONObject, one put per getter under the
 * same key names the parser reads, or returns null for a null model.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReqChooseHomeAndCompanyInfoModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqChooseHomeAndCompanyInfoModel reqChooseHomeAndCompanyInfoModel) throws JSONException {
        if (reqChooseHomeAndCompanyInfoModel == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("packageName", reqChooseHomeAndCompanyInfoModel.getPackageName());
        json.put("clientPackageName", reqChooseHomeAndCompanyInfoModel.getClientPackageName());
        json.put("callbackId", reqChooseHomeAndCompanyInfoModel.getCallbackId());
        json.put("timeStamp", reqChooseHomeAndCompanyInfoModel.getTimeStamp());
        json.put("var1", reqChooseHomeAndCompanyInfoModel.getVar1());
        // The two flags are written as plain integers, not booleans, which the parser's optInt
        // reads back as the same values.
        json.put("isCancel", reqChooseHomeAndCompanyInfoModel.getIsCancel());
        json.put("isStartNavi", reqChooseHomeAndCompanyInfoModel.getIsStartNavi());
        return json;
    }
}
