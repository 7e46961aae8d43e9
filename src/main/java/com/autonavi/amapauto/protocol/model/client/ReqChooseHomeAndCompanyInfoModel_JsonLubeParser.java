/*
 * Reads a JSONObject into a ReqChooseHomeAndCompanyInfoModel: the five request keys shared with
 * the other request models, then isCancel and isStartNavi as integers, each key falling back to
 * the new model's current value.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReqChooseHomeAndCompanyInfoModel_JsonLubeParser implements Serializable {
    public static ReqChooseHomeAndCompanyInfoModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ReqChooseHomeAndCompanyInfoModel reqChooseHomeAndCompanyInfoModel = new ReqChooseHomeAndCompanyInfoModel();
        // Fallbacks come from getters on the just-built model, so changing the model's field
        // defaults changes what missing keys produce.
        reqChooseHomeAndCompanyInfoModel.setClientPackageName(json.optString("clientPackageName", reqChooseHomeAndCompanyInfoModel.getClientPackageName()));
        reqChooseHomeAndCompanyInfoModel.setPackageName(json.optString("packageName", reqChooseHomeAndCompanyInfoModel.getPackageName()));
        reqChooseHomeAndCompanyInfoModel.setCallbackId(json.optInt("callbackId", reqChooseHomeAndCompanyInfoModel.getCallbackId()));
        reqChooseHomeAndCompanyInfoModel.setTimeStamp(json.optLong("timeStamp", reqChooseHomeAndCompanyInfoModel.getTimeStamp()));
        reqChooseHomeAndCompanyInfoModel.setVar1(json.optString("var1", reqChooseHomeAndCompanyInfoModel.getVar1()));
        // Both flags are read with optInt, so a JSON true or false is not converted and keeps the
        // default.
        reqChooseHomeAndCompanyInfoModel.setIsCancel(json.optInt("isCancel", reqChooseHomeAndCompanyInfoModel.getIsCancel()));
        reqChooseHomeAndCompanyInfoModel.setIsStartNavi(json.optInt("isStartNavi", reqChooseHomeAndCompanyInfoModel.getIsStartNavi()));
        return reqChooseHomeAndCompanyInfoModel;
    }
}
