/*
 * Turns an RspNotifyVRKeywordsModel into a JSONObject under the same ten keys that the matching
 * parser reads, so the parser can read this output back.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/** @Description 语音关键字通知应答 */
public final class RspNotifyVRKeywordsModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(RspNotifyVRKeywordsModel rspNotifyVRKeywordsModel) throws JSONException {
        // A null model gives null rather than an empty object.
        if (rspNotifyVRKeywordsModel == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        // put with a null value drops the key instead of storing JSON null. A null string field is
        // therefore simply absent, and the parser later restores the model's default for it.
        object.put("packageName", rspNotifyVRKeywordsModel.getPackageName());
        object.put("clientPackageName", rspNotifyVRKeywordsModel.getClientPackageName());
        object.put("callbackId", rspNotifyVRKeywordsModel.getCallbackId());
        object.put("timeStamp", rspNotifyVRKeywordsModel.getTimeStamp());
        object.put("var1", rspNotifyVRKeywordsModel.getVar1());
        object.put("keyword", rspNotifyVRKeywordsModel.getKeyword());
        object.put("pageId", rspNotifyVRKeywordsModel.getPageId());
        object.put("id", rspNotifyVRKeywordsModel.getId());
        object.put("func", rspNotifyVRKeywordsModel.getFunc());
        object.put("value", rspNotifyVRKeywordsModel.getValue());
        return object;
    }
}
