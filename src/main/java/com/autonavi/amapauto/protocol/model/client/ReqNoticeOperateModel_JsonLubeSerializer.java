/*
 * Writes a ReqNoticeOperateModel to a new JSONObject under the seven keys its parser expects, and
 * a null model gives null instead of an empty object.
 */
package com.autonavi.amapauto.protocol.model.client;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Description: ClazzJSONLubeSerializer <br>
 * </p>
 *
 */
public final class ReqNoticeOperateModel_JsonLubeSerializer implements Serializable {
    public static JSONObject serialize(ReqNoticeOperateModel model) throws JSONException {
        if (null != model) {
            final JSONObject jsonObject = new JSONObject();
            // Key order here does not matter: JSONObject is a map, so the parser finds each key
            // whatever order it was put in.
            jsonObject.put("packageName", model.getPackageName());
            jsonObject.put("clientPackageName", model.getClientPackageName());
            jsonObject.put("callbackId", model.getCallbackId());
            jsonObject.put("timeStamp", model.getTimeStamp());
            jsonObject.put("var1", model.getVar1());
            jsonObject.put("option", model.getOption());
            jsonObject.put("type", model.getType());
            return jsonObject;
        }
        return null;
    }
}
