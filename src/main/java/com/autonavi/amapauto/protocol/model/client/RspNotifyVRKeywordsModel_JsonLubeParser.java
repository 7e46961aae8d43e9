/*
 * Builds an RspNotifyVRKeywordsModel from a JSONObject by copying ten keys into the matching
 * setters. Each key is read with a fallback equal to what a freshly constructed model already
 * holds. An absent key therefore leaves that field at the model's default instead of throwing.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONObject;

/** @Description 语音关键字通知应答 */
public final class RspNotifyVRKeywordsModel_JsonLubeParser implements Serializable {
    public static RspNotifyVRKeywordsModel parse(JSONObject object) {
        // A null input yields null rather than an empty model, so callers must check the result
        // before use.
        if (object == null) {
            return null;
        }
        RspNotifyVRKeywordsModel rspNotifyVRKeywordsModel = new RspNotifyVRKeywordsModel();
        // optString also turns non-string values into text, so a numeric clientPackageName of 42
        // arrives as "42".
        String clientPackageName = object.optString("clientPackageName", rspNotifyVRKeywordsModel.getClientPackageName());
        rspNotifyVRKeywordsModel.setClientPackageName(clientPackageName);
        String packageName = object.optString("packageName", rspNotifyVRKeywordsModel.getPackageName());
        rspNotifyVRKeywordsModel.setPackageName(packageName);
        // optInt coerces numeric strings and truncates decimals: "7" gives 7 and 3.9 gives 3,
        // while an unconvertible value keeps the default.
        rspNotifyVRKeywordsModel.setCallbackId(object.optInt("callbackId", rspNotifyVRKeywordsModel.getCallbackId()));
        rspNotifyVRKeywordsModel.setTimeStamp(object.optLong("timeStamp", rspNotifyVRKeywordsModel.getTimeStamp()));
        // The remaining string keys follow the same rule: an absent key keeps the new model's
        // value, and any other value is stored as its text form.
        String var1 = object.optString("var1", rspNotifyVRKeywordsModel.getVar1());
        rspNotifyVRKeywordsModel.setVar1(var1);
        String keyword = object.optString("keyword", rspNotifyVRKeywordsModel.getKeyword());
        rspNotifyVRKeywordsModel.setKeyword(keyword);
        String pageId = object.optString("pageId", rspNotifyVRKeywordsModel.getPageId());
        rspNotifyVRKeywordsModel.setPageId(pageId);
        String id = object.optString("id", rspNotifyVRKeywordsModel.getId());
        rspNotifyVRKeywordsModel.setId(id);
        String func = object.optString("func", rspNotifyVRKeywordsModel.getFunc());
        rspNotifyVRKeywordsModel.setFunc(func);
        String value = object.optString("value", rspNotifyVRKeywordsModel.getValue());
        rspNotifyVRKeywordsModel.setValue(value);
        return rspNotifyVRKeywordsModel;
    }
}
